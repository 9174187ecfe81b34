/*
 * Creates a NativeAdWrapper subclass by loading the class named by a looked-up prefix plus tagId
 * and calling its constructor that takes the native ad data.
 */
package ad.nativeunified.model

import app.ad.resolve.StringLookup
import com.qq.e.ads.nativ.NativeUnifiedADData

object NativeAdFactory {
    
    /**
     * 通过反射按类名后缀实例化对应的 [NativeAdWrapper] 子类，失败时返回 null
     */
    fun create(tagId: String?, obj: NativeUnifiedADData): NativeAdWrapper? {
        try {
            val clazz = Class.forName(StringLookup.decode("", "") + tagId)

            val constructor = clazz.getConstructor(NativeUnifiedADData::class.java)

            return constructor.newInstance(obj) as NativeAdWrapper
        } catch (e: Exception) {
            // Missing classes, missing constructors, constructor errors and failed casts all
            // return null.
            return null
        }
    }
}
