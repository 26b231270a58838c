package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LocalEvent;

import org.json.JSONObject;

/**
 * The live events log's hold on the app: it follows the activity in front and the events the SDK records.
 */
final class AuthToken extends LocalEvent implements ActivityListener {
    @Override
    public void onEvent(JSONObject params, Object... args) {
    }

    @Override
    public void notifyStart(Activity activity) {
    }

    @Override
    public void notifyStop(Activity activity) {
    }

    void detach(Activity activity) {
    }
}
