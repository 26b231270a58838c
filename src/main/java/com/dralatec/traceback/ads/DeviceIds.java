package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * This install's own id: made once, then kept.
 */
public final class DeviceIds {
    /**
     * Synchronized so two first calls can't store different ids; the id holds until app data is
     * cleared.
     */
    public static synchronized String getSessionId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("dralatec_traceback", Context.MODE_PRIVATE);
        String id = preferences.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
