package com.dralatec.traceback.ads;

/**
 * Switch for the normalisation of digits in a network SDK's version: off unless disabled.
 */
final class DigitNormalization {

    /** Whether version digits are left as the SDK gives them; they are normalised. */
    static boolean isDisabled() {
        // Always false, so callers always normalise version digits.
        return false;
    }
}
