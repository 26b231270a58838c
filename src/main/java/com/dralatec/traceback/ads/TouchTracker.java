package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Notes the last touch on the app's activities: each resumed activity's window callback is wrapped once.
 */
public final class TouchTracker extends ActivityCallbacks {
    private static final TouchTracker instance = new TouchTracker();
    /**
     * All zeros until the first touch, so getLastTouch never returns null.
     */
    private TouchEvent lastTouch = new TouchEvent(0, 0, 0, 0, 0);
    private boolean registered;

    public static TouchTracker getInstance() {
        return instance;
    }

    /**
     * Registers with TrackerRegistry at most once, however often this is called.
     */
    public synchronized void register() {
        if (!registered) {
            TrackerRegistry.getInstance().register(this);
            registered = true;
        }
    }

    public synchronized TouchEvent getLastTouch() {
        return lastTouch;
    }

    synchronized void onTouch(MotionEvent event) {
        // A down starts a new record with duration 0. An up keeps the down's place and times and
        // adds the hold time: down at 1000 ms and up at 1250 ms gives 250. Other actions change
        // nothing.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouch = new TouchEvent(event.getX(), event.getY(), System.currentTimeMillis(), event.getEventTime(), 0);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            lastTouch = new TouchEvent(lastTouch.getX(), lastTouch.getY(), lastTouch.getTimestamp(), lastTouch.getTime(),
                    event.getEventTime() - event.getDownTime());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final Window window = activity.getWindow();
        final Window.Callback callback = window != null ? window.getCallback() : null;
        // A window with no callback is left alone. Any proxy callback, not only this class's,
        // counts as already wrapped, so repeated resumes add at most one layer.
        if (callback == null || Proxy.isProxyClass(callback.getClass())) {
            return;
        }
        // Every Window.Callback method is passed on to the original callback. Touch dispatches are
        // noted first.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("dispatchTouchEvent") && args[0] instanceof MotionEvent) {
                            // The touch is recorded before the window handles it, so it is noted
                            // even if dispatch throws.
                            onTouch((MotionEvent) args[0]);
                        }
                        return method.invoke(callback, args);
                    }
                }));
    }
}
