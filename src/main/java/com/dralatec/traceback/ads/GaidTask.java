package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.UidReadyCallback;

/**
 * Reads the device's advertising id where Google Play services give one, else this install's own id, and hands it on.
 */
final class GaidTask implements Runnable {
    private final Context context;
    private final UidReadyCallback callback;

    GaidTask(Context context, UidReadyCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void run() {
        String id = null;
        try {
            Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                    .getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
            id = (String) info.getClass().getMethod("getId").invoke(info);
        } catch (Throwable noPlayServices) {
            Logger.info(GaidTask.class.getSimpleName(), "no advertising id: " + noPlayServices);
        }
        callback.onUidReady(id != null ? id : DeviceIds.getSessionId(context));
    }
}
