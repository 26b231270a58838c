package com.dralatec.traceback.ads;

/**
 * The step of the string decoders that moves a key state on. Decodes nothing: the state stays as it is.
 */
final class CharMixer {
    /**
     * Leaves the state untouched for any key and position.
     */
    static void mix(char[] state, char[] key, int position) {
    }
}
