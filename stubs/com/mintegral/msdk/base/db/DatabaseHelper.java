// Stand-in for the Mintegral SDK's database helper: one per app.
package com.mintegral.msdk.base.db;

import android.content.Context;

public class DatabaseHelper {
    private static DatabaseHelper instance;

    /**
     * The context is ignored here; the SDK's helper opens its database with it.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper();
        }
        return instance;
    }
}
