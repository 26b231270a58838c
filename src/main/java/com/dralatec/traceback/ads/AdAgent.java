package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Choreographer;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SDK's {@link IAgent}: the connector thread, the ad event sender, the backend's texts, and the reflection, JSON
 * and listener helpers that connectors and bridges use.
 */
public final class AdAgent implements IAgent {
    private final HandlerThread connectorThread = new HandlerThread("Connectors");
    private final Handler connectorHandler;
    private final CachedFetcher fetcher;
    private final AdTracker adEventSender;
    private final Map<FrameListener, Choreographer.FrameCallback> frameCallbacks = new HashMap<>();

    public AdAgent(Context context, CachedFetcher fetcher, EventManager eventManager) {
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        connectorThread.start();
        connectorHandler = new Handler(connectorThread.getLooper());
        this.fetcher = fetcher;
        this.adEventSender = new AdTracker(context, connectorHandler, eventManager);
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public AdTracker getAdEventSender() {
        return adEventSender;
    }

    /** The trace config at hand for the source, or null; the callback gets the one fetched. */
    @Override
    public String requestAd(FetchRequest.Source request, AdCallback callback) {
        return fetcher.fetch(request.getPath(), callback);
    }

    /** The web view script at hand for the language and country, or null; the callback gets the one fetched. */
    @Override
    public String getWebViewJs(String language, String country, AdCallback callback) {
        // Both values are URL-encoded, so a value holding & or = cannot add query parameters.
        return fetcher.fetch("/js?language=" + Uri.encode(language) + "&country=" + Uri.encode(country), callback);
    }

    /** The connector config at hand at the address for the group, or null; the callback gets the one fetched. */
    @Override
    public String getConfig(String url, String groupId, AdCallback callback) {
        // The url is used as given; only the group id is encoded.
        return fetcher.fetch(url + "?group=" + Uri.encode(groupId), callback);
    }

    @Override
    public JSONObject getCommonConfig() {
        return BackendSettings.getInstance().getCommonConfig();
    }

    @Override
    public void shutdown() {
        // quitSafely lets messages already due run before the thread ends. Anything posted after
        // that is dropped.
        connectorThread.quitSafely();
    }

    @Override
    public String getFirstString(Class<?> owner, String name) {
        // Reads a static field. Any failure gives null: a missing field, an instance field, or a
        // value that is not a String.
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(null);
            return value instanceof String ? (String) value : null;
        } catch (Throwable notFound) {
            return null;
        }
    }

    @Override
    public Field getFirstFieldOfType(Class<?> owner, Class<?> type, int modifiers, int skip) {
        for (Field field : owner.getDeclaredFields()) {
            // skip counts matching fields only, so with skip 1 the second match is returned. Every
            // bit in modifiers must be set, and 0 matches any field. The order is that of
            // getDeclaredFields, which Java does not fix.
            if (field.getType() == type && (field.getModifiers() & modifiers) == modifiers && skip-- <= 0) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** The first object of the type in the fields of the class that the key names, read from the instance (static fields where there is none), else the default. */
    @Override
    public Object getObject(Class type, Object instance, ClassInfo key, Object defaultValue) throws IllegalAccessException {
        for (Field field : key.getOwnerClass().getDeclaredFields()) {
            // Instance fields are read only when an instance is given. A field holding null moves
            // the search on to the next field.
            if (type.isAssignableFrom(field.getType()) && (instance != null || Modifier.isStatic(field.getModifiers()))) {
                field.setAccessible(true);
                Object value = field.get(Modifier.isStatic(field.getModifiers()) ? null : instance);
                if (value != null) {
                    return value;
                }
            }
        }
        return defaultValue;
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return JsonUtils.copy(json);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean deep) {
        return JsonUtils.copyObject(json, deep);
    }

    @Override
    public void copyJSONEntries(JSONObject destination, JSONObject source) {
        try {
            // A null source copies nothing. A failed merge is logged and not thrown.
            if (source != null) {
                JsonUtils.merge(destination, source);
            }
        } catch (Exception e) {
            Logger.error(AdAgent.class.getSimpleName(), "entries not copied", e);
        }
    }

    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        // Keys are tried in the array's order. A null array gives null.
        for (int i = 0; keys != null && i < keys.length(); i++) {
            if (json.has(keys.optString(i))) {
                return keys.optString(i);
            }
        }
        return null;
    }

    /** The first match of the first pattern that matches the value: its first group where it has one. */
    @Override
    public String getFirstRegexMatch(String value, JSONArray regexes) {
        for (int i = 0; value != null && regexes != null && i < regexes.length(); i++) {
            // Each pattern is compiled on every call. An invalid pattern throws
            // PatternSyntaxException to the caller.
            Matcher matcher = Pattern.compile(regexes.optString(i)).matcher(value);
            if (matcher.find()) {
                // For example, id=(\d+) against "a?id=42" gives "42", and a pattern without a
                // group gives the whole match. If the first group takes no part in the match, this
                // returns null at once, without trying later patterns.
                return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
            }
        }
        return null;
    }

    @Override
    public boolean matchesOne(String value, JSONArray regexes) {
        // True only where getFirstRegexMatch gives non-null, so a match whose first group took no
        // part counts as no match.
        return getFirstRegexMatch(value, regexes) != null;
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray keys) {
        for (int i = 0; url != null && keys != null && i < keys.length(); i++) {
            String value = ClassNameUtils.getQueryParameter(url, keys.optString(i));
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void replaceOnClickListener(View view, View.OnClickListener listener) {
        // The view holds a single click listener, so this replaces any listener already set.
        view.setOnClickListener(listener);
    }

    @Override
    public void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        ((VideoView) view).setOnCompletionListener(listener);
    }

    @Override
    public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        ((VideoView) view).setOnPreparedListener(listener);
    }

    @Override
    public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener) {
        mediaPlayer.setOnPreparedListener(listener);
    }

    @Override
    public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener) {
        mediaPlayer.setOnInfoListener(listener);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        // Only fields declared in VideoView itself are searched. The result is null when there is
        // no such field or it cannot be read.
        Field field = getFirstFieldOfType(VideoView.class, MediaPlayer.class, 0, 0);
        try {
            return field != null ? (MediaPlayer) field.get(videoView) : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** Tells the listener of each frame drawn, until removed. */
    @Override
    public void setupFrameListener(final FrameListener listener) {
        // On each frame the callback checks that it is still the one registered for its listener.
        // Choreographer callbacks run once per post, so a callback that was removed or replaced
        // stops by not posting itself again.
        final Choreographer.FrameCallback callback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                synchronized (frameCallbacks) {
                    if (frameCallbacks.get(listener) != this) {
                        return;
                    }
                }
                // The listener runs outside the lock, so it may remove itself; the next frame then
                // finds no entry and stops.
                listener.onFrame(frameTimeNanos);
                Choreographer.getInstance().postFrameCallback(this);
            }
        };
        synchronized (frameCallbacks) {
            // Registering the same listener again replaces its callback. The older callback stops
            // on its next frame, so only one keeps posting.
            frameCallbacks.put(listener, callback);
        }
        // Choreographer.getInstance is per thread and needs a Looper, so the first post happens on
        // the main thread.
        Dispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Choreographer.getInstance().postFrameCallback(callback);
            }
        });
    }

    @Override
    public void removeFrameListener(FrameListener listener) {
        synchronized (frameCallbacks) {
            // Removal takes effect at the next frame. A frame already running still reaches the
            // listener once.
            frameCallbacks.remove(listener);
        }
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, String integrationTag, Exception error) {
        // The integration tag is appended to the message after a space.
        ErrorReporter.report(tag, message + " " + integrationTag, error);
    }
}
