package com.dralatec.traceback.ads;

/**
 * The step of the string decoders that works on a block of four characters. Decodes nothing: the block stays as it is.
 */
final class BlockCipher {
    /**
     * Leaves the block unchanged whatever the key or direction.
     */
    static void transform(char[] block, int[] key, boolean decrypt) {
    }
}
