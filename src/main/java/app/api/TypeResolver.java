package app.api;

import app.types.TypeDescriptor;
import app.types.TypeDescriptors;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;

/**
 * 将 Class 经 Kotlin 类型转换为 Java Type 后生成类型描述
 */
public final class TypeResolver {
    public static <T> TypeDescriptor<T> resolveType(Class<T> tclass) {
        return TypeDescriptors.fromType(TypesJVMKt.getJavaType(Reflection.typeOf(tclass)));
    }
}
