package com.dralatec.traceback.ads;

/**
 * The step of the string decoders that works on a whole string with a key. Decodes nothing: the string stays as it is.
 */
final class StringCipher {
    static char[] decode(long key, char[] text) {
        return text;
    }
}
