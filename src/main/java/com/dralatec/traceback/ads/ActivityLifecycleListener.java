package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link ActivityCallbacks} that listens to Activity events
 * and relays them to the {@link AdListenerConnector} supplied in the
 * constructor.
 */
final class ActivityLifecycleListener extends ActivityCallbacks {

    /** Encoded characters of this class's obfuscated strings. */
    private static char[] encodedChars = new char[194];

    /** Key mixed into each decoded character. */
    private static long decodeKey = 6677643245223252963L;

    /** The AdListenerConnector with which to relay events. */
    private AdListenerConnector connector;

    /** The list the connector checks each activity against. */
    private List watchedActivities;

    /**
     * Constructs a ActivityLifecycleListener and initializes it with the
     * given AdListenerConnector.
     *
     * @param connector the AdListenerConnector to format and relay events
     *   with
     * @param watchedActivities the list the connector checks each activity
     *   against before an event is relayed
     */
    ActivityLifecycleListener(final AdListenerConnector connector, final List watchedActivities) {
        this.connector = connector;
        this.watchedActivities = watchedActivities;
    }

    @Override
    public final void onAppSentToBackground(final Activity activity) {
        final String eventName = decode(21, 0, '\0').intern();
        final List args = Collections.singletonList((Object)activity);
        dispatchEvent(eventName, true, args);
        connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
    }

    @Override
    public final void onAppReturnedToForeground(final Activity activity) {
        final String eventName = decode(25, 21, '\u2bcf').intern();
        final List args = Collections.singletonList((Object)activity);
        dispatchEvent(eventName, true, args);
        connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(17, 46, '\ubd1a').intern();
            final List args = Arrays.asList(new Object[]{ activity, savedInstanceState});
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(17, 63, '\u07d9').intern();
            final List args = Collections.singletonList((Object) activity);
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(17, 80, '\u86d3').intern();
            final List args = Collections.singletonList((Object) activity);
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(16, 97, '\0').intern();
            final List args = Collections.singletonList((Object) activity);
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(17, 113, '\0').intern();
            final List args = Collections.singletonList((Object) activity);
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity,
                                                  final Bundle outState) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(27, 130, '\0').intern();
            final List args = Arrays.asList(new Object[]{ activity, outState});
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        if (AdListenerConnector.isWatchedActivity(activity, watchedActivities)) {
            final String eventName = decode(19, 157, '\0').intern();
            final List args = Collections.singletonList((Object) activity);
            dispatchEvent(eventName, true, args);
            connector.runOnConnectorThread(new SendEventTask(this, eventName, args));
        }
    }

    /**
     * Forwards the event to the {@link AdListenerConnector}.
     *
     * @param name the name of the event to be passed along
     * @param synchronous whether the connector runs the event's synchronous requests (on the caller's thread) or
     *   the others (on the connector thread)
     * @param args the arguments for this event
     */
    void dispatchEvent(String name, boolean synchronous, List args) {
        connector.handleAdRequest(decode(18, 176, '\u1e17').intern() + name, synchronous, false, args);
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at
     * {@code offset}, mixing in the position, {@link #decodeKey} and {@code key}.
     */
    private static String decode(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ key);
        }
        return new String(chars);
    }
}
