package com.dralatec.traceback.ads;

import android.app.Activity;

import org.json.JSONObject;

/**
 * Describes an ad's activity for the events reported of it.
 */
public interface ActivityInfoProvider {
    JSONObject getActivityInfo(Activity activity);
}
