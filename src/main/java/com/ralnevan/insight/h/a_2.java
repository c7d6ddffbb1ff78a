/*
 * Calls a static method by name through reflection, choosing it by runtime argument types while
 * tolerating boxed-versus-primitive mismatches. The lookup walks the class and then its
 * superclasses, tries each declared method with exactly four parameters, and invokes the first
 * match with a_3 wrappers unwrapped. Any failure is logged under the tag JavaCalls and turns into
 * a null result.
 */
package com.ralnevan.insight.h;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import camera.compat.StringFormatter;

public final class a_2 {
    /**
     * Maps every wrapper class and every primitive type to the primitive, so Integer and int both
     * key to int and compare equal.
     */
    private static final Map<Class<?>, Class<?>> a = new HashMap<Class<?>, Class<?>>();

    static {
        a.put(Boolean.class, Boolean.TYPE);
        a.put(Byte.class, Byte.TYPE);
        a.put(Character.class, Character.TYPE);
        a.put(Short.class, Short.TYPE);
        a.put(Integer.class, Integer.TYPE);
        a.put(Float.class, Float.TYPE);
        a.put(Long.class, Long.TYPE);
        a.put(Double.class, Double.TYPE);
        a.put(Boolean.TYPE, Boolean.TYPE);
        a.put(Byte.TYPE, Byte.TYPE);
        a.put(Character.TYPE, Character.TYPE);
        a.put(Short.TYPE, Short.TYPE);
        a.put(Integer.TYPE, Integer.TYPE);
        a.put(Float.TYPE, Float.TYPE);
        a.put(Long.TYPE, Long.TYPE);
        a.put(Double.TYPE, Double.TYPE);
    }

    /**
     * Invokes the first static method with the given name and four matching parameters,
     * searching the class and then its superclasses. An a_3 argument supplies its own declared type.
     */
    public static <T> T a(String className, String methodName, Object... args) {
        try {
            Class type = Class.forName(className);
            Class[] argTypes = new Class[4];
            for (int index = 0; index < 4; ++index) {
                Object arg = args[index];
                // A bare null argument leaves a null type, which isAssignableFrom rejects with an
                // exception, so the call returns null; an a_3 supplies an explicit type instead.
                // Fewer than four args also ends in the catch.
                argTypes[index] = arg != null && arg instanceof a_3 ? ((a_3) arg).a : (arg == null ? null : arg.getClass());
            }
            Method found;
            while (true) {
                found = null;
                candidates:
                for (Method method : type.getDeclaredMethods()) {
                    if (!method.getName().equals(methodName)) {
                        continue;
                    }
                    Class[] parameterTypes = method.getParameterTypes();
                    if (parameterTypes == null || parameterTypes.length != 4) {
                        continue;
                    }
                    for (int index = 0; index < parameterTypes.length; ++index) {
                        if (!parameterTypes[index].isAssignableFrom(argTypes[index])) {
                            // Example: for parameter int and argument Integer, int is not
                            // assignable from Integer, but both map to int, so the parameter
                            // matches; for parameter long with Integer, long differs from int and
                            // the method is skipped.
                            if (!a.containsKey(parameterTypes[index])
                                    || !a.get(parameterTypes[index]).equals(a.get(argTypes[index]))) {
                                continue candidates;
                            }
                        }
                    }
                    found = method;
                    break;
                }
                if (found != null) {
                    break;
                }
                // A class without a superclass, such as Object, with no match throws
                // NoSuchMethodException, which the catch turns into null.
                if (type.getSuperclass() == null) {
                    throw new NoSuchMethodException();
                }
                type = type.getSuperclass();
            }
            // getDeclaredMethods includes private methods, so access is opened before the call.
            found.setAccessible(true);
            Object[] callArgs = new Object[4];
            for (int index = 0; index < 4; ++index) {
                Object arg = args[index];
                if (arg != null && arg instanceof a_3) {
                    callArgs[index] = ((a_3) arg).b;
                    continue;
                }
                callArgs[index] = arg;
            }
            // The null receiver means only static methods succeed; an instance method fails here
            // and yields null. Primitive results come back boxed and void as null.
            return (T) found.invoke(null, callArgs);
        } catch (Exception e) {
            Log.w("JavaCalls", StringFormatter.concat("Meet exception when call Method '", methodName, "' in ", className), e);
            return null;
        }
    }

    /**
     * Pairs a declared parameter type (a) with the value to pass (b), so a method is matched by a
     * type other than the value's runtime class, including for null.
     */
    public static final class a_3<T> {
        public Class<? extends T> a;
        public T b;
    }
}
