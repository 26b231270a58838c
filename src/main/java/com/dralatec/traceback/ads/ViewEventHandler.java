package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * An {@link EventHandler} of ad views with a handler per event, each in a typed and an untyped form.
 */
public abstract class ViewEventHandler extends EventHandler<View, Activity> {
    /**
     * In the Object forms, the view, target and activity may be of any type, so implementations
     * check before casting.
     */
    public abstract void handleOpen(JSONObject data, Object viewObject, Object activityObject);

    public abstract void handleClose(JSONObject data, Object viewObject, Object activityObject);

    public abstract void handleCloseWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject);

    public abstract void handleShow(JSONObject data, Object viewObject, Object activityObject);

    public abstract void handleShowWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject);

    public abstract void handleHide(JSONObject data, Object viewObject, Object activityObject);

    public abstract void handleHideWithTarget(JSONObject data, Object viewObject, Object target, Object activityObject);

    public abstract void handleTouch(JSONObject data, Object viewObject, Object activityObject);

    /**
     * The typed forms take a View and an Activity; the target stays an Object.
     */
    public abstract void handleOpenView(JSONObject data, View view, Activity activity);

    public abstract void handleCloseView(JSONObject data, View view, Activity activity);

    public abstract void handleTouchWithTarget(JSONObject data, View view, Object target, Activity activity);

    public abstract void handleShowWithView(JSONObject data, View view, Object target, Activity activity);

    public abstract void handleHideView(JSONObject data, View view, Activity activity);

    public abstract void handleTouchView(JSONObject data, View view, Activity activity);

    public abstract void handleOpenWithTarget(JSONObject data, View view, Object target, Activity activity);

    public abstract void handleCloseWithView(JSONObject data, View view, Activity activity);
}
