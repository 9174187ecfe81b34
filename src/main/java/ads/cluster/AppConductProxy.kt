/*
 * Provides a lazily created, synchronized singleton AppConduct that is a dynamic proxy forwarding
 * every call to a DefaultAppConduct.
 */
package ads.cluster

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

import kotlin.jvm.JvmStatic

class AppConductProxy(private val appConduct: AppConduct):
    InvocationHandler {
    companion object {
        @JvmStatic
        val instance: AppConduct by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppConductProxy(DefaultAppConduct()).createProxy() as AppConduct
        }
    }

    private fun createProxy(): Any {
        return Proxy.newProxyInstance(
            appConduct.javaClass.classLoader,  appConduct.javaClass.interfaces, this
        )
    }

    override fun invoke(proxy: Any?, method: Method?, args: Array<Any?>?): Any? {
        // Reflection passes null args for no-argument methods, so they become an empty array.
        return method?.invoke(appConduct, *(args ?: emptyArray()))
    }
}
