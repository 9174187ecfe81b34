package app.types

import java.lang.reflect.Type

/** The Java type a server response is read as. */
class TypeDescriptor<T>(val type: Type)

object TypeDescriptors {
    @JvmStatic
    fun <T> fromType(type: Type): TypeDescriptor<T> = TypeDescriptor(type)
}
