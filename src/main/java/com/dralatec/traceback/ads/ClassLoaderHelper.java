package com.dralatec.traceback.ads;

/**
 * Loads a class by name, initializing it or not.
 */
final class ClassLoaderHelper {
    static Class<?> load(String className, boolean initialize) throws ClassNotFoundException {
        // Uses this SDK's class loader; with initialize false, static initializers wait.
        return Class.forName(className, initialize, ClassLoaderHelper.class.getClassLoader());
    }
}
