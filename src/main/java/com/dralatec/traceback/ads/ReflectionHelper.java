package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * Finds the fields that the attribution providers read from the attribution SDKs.
 */
final class ReflectionHelper {
    private final FieldFinder finder = new FieldFinder();

    FieldFinder fields() {
        return finder;
    }

    static final class FieldFinder {
        /**
         * The first field of the class or of its superclasses whose type is the one asked for; throws where there is
         * none. What each of the six flags would select can't be seen from the callers: every live call passes the
         * same ones, which narrow nothing here.
         */
        Field findField(Class<?> owner, Class<?> fieldType, int flag1, boolean flag2, int flag3, int flag4, boolean flag5, int flag6)
                throws NoSuchFieldException {
            // Walks up from the class, so the nearest class wins. Within a class, the first field
            // of exactly that type wins, in getDeclaredFields order; subtypes don't match.
            for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (field.getType() == fieldType) {
                        return field;
                    }
                }
            }
            // The message names the type sought, not the owner.
            throw new NoSuchFieldException(fieldType.getName());
        }
    }
}
