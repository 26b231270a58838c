/*
 * Delivers one attribution map to the callback. If the owner is already marked as sent it returns
 * at once; otherwise it calls onAttribution with a decoded label, the params and a null third
 * argument, then sets the owner's sent flag. SingularAttribution.sendAttribution creates and posts
 * it, and once the flag is set any later sender for the same owner skips the callback.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class AttributionSender extends SafeRunnable {
    private static int scratchIndex = 0;
    private static int scratchTemp = 1;
    private static int scratchOffset = 102;

    private SingularAttribution owner;
    private AttributionCallback callback;
    private Map params;

    /**
     * Builds a string of length chars. Each source char gets shift added and scratchOffset
     * subtracted, wrapping as a char; the array is then rotated left by rotation places and, if
     * reverse is set, reversed. For example, with length 4, rotation 1 and reverse true, shifted
     * chars abcd become bcda and then adcb.
     */
    private static String unscrambleString(int rotation, boolean reverse, int length, int shift, String source) {
        int step = scratchIndex + 43;
        scratchTemp = step % 128;
        if (step % 2 == 0) {
            // throws NullPointerException on an even step
            ((AttributionSender) null).hashCode();
        }

        char[] sourceChars = null;
        if (source != null) {
            int sourceStep = scratchIndex + 105;
            scratchTemp = sourceStep % 128;
            sourceChars = source.toCharArray();
            if (sourceStep % 2 == 0) {
                // throws ArithmeticException on an even step
                int trap = 21 / 0;
            }
        }

        // source must hold at least length chars, since each index below length is read from it.
        char[] shifted = new char[length];

        int index;
        for (index = 0; index < length; ++index) {
            shifted[index] = (char) (sourceChars[index] + shift);
            shifted[index] -= scratchOffset;
        }

        char[] buffer;
        // rotation must lie between 1 and length, or the arraycopy calls throw
        // IndexOutOfBoundsException; zero or a negative value skips rotation.
        if (rotation > 0) {
            buffer = new char[length];
            System.arraycopy(shifted, 0, buffer, 0, length);
            index = length - rotation;
            System.arraycopy(buffer, 0, shifted, index, rotation);
            System.arraycopy(buffer, rotation, shifted, 0, index);
        }

        if (reverse) {
            int reverseStep = scratchTemp + 113;
            scratchIndex = reverseStep % 128;
            if (reverseStep % 2 != 0) {
            }

            buffer = new char[length];

            for (int i = 0; i < length; ++i) {
                buffer[i] = shifted[length - i - 1];
            }

            int afterStep = scratchIndex + 61;
            scratchTemp = afterStep % 128;
            if (afterStep % 2 == 0) {
            }
            shifted = buffer;
        }

        String text = new String(shifted);
        int finalStep = scratchTemp + 79;
        scratchIndex = finalStep % 128;

        return text;
    }

    AttributionSender(SingularAttribution owner, AttributionCallback callback, Map params) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void safeRun() throws Exception {
        if (SingularAttribution.isAttributionSent(this.owner)) {
            return;
        }
        int step = scratchTemp + 19;
        scratchIndex = step % 128;
        // The callback runs before the flag is set, so if onAttribution throws, the owner stays
        // unsent and a later sender can still deliver.
        this.callback.onAttribution(unscrambleString(2, true, 2, 211, "\0\0").intern(), this.params, null);
        SingularAttribution.markAttributionSent(this.owner);
        int nextStep = scratchIndex + 121;
        scratchTemp = nextStep % 128;
        if (nextStep % 2 != 0) {
        }

    }
}
