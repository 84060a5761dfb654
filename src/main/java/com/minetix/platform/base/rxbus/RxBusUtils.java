/*
 * Resolves a runtime Class from generic type information: the type argument T of a callback, or
 * the declared base type behind an anonymous or synthetic object. Both methods read the declared
 * interfaces or superclass through reflection and strip any parameterization down to the raw type.
 * They then cut the toString form into a plain class name and load it with Class.forName.
 */
package com.minetix.platform.base.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A utility class that helps to figure out the corresponding parameter type of list subscriber.
 */
public class RxBusUtils {
    /**
     * Extract the corresponding parameter class of the list subscriber.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getTypeClassFromParadigm(RxBus.Callback<T> callback) {
        if (callback == null) {
            return null;
        }
        Type[] types = callback.getClass().getGenericInterfaces();
        Type type;
        // Exactly one declared interface is taken as the Callback type; with zero or several, the
        // generic superclass is read instead. The cast below throws ClassCastException if the
        // chosen type carries no type arguments.
        if (types.length == 1) {
            type = types[0];
        } else {
            type = callback.getClass().getGenericSuperclass();
        }
        // Get type of the parameter T.
        type = ((ParameterizedType) type).getActualTypeArguments()[0];
        // A nested argument such as List<String> collapses to its raw List.
        while (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        // Type.toString gives "class a.B" or "interface a.B"; cutting 6 or 10 characters leaves
        // "a.B", the form Class.forName accepts.
        String className = type.toString();
        if (className.startsWith("class ")) {
            className = className.substring(6);
        } else if (className.startsWith("interface ")) {
            className = className.substring(10);
        }
        Class<T> clazz = null;
        try {
            clazz = (Class<T>) Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A failed lookup is only printed, and null is returned.
            e.printStackTrace();
        }
        return clazz;
    }

    @SuppressWarnings("unchecked")
    public static Class getClassFromObject(Object object) {
        if (object == null) {
            return null;
        }
        Class mClass = object.getClass();
        // Named, non-synthetic classes are returned unchanged; only anonymous or synthetic ones
        // are mapped to their interface or superclass.
        if (!mClass.isAnonymousClass() && !mClass.isSynthetic()) {
            return mClass;
        }
        Type[] types = mClass.getGenericInterfaces();
        String className;
        Type type;
        if (types.length == 1) {
            type = types[0];
            while (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            className = type.toString();
        } else {
            type = mClass.getGenericSuperclass();
            while (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            }
            className = type.toString();
        }
        if (className.startsWith("class ")) {
            className = className.substring(6);
        } else if (className.startsWith("interface ")) {
            className = className.substring(10);
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to the object's own class when the resolved name can't be loaded.
        return mClass;
    }
}
