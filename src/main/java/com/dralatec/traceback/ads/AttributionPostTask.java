/*
 * Runs the first attribution check by passing its stored fetcher and callback to checkAttribution,
 * so the initial post uses the same logic as later polls.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class AttributionPostTask extends SafeRunnable {
    private AdjustAttributionFetcher owner;
    private AttributionCallback listener;

    AttributionPostTask(AdjustAttributionFetcher owner, AttributionCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override public void safeRun() {
        AdjustAttributionFetcher.checkAttribution(owner, listener);
    }
}
