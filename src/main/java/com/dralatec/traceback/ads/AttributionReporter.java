/*
 * Background task that gives the callback a string from decodeString, the attribution's non-null
 * String fields and the Adjust id, which may be null.
 */
package com.dralatec.traceback.ads;

import com.adjust.sdk.AdjustAttribution;
import com.dralatec.traceback.SafeRunnable;

final class AttributionReporter extends SafeRunnable {
    private AttributionCallback callback;
    private AdjustAttribution attribution;

    AttributionReporter(AttributionCallback callback, AdjustAttribution attribution) {
        this.callback = callback;
        this.attribution = attribution;
    }

    /**
     * Fields and id are read when this task runs, not when it is built.
     */
    @Override public void safeRun() throws Exception {
        callback.onAttribution(decodeString(2,0,(char)0).intern(),
                AdjustAttributionFetcher.collectNonNullFields(attribution),
                AdjustAttributionFetcher.fetchAdjustId());
    }

    
    private static long keyMask = -6171107848987530789L;
    private static char[] keyTable = {97, 10673};

    /**
     * Each char is keyTable[i + offset] XOR i*keyMask XOR idx, cut to 16 bits.
     */
    private static String decodeString(int len, int offset, char idx) {
        char[] source = new char[len];
        int i = 0;

        while (i < len) {
            source[i] = (char) (keyTable[i + offset] ^ i * keyMask ^ idx);
            i++;
        }
        return new String(source);
    }
}
