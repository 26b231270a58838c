/*
 * Polls for attribution again every 5 seconds while Singular is enabled and nothing has been sent,
 * and stops once retryCount reaches 20.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class AttributionRetry extends SafeRunnable {
    private SingularAttribution owner;
    private AttributionCallback callback;

    AttributionRetry(SingularAttribution owner, AttributionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void safeRun() {
        if (SingularAttribution.isSingularEnabled(this.owner) && !SingularAttribution.isAttributionSent(this.owner)) {
            try {
                // The count rises before the fetch, so a fetch that throws still uses up an
                // attempt, and the empty catch keeps the reschedule below reachable.
                SingularAttribution.incrementRetryCount(this.owner);
                SingularAttribution.fetchAttribution(this.owner, this.callback);
            } catch (Exception e) {
            }
            // new Handler() binds to the running thread's looper, and AttributionStarter first
            // posts this on the main looper, so reposts stay there. After the twentieth increment
            // the count is 20 and no repost happens.
            if (SingularAttribution.getRetryCount(this.owner) < 20) {
                (new Handler()).postDelayed(this, 5000L);
            }

        }
    }
}
