package com.dralatec.traceback.ads;

/**
 * The step of the string decoders that works on a pair of characters. Decodes nothing: the pair stays as it is.
 */
final class PairCipher {
    static void decode(char[] pair, char key1, char key2, char key3, char key4) {
    }
}
