package com.dralatec.traceback.ads;

/**
 * Where an object is looked for by type: among the fields of a class.
 */
public final class ClassInfo {
    /**
     * The class whose fields are searched, held as given.
     */
    private final Class<?> ownerClass;

    public ClassInfo(Class<?> ownerClass) {
        this.ownerClass = ownerClass;
    }

    public Class<?> getOwnerClass() {
        return ownerClass;
    }
}
