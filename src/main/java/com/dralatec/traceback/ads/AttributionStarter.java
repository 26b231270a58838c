/*
 * Fetches attribution once right away, then schedules an AttributionRetry on the main looper 5
 * seconds later, which starts the capped retry chain.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class AttributionStarter extends SafeRunnable {
    private SingularAttribution owner;
    private AttributionCallback callback;

    AttributionStarter(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() throws UnsupportedEncodingException {
        // If fetchAttribution throws, the retry below is never scheduled.
        SingularAttribution.fetchAttribution(this.owner, this.callback);
        (new Handler(Looper.getMainLooper())).postDelayed(new AttributionRetry(this.owner, this.callback), 5000L);
    }
}
