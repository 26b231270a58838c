package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Gets the broadcasts that the SDK registers for at its start: the install referrer, kept for the next start's
 * attribution.
 */
public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every intent received goes to ReferrerHandler; this receiver keeps no state of its own.
        ReferrerHandler.handleIntent(context, intent);
    }
}
