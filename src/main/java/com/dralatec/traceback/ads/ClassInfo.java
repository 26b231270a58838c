package com.dralatec.traceback.ads;

/**
 * Where an object is looked for by type: among the fields of a class.
 */
public final class ClassInfo {
    private final Class<?> superClass;

    public ClassInfo(Class<?> superClass) {
        this.superClass = superClass;
    }

    public Class<?> getSuperClass() {
        return superClass;
    }
}
