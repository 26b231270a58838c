package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.ads.AdCallback;
import com.dralatec.traceback.ads.AdTracker;
import com.dralatec.traceback.ads.ClassInfo;
import com.dralatec.traceback.ads.FetchRequest;
import com.dralatec.traceback.ads.FrameListener;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK gives its connectors and bridges: its connector thread, reflection and JSON helpers, listener swaps
 * and error reports.
 */
public interface IAgent {

    /**
     * Connector work is posted to this handler's thread.
     */
    Handler getConnectorHandler();

    void shutdown();

    /** The sender of the ad events that connectors report. */
    AdTracker getAdEventSender();

    /** The trace config at hand for the source, or null; the callback gets the one fetched. */
    String requestAd(FetchRequest.Source request, AdCallback callback);

    /** The web view script at hand for the language and country, or null; the callback gets the one fetched. */
    String getWebViewJs(String language, String country, AdCallback callback);

    /** The connector config at hand at the address for the group, or null; the callback gets the one fetched. */
    String getConfig(String url, String groupId, AdCallback callback);

    void setupFrameListener(FrameListener listener);

    /**
     * Pass the same instance that was given to setupFrameListener.
     */
    void removeFrameListener(FrameListener listener);

    /** The first object of the type in the fields of the class that the key names, read from the instance, else the default. */
    Object getObject(Class type, Object instance, ClassInfo key, Object defaultValue) throws IllegalAccessException;

    /** The value of the static String field of the class with the given name, or null. */
    String getFirstString(Class<?> owner, String name);

    /**
     * The first field of the class of the given type whose modifiers include all of {@code modifiers}, skipping
     * {@code skip} such fields; made accessible. Null where there is none.
     */
    Field getFirstFieldOfType(Class<?> owner, Class<?> type, int modifiers, int skip);

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    /**
     * Writes the source's entries into destination.
     */
    void copyJSONEntries(JSONObject destination, JSONObject source);

    JSONObject getCommonConfig();

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray keys);

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener listener);

    /**
     * Reads the player held by the VideoView.
     */
    MediaPlayer getMediaPlayer(VideoView videoView);

    /**
     * The integration tag ties the error to one integration.
     */
    void sendErrorForIntegration(String tag, String message, String integrationTag, Exception error);
}
