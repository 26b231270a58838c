package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * One source of install attribution (an attribution SDK the app holds, or the install referrer).
 */
interface AttributionInitializer {

    /** Starts reading the install's attribution; each result found is handed to the callback, on an SDK thread. */
    void startAttribution(Context context, AttributionCallback callback);
}
