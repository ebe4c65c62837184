/*
 * Both public entry points funnel into call, which looks the method up, opens its access and
 * invokes it. invoke searches the target's runtime class, while invokeStatic searches the given
 * class and passes a null receiver.
 */
package com.cytera.base.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls methods by name, hidden framework APIs included. Every failure (no such method, no access,
 * or an exception thrown by the method itself) surfaces as a RuntimeException.
 */
public final class Reflection {
    public static Object invoke(Object target, String name, Class<?>[] types, Object... args) {
        return call(target.getClass(), target, name, types, args);
    }

    public static Object invokeStatic(Class<?> clazz, String name, Class<?>[] types, Object... args) {
        return call(clazz, null, name, types, args);
    }

    private static Object call(Class<?> clazz, Object target, String name, Class<?>[] types, Object[] args) {
        try {
            // getMethod needs the exact parameter types and sees only public methods, inherited
            // ones included; an int parameter must be named as int.class.
            Method method = clazz.getMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
