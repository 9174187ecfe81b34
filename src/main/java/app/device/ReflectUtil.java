/*
 * Wraps Java reflection for loading classes, reading and writing fields, finding and calling
 * methods and constructors, and turning an IBinder into a service interface. Lookups that start
 * from an instance walk up the superclass chain, while the "declared" and static helpers look only
 * at the one class they are given. Failures take several forms: many helpers wrap them in
 * RuntimeException, others log and return null or a fallback, and a few pass checked exceptions or
 * the original Throwable through. Some class names, member names and message prefixes come from
 * StringLookup.decode rather than literals.
 */
package app.device;

import android.content.Context;
import android.os.IBinder;

import app.ad.resolve.StringLookup;

import logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {
    /**
     * Throws an unchecked exception that keeps the ClassNotFoundException as its cause, so
     * invokeStatic and toServiceInterfaceByName can rely on getting a non-null Class.
     */
    public static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(StringLookup.decode("", "") + name, e);
        }
    }

    /**
     * Calls a no-argument method on a class, both named through StringLookup, with a null
     * receiver, so the method must be static; any caught failure is logged and null is returned,
     * so callers must check the result.
     */
    public static Context getCurrentContext() {
        Context context = null;
        try {
            Class<?> holderClass = Class.forName(StringLookup.decode("", ""));
            Method getter = holderClass.getDeclaredMethod(StringLookup.decode("", ""));
            // A result that is not a Context raises ClassCastException, which the catch below does
            // not cover.
            context = (Context) getter.invoke(null);
        } catch (ClassNotFoundException | SecurityException | IllegalArgumentException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Logger.logError(e);
        }
        return context;
    }

    /**
     * Catches Throwable, so linkage and initializer errors are logged and turned into null just
     * like a missing class.
     */
    public static Class<?> loadClassQuietly(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable cause) {
            Logger.logMessage(StringLookup.decode("", "") + name + StringLookup.decode("", "") + cause);
            return null;
        }
    }

    /**
     * Walks from the runtime class up to, but not including, Object and returns the first declared
     * match, so a subclass field hides a same-named superclass field; accessibility is left to
     * readField and setField.
     */
    public static Field findField(Object instance, String name) {
        for (Class<?> clazz = instance.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(name);
            } catch (Exception e) {
            }
        }
        throw new RuntimeException(StringLookup.decode("", "") + instance + StringLookup.decode("", "") + name);
    }

    /**
     * A Class argument is searched as itself rather than as java.lang.Class, which is what lets
     * invokeStatic reach static methods; parameter types must match exactly and the nearest
     * declaration wins.
     */
    public static Method findMethod(Object instance, String name, Class<?>... parameterTypes) {
        for (Class<?> clazz = instance instanceof Class ? (Class) instance : instance.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredMethod(name, parameterTypes);
            } catch (Exception e) {
            }
        }
        throw new RuntimeException(StringLookup.decode("", "") + instance + StringLookup.decode("", "") + name);
    }

    /**
     * Relies on findFieldInHierarchy having made the field accessible, so private fields are
     * readable; checked exceptions reach the caller unchanged.
     */
    public static Object getFieldValue(Object instance, String name) throws NoSuchFieldException, IllegalAccessException {
        Field f = findFieldInHierarchy(instance.getClass(), name);
        return f.get(instance);
    }

    public static Object readField(Object instance, String name) {
        try {
            Field field = findField(instance, name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (Exception e) {
            throw new RuntimeException(StringLookup.decode("", "") + instance + StringLookup.decode("", "") + name, e);
        }
    }

    /**
     * Only fields declared on the runtime class itself are seen, so an inherited field fails with
     * a wrapped NoSuchFieldException.
     */
    public static int getIntField(Object obj, String name) {
        try {
            Field declaredField = obj.getClass().getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField.getInt(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Returns null for a null or empty name, or when no public method, declared or inherited,
     * matches; a missing method prints its stack trace instead of throwing.
     */
    public static Method getPublicMethod(Class<?> cls, String methodName, Class<?>... paramTypes) {
        Method method = null;
        if (methodName != null && methodName.length() > 0) {
            try {
                method = cls.getMethod(methodName, paramTypes);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
        return method;
    }

    /**
     * Searches only the named class's own methods of any visibility, without making the result
     * accessible; failures are logged and yield null.
     */
    public static Method findDeclaredMethodIn(String cls, String str, Class<?>... paramTypes) {
        Method declaredMethod = null;
        try {
            Class forName = Class.forName(cls);
            declaredMethod = forName.getDeclaredMethod(str, paramTypes);
        } catch (ClassNotFoundException | SecurityException | NoSuchMethodException e) {
            Logger.logError(e);
        }
        return declaredMethod;
    }

    /**
     * Only public constructors are found.
     */
    public static Constructor findConstructor(String cls, Class... paramTypes) {
        try {
            Class<?> cl = Class.forName(cls);
            return cl.getConstructor(paramTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Reads a field declared directly on the runtime class, private ones included; superclass
     * fields are not searched.
     */
    public static Object getDeclaredFieldValue(Object instance, String name) {
        try {
            Class<?> cl = instance.getClass();
            Field f = cl.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * getField finds public fields including inherited ones, so no setAccessible call is needed.
     */
    public static Object getPublicFieldValue(Object instance, String name) {
        try {
            Class<?> cl = instance.getClass();
            Field f = cl.getField(name);
            return f.get(instance);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Any failure, including an exception thrown by the constructor itself, arrives wrapped in
     * RuntimeException.
     */
    public static Object newInstance2(String clazzName, Class[] parameterTypes, Object... args) {
        try {
            Class<?> cl = Class.forName(clazzName);
            Constructor<?> constructor = cl.getConstructor(parameterTypes);
            return constructor.newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A null target makes getInt read the static field; Class.forName may run the class's static
     * initializer first.
     */
    public static int getStaticIntField(String cl, String name) {
        try {
            Class<?> forName = Class.forName(cl);
            Field declaredField = forName.getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField.getInt(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static Object getStaticFieldValue(String cl, String name) {
        try {
            Class<?> forName = Class.forName(cl);
            Field declaredField = forName.getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField.get(null);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * A non-String value throws ClassCastException; a null value is returned as null.
     */
    public static String getStaticStringField(String className, String field) {
        return (String) getStaticFieldValue(className, field);
    }

    // Returns the second argument unchanged when the lookup or call fails.
    public static String invokeStaticStringMethod(String name, String primaryKey) {
        try {
            Class<?> targetClass = Class.forName(StringLookup.decode("", ""));
            Method target = targetClass.getDeclaredMethod(StringLookup.decode("", ""), String.class, String.class);
            // Both arguments are passed straight to a static two-String method named through
            // StringLookup; a non-String return throws ClassCastException, which is not caught.
            return (String) target.invoke(null, name, primaryKey);
        } catch (ClassNotFoundException | SecurityException | IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Logger.logError(e);
            return primaryKey;
        }
    }

    /**
     * Reflective failures, including exceptions thrown by the target, become null, which looks the
     * same as a method that returns null or is void.
     */
    public static Object invokeMethod(Object instance, Method method, Object... parameters) {
        try {
            return method.invoke(instance, parameters);
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            Logger.logError(e);
            return null;
        }
    }

    /**
     * Adds setAccessible to findMethod so private and inherited methods can be called; a missing
     * method or a failing call is rethrown with the instance and name in the message.
     */
    public static Object callMethod(Object instance, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method m = findMethod(instance, name, parameterTypes);
            m.setAccessible(true);
            return m.invoke(instance, args);
        } catch (Exception e) {
            throw new RuntimeException(StringLookup.decode("", "") + instance + StringLookup.decode("", "") + name, e);
        }
    }

    /**
     * Logs and rethrows the very same object, so a failure inside the target still arrives as
     * InvocationTargetException.
     */
    public static Object invokeOrRethrow(Method method, Object thiz, Object... args) throws Throwable {
        try {
            return method.invoke(thiz, args);
        } catch (Throwable cause) {
            Logger.logMessage(StringLookup.decode("", "") + cause);
            throw cause;
        }
    }

    /**
     * Delegates to invokeOrRethrow so the failure is logged once, then swallows every Throwable.
     */
    public static Object invokeQuietly(Method method, Object thiz, Object... args) {
        try {
            return invokeOrRethrow(method, thiz, args);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * findMethod receives a Class object and searches it as itself, so static methods on cl or its
     * superclasses are found.
     */
    public static Object invokeStatic(String cl, String s, Class<?>[] parameterTypes, Object... args) {
        try {
            Method m = findMethod(loadClass(cl), s, parameterTypes);
            m.setAccessible(true);
            return m.invoke(null, args);
        } catch (Exception e) {
            throw new RuntimeException(StringLookup.decode("", "") + cl + StringLookup.decode("", "") + s, e);
        }
    }

    /**
     * Unlike findField, this search continues through Object until null and returns a field
     * already made accessible; the finally block moves to the superclass after each attempt, which
     * changes nothing once a field is returned.
     */
    public static Field findFieldInHierarchy(Class<?> aClass, String s) throws NoSuchFieldException {
        while (aClass != null) {
            try {
                Field field;
                field = aClass.getDeclaredField(s);
                field.setAccessible(true);
                return field;
            } catch (Exception e) {
            } finally {
                aClass = aClass.getSuperclass();
            }
        }
        // No message is attached, so callers see only the exception type.
        throw new NoSuchFieldException();
    }

    /**
     * A value of the wrong type makes Field.set throw IllegalArgumentException.
     */
    public static void setFieldValue(Object instance, String name, Object object) throws NoSuchFieldException, IllegalAccessException {
        Field f = findFieldInHierarchy(instance.getClass(), name);
        f.set(instance, object);
    }

    public static void setField(Object instance, String name, Object obj) {
        try {
            Field field = findField(instance, name);
            field.setAccessible(true);
            field.set(instance, obj);
        } catch (Exception e) {
            throw new RuntimeException(StringLookup.decode("", "") + instance + StringLookup.decode("", "") + name, e);
        }
    }

    public static void setStaticField(String clazz, String name, Object obj) {
        try {
            Class<?> forName = Class.forName(clazz);
            Field declaredField = forName.getDeclaredField(name);
            declaredField.setAccessible(true);
            declaredField.set(null, obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchFieldException e2) {
            throw new RuntimeException(e2);
        } catch (ClassNotFoundException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * The method named through StringLookup must take one IBinder and be static on interfaceClazz,
     * since it is invoked with a null receiver.
     */
    public static Object toServiceInterface(Class interfaceClazz, IBinder binder) {
        try {
            Method converter = interfaceClazz.getDeclaredMethod(StringLookup.decode("", ""), IBinder.class);
            return converter.invoke(null, binder);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        } catch (NoSuchMethodException e3) {
            throw new RuntimeException(e3);
        }
    }

    /**
     * A missing interface class surfaces as RuntimeException from loadClass before any conversion
     * is tried.
     */
    public static Object toServiceInterfaceByName(String interfaceClassName, IBinder binder) {
        Class interfaceClazz = loadClass(interfaceClassName);
        return toServiceInterface(interfaceClazz, binder);
    }
}
