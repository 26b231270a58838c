/*
 * Turns ad-network callbacks and activity lifecycle callbacks into tracking events and calls to
 * locally registered listeners. Ad handlers are stored in an AdHandlerRegistry; each stored
 * wrapper calls an optional proxy on the reporting thread, then the caller's callback through
 * runOnConnectorThread. sendEvent merges integration details into the extras and routes each known
 * event name to one AdTracker call on the sender taken from the agent at construction. Local
 * listeners live in the synchronized localEvents map, keyed by a lifecycle event name or by a
 * settings uuid joined to an ad event name. The remaining methods pass config lookups, listener
 * swaps and reflective getObject calls to the connector's agent and to Dispatcher.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdsController implements AdsIntegration, AppLifecycleListener {

    /**
     * Supplies the context, agent, integration name and versions, ads custom data, ad fields and
     * remote config. The constructor dereferences it, so it must not be null.
     */
    private DralatecConnector connector;
    /**
     * Receives the wrapped activity, window-view and view ad handlers from the setup methods; the
     * clear methods empty each kind.
     */
    private AdHandlerRegistry adHandlerManager;
    /**
     * Last value given to setCurrentJson. Both the getter and the setter go through the agent's
     * copyJSONObject instead of using the field directly.
     */
    private JSONObject currentJson;
    /**
     * Taken from the agent once, in the constructor, and used by every branch of sendEvent.
     * addEventExpander instead asks the agent for its sender again on each call.
     */
    private AdTracker adEventSender;
    /**
     * Holds one LocalEvent per key, and a second put under the same key replaces the first. Keys
     * are either a bare lifecycle event name or a uuid, a separator and an ad event name. The map
     * is wrapped with Collections.synchronizedMap because dispatchEvent and fireViewEvent read it
     * without the object lock that the register methods hold.
     */
    Map<String, LocalEvent> localEvents;

    /**
     * Calls initialize() from the constructor, before any subclass constructor body or field
     * initializer has run, so an override must not depend on fields the subclass sets itself. A
     * connector whose getAgent() returns null makes construction fail with NullPointerException.
     */
    protected BaseAdsController(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        this.localEvents = Collections.synchronizedMap(new HashMap<String, LocalEvent>());
        this.adHandlerManager = new AdHandlerRegistry();
        // Registration comes before initialize(), so the instance is already in the registry while
        // the subclass setup runs. unregisterFromAllEvents is the matching removal.
        TrackerRegistry.getInstance().register(this);

        // implemented by the concrete controller
        initialize();
    }

    public DralatecConnector getConnector() {
        return connector;
    }

    public Context getContext() {
        return getConnector().getContext();
    }

    public IAgent getAgent() {
        return getConnector().getAgent();
    }

    /**
     * Reaches whatever sender the agent holds at call time. That sender is not necessarily the
     * adEventSender cached at construction.
     */
    public void addEventExpander(AdEventCallback expander) {
        getAgent().getAdEventSender().addEventExpander(expander);
    }

    /**
     * Bridges interstitial callbacks to local events. Presented, clicked and closed become the
     * opened, clicked and closed events under the settings uuid, each with a null view and the
     * activity as the extra argument.
     */
    @Deprecated
    public void setupActivityListener(JSONObject adSettings) {
        // Captured once here, so every later event from these handlers uses this uuid even if
        // adSettings changes afterwards.
        final String uuid = adSettings.optString(decryptString(14, 0, '\0').intern());

        // Activity Listeners:
        setupActivityAdHandler(adSettings, null, new InterstitialAdListener() {
            @Override
            public void onPresented(JSONObject json, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_OPENED, json, null, activity);
            }

            @Override
            public void onClicked(JSONObject json, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_CLICKED, json, null, activity);
            }

            @Override
            public void onClosed(JSONObject json, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_CLOSED, json, null, activity);
            }
        });
    }

    /**
     * Ignores adSettings and calls clearActivityAdHandlers, which takes no settings argument.
     */
    @Deprecated
    public void removeActivityListener(JSONObject adSettings) {
        clearActivityAdHandlers();
    }

    /**
     * Window views only produce the opened event. It is fired with the view and a null activity.
     */
    @Deprecated
    public void setupWindowViewListener(JSONObject adSettings) {
        final String uuid = adSettings.optString(decryptString(14, 0, '\0').intern());

        setupWindowViewAdHandler(adSettings, null, new JsCallbackHandler() {
            @Override
            public void onCall(JSONObject json, View view) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_OPENED, json, view, null);
            }
        });
    }

    @Deprecated
    public void removeWindowViewListener(JSONObject adSettings) {
        clearWindowViewAdHandlers();
    }

    /**
     * Same as the two-argument form with a null view filter.
     */
    @Deprecated
    public void setupViewListeners(JSONObject adSettings) {
        setupViewListeners(adSettings, null);
    }

    /**
     * Maps view ad callbacks to local events under the settings uuid. Show, close and dismiss
     * carry the extra data object through fireViewEventWithData. Click, play, viewed and pause go
     * through fireViewEvent with the view and the activity. onTouch is not overridden in this
     * listener.
     */
    @Deprecated
    public void setupViewListeners(JSONObject adSettings, ViewFilter viewFilter) {
        final String uuid = adSettings.optString(decryptString(14, 0, '\0').intern());

        // View Ads Listeners:
        setupViewAdsHandler(adSettings, null, new EventHandler<View, Activity>() {
            @Override
            public void onClick(JSONObject json, View view, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_CLICKED, json, view, activity);
            }

            @Override
            public void onShow(JSONObject json, View view, Object data, Activity activity) {
                fireViewEventWithData(uuid, EventKeys.EVENT_AD_OPENED, json, view, data, activity);
            }

            @Override
            public void onClose(JSONObject json, View view, Object data, Activity activity) {
                fireViewEventWithData(uuid, EventKeys.EVENT_AD_CLOSED, json, view, data, activity);
            }

            @Override
            public void onPlay(JSONObject json, View view, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_RESUMED, json, view, activity);
            }

            @Override
            public void onViewed(JSONObject json, View view, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_IMPRESSION, json, view, activity);
            }

            @Override
            public void onDismiss(JSONObject json, View view, Object data, Activity activity) {
                fireViewEventWithData(uuid, EventKeys.EVENT_AD_DISMISSED, json, view, data, activity);
            }

            @Override
            public void onPause(JSONObject json, View view, Activity activity) {
                fireViewEvent(uuid, EventKeys.EVENT_AD_PAUSED, json, view, activity);
            }
        }, viewFilter);
    }

    /**
     * Like removeActivityListener, the settings argument is not used.
     */
    @Deprecated
    public void removeViewListeners(JSONObject adSettings) {
        clearViewAdsHandlers();
    }

    /**
     * Passes the listener straight to the agent. Give the same instance to removeFrameListener to
     * detach it.
     */
    public void setupFrameListener(final FrameListener frameCallback) {
        getAgent().setupFrameListener(frameCallback);
    }

    public void removeFrameListener(FrameListener frameCallback) {
        getAgent().removeFrameListener(frameCallback);
    }

    /**
     * Overload with no proxy.
     */
    public void setupActivityAdHandler(JSONObject adSettings, InterstitialAdListener listener) {
        setupActivityAdHandler(adSettings, listener, null);
    }

    /**
     * Wraps callback and proxy into one InterstitialAdListener, which the registry stores together
     * with a provider of activity JSON. For each event the proxy runs first on the reporting
     * thread. The callback then runs through runOnConnectorThread: inline when the reporting
     * thread is the connector thread, queued on it otherwise.
     */
    public void setupActivityAdHandler(JSONObject adSettings, InterstitialAdListener callback, final InterstitialAdListener proxy) {
        // Null arguments are replaced by plain InterstitialAdListener instances, so the wrapper
        // can call both without null checks.
        final InterstitialAdListener callbackListener = (callback == null ? new InterstitialAdListener() : callback);
        final InterstitialAdListener proxyListener = (proxy == null ? new InterstitialAdListener() : proxy);

        adHandlerManager.putActivityAdHandler(adSettings, new InterstitialAdListener() {
            @Override
            public void onPresented(final JSONObject json, final Activity activity) {
                proxyListener.onPresented(json, activity);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callbackListener.onPresented(json, activity);
                    }
                });
            }

            @Override
            public void onClicked(final JSONObject json, final Activity activity) {
                proxyListener.onClicked(json, activity);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callbackListener.onClicked(json, activity);
                    }
                });
            }

            @Override
            public void onClosed(final JSONObject json, final Activity activity) {
                proxyListener.onClosed(json, activity);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callbackListener.onClosed(json, activity);
                    }
                });
            }

        }, new ActivityInfoProvider() {
            @Override
            public JSONObject getActivityInfo(Activity activity) {
                return buildActivityJson(activity);
            }
        });
    }

    public void clearActivityAdHandlers() {
        adHandlerManager.clearActivityAdHandlers();
    }

    public void setupWindowViewAdHandler(JSONObject adSettings, JsCallbackHandler callback) {
        setupWindowViewAdHandler(adSettings, callback, null);
    }

    /**
     * Follows the same proxy-then-callback order as the activity variant, with the view passed
     * through unchanged.
     */
    public void setupWindowViewAdHandler(JSONObject adSettings, JsCallbackHandler callback, JsCallbackHandler proxy) {
        final JsCallbackHandler callbackHandler = (callback == null ? new JsCallbackHandler() : callback);
        final JsCallbackHandler proxyHandler = (proxy == null ? new JsCallbackHandler() : proxy);

        adHandlerManager.putWindowViewAdHandler(adSettings, new JsCallbackHandler() {
            @Override
            public void onCall(final JSONObject json, final View view) {
                proxyHandler.onCall(json, view);
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        callbackHandler.onCall(json, view);
                    }
                });
            }
        });
    }

    public void clearWindowViewAdHandlers() {
        adHandlerManager.clearWindowViewAdHandlers();
    }

    public void setupViewAdsHandler(JSONObject adSettings, EventHandler callback) {
        // The cast selects the overload whose third parameter is a proxy EventHandler. A bare null
        // would fit both that overload and the ViewFilter one, and the call would not compile.
        setupViewAdsHandler(adSettings, callback, (EventHandler) null);
    }

    public void setupViewAdsHandler(JSONObject adSettings, EventHandler callback, EventHandler proxy) {
        // The wrapper comes from buildViewAdsListener; this form stores it without a view filter.
        adHandlerManager.putViewAdsHandler(adSettings, buildViewAdsListener(callback, proxy));
    }

    public void setupViewAdsHandler(JSONObject adSettings, EventHandler callback, ViewFilter viewFilter) {
        // Passes a null proxy, which buildViewAdsListener replaces with a plain EventHandler.
        setupViewAdsHandler(adSettings, callback, null, viewFilter);
    }

    public void setupViewAdsHandler(JSONObject adSettings, EventHandler callback, EventHandler proxy, ViewFilter viewFilter) {
        // Same wrapper as the form without a filter, handed to the registry together with
        // viewFilter.
        adHandlerManager.putViewAdsHandler(adSettings, buildViewAdsListener(callback, proxy), viewFilter);
    }

    public void clearViewAdsHandlers() {
        adHandlerManager.clearViewAdsHandlers();
    }

    public JSONObject getCurrentJson() {
        return getAgent().copyJSONObject(currentJson);
    }

    public void setCurrentJson(JSONObject currentJson) {
        // Uses the two-argument copyJSONObject with true, unlike the getter, which uses the
        // one-argument form.
        this.currentJson = getAgent().copyJSONObject(currentJson, true);
    }

    /**
     * Sends the event to one AdTracker call after merging the integration name and versions into
     * the extras. A name that matches no branch is dropped without logging. A null event throws
     * NullPointerException at the first equals.
     */
    public void sendEvent(final String event, JSONObject extras) {
        // copyWithSdkInfo already returns a newly built object. The agent's copy of it is what
        // every branch below passes on.
        final JSONObject fullExtras = getAgent().copyJSONObject(copyWithSdkInfo(extras));

        // A session reset only resets the sender's session time, and no event is forwarded for it.
        if (event.equals(EventKeys.EVENT_SESSION_RESET)) {
            adEventSender.resetSessionTime();
            return;
        }

        // A loaded event may gain impression custom data. This happens only when the connector has
        // an ads-custom-data provider and a non-empty list of ad fields.
        if (event.equals(EventKeys.EVENT_AD_LOADED)) {
            JSONObject customData = null;
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    // When the extras lack an ad type, -1 is used and passed through
                    // AdType.fromInt.
                    Advertising.AdType adType = Advertising.AdType.fromInt(fullExtras.optInt(EventKeys.KEY_AD_TYPE, -1));
                    String placement = fullExtras.optString(EventKeys.AD_NAME);

                    List<String> adFields = getConnector().getAdFields();
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject adTags = new JSONObject();
                        // Copies only the fields present in the extras. Example: with fields [a,
                        // b] and extras holding only a, adTags gets the single entry a.
                        for (String field : adFields) {
                            Object adTag = fullExtras.opt(field);
                            if (adTag != null) {
                                adTags.put(field, adTag);
                            }
                        }
                        customData = getConnector().getAdsCustomData().getImpressionCustomData(placement, adType, adTags);
                    }
                }
                // Custom data is attached only when it is non-null and has at least one key. An
                // empty result leaves the extras unchanged.
                if (customData != null && customData.length() > 0) {
                    fullExtras.putOpt(decryptString(3, 14, '\0').intern(), customData);
                }
            } catch (JSONException e) {
                Logger.error(decryptString(27, 17, '\uee9f').intern(), decryptString(44, 44, '\0').intern() + e.getMessage());
            }

            adEventSender.onAdLoaded(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_REQUESTED)) {
            adEventSender.onAdRequested(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_READY)) {
            adEventSender.onAdReady(fullExtras);
            return;
        }
        // A scheduled refresh is passed to scheduleRefresh rather than to an on-prefixed callback
        // like the other branches.
        if (event.equals(EventKeys.EVENT_REFRESH_SCHEDULED)) {
            adEventSender.scheduleRefresh(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_COMPLETED)) {
            adEventSender.onAdCompleted(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_LOAD_FAILED)) {
            adEventSender.onAdLoadFailed(fullExtras);
            return;
        }

        if (event.equals(EventKeys.EVENT_AD_IMPRESSION)) {
            adEventSender.onAdImpression(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_REMOVED)) {
            adEventSender.onAdRemoved(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_DISMISSED)) {
            adEventSender.onAdDismissed(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_EXPIRED)) {
            adEventSender.onAdExpired(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_CANCELLED)) {
            adEventSender.onAdCancelled(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_OPENED)) {
            adEventSender.onAdOpened(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_CLOSED)) {
            adEventSender.onAdClosed(fullExtras);
            return;
        }

        if (event.equals(EventKeys.EVENT_AD_CLICKED)) {
            adEventSender.onAdClicked(fullExtras);
            return;
        }

        if (event.equals(EventKeys.EVENT_AD_SHOW_FAILED)) {
            adEventSender.onAdShowFailed(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_SKIPPED)) {
            adEventSender.onAdSkipped(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_VIDEO_COMPLETE)) {
            adEventSender.onAdVideoComplete(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_REPLAYED)) {
            adEventSender.onAdReplayed(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_LEFT_APPLICATION)) {
            adEventSender.onAdLeftApplication(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_FULLSCREEN)) {
            adEventSender.onAdFullscreen(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_PAUSED)) {
            adEventSender.onAdPaused(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_RESUMED)) {
            adEventSender.onAdResumed(fullExtras);
            return;
        }

        if (event.equals(EventKeys.EVENT_AD_MUTED)) {
            adEventSender.onAdMuted(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_UNMUTED)) {
            adEventSender.onAdUnmuted(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_PROGRESS)) {
            adEventSender.onAdProgress(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_BUFFERING)) {
            adEventSender.onAdBuffering(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_STALLED)) {
            adEventSender.onAdStalled(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_REWARD_GRANTED)) {
            adEventSender.onAdRewardGranted(fullExtras);
            return;
        }
        if (event.equals(EventKeys.EVENT_AD_ENDED)) {
            adEventSender.onAdEnded(fullExtras);
            return;
        }
    }

    /**
     * Builds a new object with the integration name, integration version and full SDK version. It
     * hands that object and extras to the agent's copyJSONEntries and returns the new object.
     */
    public JSONObject copyWithSdkInfo(JSONObject extras) {
        JSONObject sdkInfo = new JSONObject();

        try {
            sdkInfo.put(EventKeys.KEY_INTEGRATION_NAME, getConnector().getIntegrationName());
            sdkInfo.put(EventKeys.KEY_INTEGRATION_VERSION, getConnector().getIntegrationVersion());
            sdkInfo.put(EventKeys.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            Logger.warning(decryptString(27, 17, '\uee9f').intern(), decryptString(27, 88, '\0').intern() + e.getLocalizedMessage());
        }

        getAgent().copyJSONEntries(sdkInfo, extras);

        return sdkInfo;
    }

    /**
     * Wraps the listener so that, whichever thread fires the event, the given LocalEvent runs
     * through runOnConnectorThread with the same params and args.
     */
    public void registerForEvent(final String event, final LocalEvent localEvent) {
        registerForEventOnMainThread(event, new LocalEvent() {
            public void onEvent(final JSONObject params, final Object... args) {
                runOnConnectorThread(new SafeRunnable() {
                    @Override
                    public void safeRun() {
                        localEvent.onEvent(params, args);
                    }
                });
            }
        });
    }

    /**
     * Stores the listener as given, with no thread switch. It runs on whichever thread calls
     * dispatchEvent, fireViewEvent or fireViewEventWithData. It shares the object lock with
     * unregisterFromAllEvents, so a registration and a clear never interleave.
     */
    public synchronized void registerForEventOnMainThread(final String event, LocalEvent localEvent) {
        localEvents.put(event, localEvent);
    }

    /**
     * Removes both lifecycle and uuid-keyed listeners and takes this controller out of the
     * TrackerRegistry. Handlers held by adHandlerManager are left for the clear methods.
     */
    public synchronized void unregisterFromAllEvents() {
        localEvents.clear();
        TrackerRegistry.getInstance().unregister(this);
    }

    public void onCallbackReceived(final AdsRunnable adsRunnable) {
        onCallbackReceived(adsRunnable, false);
    }

    /**
     * With onMainThread false, the runnable is queued on the connector handler. With true, it is
     * first posted to the main thread and queued on the connector handler from there. It still
     * runs on the connector thread, but only after the main queue has reached it.
     */
    public void onCallbackReceived(final AdsRunnable adsRunnable, final boolean onMainThread) {
        try {
            if (!onMainThread) {
                postOnConnectorThread(adsRunnable);
            } else {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        postOnConnectorThread(adsRunnable);
                    }
                });
            }
        } catch (Throwable e) {
            // failures while scheduling the callback are ignored
        }
    }

    public void runOnMainThread(SafeRunnable runnable) {
        Dispatcher.runOnMainThread(runnable);
    }

    public void postOnMainThread(SafeRunnable runnable) {
        Dispatcher.post(runnable);
    }

    /**
     * Same behaviour as postDelayedOnMainThread.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long delayMs) {
        Dispatcher.postDelayed(runnable, delayMs);
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long delayMs) {
        Dispatcher.postDelayed(runnable, delayMs);
    }

    /**
     * Runs the task inline when the current thread's looper is the connector handler's looper, and
     * posts it otherwise. Example: called on the connector thread, the runnable finishes before
     * this returns. On a thread without a looper, myLooper() is null, the comparison fails and the
     * runnable is queued.
     */
    public void runOnConnectorThread(SafeRunnable runnable) {
        if (Looper.myLooper() == getAgent().getConnectorHandler().getLooper()) {
            runnable.run();
        } else {
            postOnConnectorThread(runnable);
        }
    }

    public void postOnConnectorThread(SafeRunnable runnable) {
        getAgent().getConnectorHandler().post(runnable);
    }

    /**
     * delayMs is handed to Handler.postDelayed and counts in milliseconds from the time of the
     * call.
     */
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delayMs) {
        getAgent().getConnectorHandler().postDelayed(runnable, delayMs);
    }

    public String getWebViewJs() {
        return getConnector().getWebViewJs();
    }

    public JSONObject getRemoteConfig() {
        return getConnector().getRemoteConfig();
    }

    /**
     * A missing section gives a new empty object. A section that exists but is not a JSON object
     * makes optJSONObject return null, and that null is returned. getRemoteConfig must not return
     * null, or has() throws.
     */
    public JSONObject getConfigRegexJson() {
        return (getRemoteConfig().has(EventKeys.CONFIG_REGEX) ? getRemoteConfig().optJSONObject(EventKeys.CONFIG_REGEX) : new JSONObject());
    }

    /**
     * Reads the remote config twice through getConfigRegexJson. A missing key gives an empty
     * array; a value that is not an array gives null.
     */
    public JSONArray getConfigRegexArray(String key) {
        return (getConfigRegexJson().has(key) ? getConfigRegexJson().optJSONArray(key) : new JSONArray());
    }

    /**
     * Same lookup pattern as getConfigRegexJson, applied to the query-parameter section.
     */
    public JSONObject getConfigQueryParamsJson() {
        return (getRemoteConfig().has(EventKeys.CONFIG_QUERY_PARAMS) ? getRemoteConfig().optJSONObject(EventKeys.CONFIG_QUERY_PARAMS) : new JSONObject());
    }

    public JSONArray getConfigQueryParamArray(String key) {
        return (getConfigQueryParamsJson().has(key) ? getConfigQueryParamsJson().optJSONArray(key) : new JSONArray());
    }

    /**
     * Same lookup pattern again, applied to the section that lists candidate key names.
     */
    public JSONObject getConfigKeysJson() {
        return (getRemoteConfig().has(EventKeys.CONFIG_KEYS) ? getRemoteConfig().optJSONObject(EventKeys.CONFIG_KEYS) : new JSONObject());
    }

    public JSONArray getConfigKeyArray(String key) {
        return (getConfigKeysJson().has(key) ? getConfigKeysJson().optJSONArray(key) : new JSONArray());
    }

    /**
     * Takes the configured candidate key names for arrayKey and lets the agent choose one for
     * json. Returns json's string value for that key; a key absent from json gives an empty string
     * through optString.
     */
    public String getFirstValueForArrayKey(JSONObject json, String arrayKey) {
        JSONArray keyArray = getConfigKeyArray(arrayKey);
        String key = getAgent().getFirstKey(json, keyArray);
        return json.optString(key);
    }

    /**
     * The regex list comes from getConfigRegexArray, so a missing entry arrives at the agent as an
     * empty array rather than null.
     */
    public String getFirstMatchForRegexArrayKey(String value, String arrayKey) {
        JSONArray regexArray = getConfigRegexArray(arrayKey);
        return getAgent().getFirstRegexMatch(value, regexArray);
    }

    /**
     * Unlike getFirstMatchForRegexArrayKey, this reads the array with optJSONArray directly. A
     * missing key therefore passes null to matchesOne.
     */
    public boolean matchesOneFromRegexJson(String value, String key) {
        JSONArray array = getConfigRegexJson().optJSONArray(key);
        return getAgent().matchesOne(value, array);
    }

    /**
     * The parameter names come from the config section for arrayKey; the agent's
     * getFirstQueryParam does the lookup in url.
     */
    public String getFirstQueryParamForArrayKey(String url, String arrayKey) {
        JSONArray keys = getConfigQueryParamArray(arrayKey);
        return getAgent().getFirstQueryParam(url, keys);
    }


    /**
     * The agent call is made inside a SafeRunnable given to runOnMainThread, which is why control
     * and listener are captured as final. The other replace methods follow the same pattern.
     */
    public void replaceOnClickListener(final View control, final View.OnClickListener onClickListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnClickListener(control, onClickListener);
            }
        });
    }

    public void replaceOnTouchListener(final View control, final View.OnTouchListener onTouchListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnTouchListener(control, onTouchListener);
            }
        });
    }

    /**
     * View-based form. The overload below takes the MediaPlayer itself.
     */
    @Deprecated
    public void replaceOnMediaCompletionListener(final View control, final MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnMediaCompletionListener(control, onCompletionListener);
            }
        });
    }

    public void replaceOnMediaCompletionListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnMediaCompletionListener(mediaPlayer, onCompletionListener);
            }
        });
    }

    /**
     * View-based form. The MediaPlayer overload below is the counterpart.
     */
    @Deprecated
    public void replaceOnMediaPreparedListener(final View control, final MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnMediaPreparedListener(control, onPreparedListener);
            }
        });
    }

    public void replaceOnMediaPreparedListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnMediaPreparedListener(mediaPlayer, onPreparedListener);
            }
        });
    }

    public void replaceOnMediaInfoListener(final MediaPlayer mediaPlayer, final MediaPlayer.OnInfoListener onInfoListener) {
        runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                getAgent().replaceOnMediaInfoListener(mediaPlayer, onInfoListener);
            }
        });
    }

    /**
     * A direct agent call, not routed through runOnMainThread like the replace methods.
     */
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        return getAgent().getMediaPlayer(videoView);
    }

    /**
     * The (Object) cast makes the third argument an Object, which only the defaultValue overload
     * accepts. A bare null would also fit the (Class, Object, ClassInfo) overload.
     */
    public <T> T getObject(Class type, ClassInfo key) {
        return (T) getObject(type, key, (Object) null);
    }

    public <T> T getObject(Class type, ClassInfo key, T defaultValue) {
        // Passes a null import instance.
        return getObject(type, null, key, defaultValue);
    }

    public <T> T getObject(Class type, Object importInstance, ClassInfo key) {
        // Passes no default, so a failure returns null.
        return getObject(type, importInstance, key, null);
    }

    /**
     * Any Exception from the agent is reported with the integration tag, the key's owner class and
     * the requested type, and defaultValue is returned. The cast to T is unchecked, so a
     * mismatched type only fails later, at the caller's assignment.
     */
    public <T> T getObject(Class type, Object importInstance, ClassInfo key, T defaultValue) {
        try {
            return (T) getAgent().getObject(type, importInstance, key, defaultValue);
        } catch (Exception e) {
            getAgent().sendErrorForIntegration(decryptString(27, 17, '\uee9f').intern(),
                    decryptString(14, 115, '\u7888').intern() + key.getOwnerClass()
                            + decryptString(11, 129, '\u1aed').intern() + type
                            + decryptString(6, 140, '\0').intern(),
                    getConnector().getIntegrationTag(), e);
            return defaultValue;
        }
    }

    // The proxy is told right away, the callback afterwards on the connector thread
    private EventHandler buildViewAdsListener(EventHandler callback, EventHandler proxy) {
        // Null arguments become plain EventHandler instances, so every callback below can call
        // both without checks.
        final EventHandler callbackHandler = (callback == null ? new EventHandler() : callback);
        final EventHandler proxyHandler = (proxy == null ? new EventHandler() : proxy);
        // Each callback is passed to a new one-shot helper whose post routes it through
        // runOnConnectorThread.
        return new EventHandler<View, Activity>() {
            @Override
            public void onClick(JSONObject object, View view, Activity activity) {
                proxyHandler.onClick(object, view, activity);
                new ClickAdListener<View, Activity>().post(callbackHandler, object, view, activity);
            }

            @Override
            public void onTouch(JSONObject object, View view, Activity activity) {
                proxyHandler.onTouch(object, view, activity);
                new TouchAdListener<View, Activity>().post(callbackHandler, object, view, activity);
            }

            @Override
            public void onShow(JSONObject object, View view, Object data, Activity activity) {
                proxyHandler.onShow(object, view, data, activity);
                new ShowAdListener<View, Activity>().post(callbackHandler, object, view, data, activity);
            }

            @Override
            public void onClose(JSONObject object, View view, Object data, Activity activity) {
                proxyHandler.onClose(object, view, data, activity);
                new CloseAdListener<View, Activity>().post(callbackHandler, object, view, data, activity);
            }

            @Override
            public void onPlay(JSONObject object, View view, Activity activity) {
                proxyHandler.onPlay(object, view, activity);
                new PlayAdListener<View, Activity>().post(callbackHandler, object, view, activity);
            }

            @Override
            public void onViewed(JSONObject object, View view, Activity activity) {
                proxyHandler.onViewed(object, view, activity);
                new ViewAdListener<View, Activity>().post(callbackHandler, object, view, activity);
            }

            @Override
            public void onDismiss(JSONObject object, View view, Object data, Activity activity) {
                proxyHandler.onDismiss(object, view, data, activity);
                new DismissAdListener<View, Activity>().post(callbackHandler, object, view, data, activity);
            }

            @Override
            public void onPause(JSONObject object, View view, Activity activity) {
                proxyHandler.onPause(object, view, activity);
                new PauseAdListener<View, Activity>().post(callbackHandler, object, view, activity);
            }
        };
    }

    /**
     * Looks up the listener by the bare event name. It passes an empty JSONObject, with the
     * activity and the bundle as args. Nothing happens when no listener is registered.
     */
    private void dispatchEvent(String event, Activity activity, Bundle bundle) {
        LocalEvent localEvent = localEvents.get(event);
        if (localEvent != null) {
            localEvent.onEvent(new JSONObject(), activity, bundle);
        }
    }

    /**
     * App-level transitions use the same lookup as the activity callbacks, each under its own
     * event name.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
        dispatchEvent(EventKeys.APP_SENT_TO_BACKGROUND, activity, null);
    }

    @Override
    public void onAppReturnedToForeground(Activity activity) {
        dispatchEvent(EventKeys.APP_RETURNED_TO_FOREGROUND, activity, null);
    }

    /**
     * Only creation and save-instance-state pass a Bundle; the other lifecycle events pass null as
     * the second argument.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchEvent(EventKeys.ACTIVITY_CREATED, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchEvent(EventKeys.ACTIVITY_STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchEvent(EventKeys.ACTIVITY_RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchEvent(EventKeys.ACTIVITY_PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchEvent(EventKeys.ACTIVITY_STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        dispatchEvent(EventKeys.ACTIVITY_SAVE_INSTANCE_STATE, activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchEvent(EventKeys.ACTIVITY_DESTROYED, activity, null);
    }

    /**
     * Builds the activity info for ActivityInfoProvider from the same three integration fields as
     * copyWithSdkInfo plus the activity's class name. On a JSON failure a warning is logged and
     * the fields put so far are returned. A null activity throws NullPointerException, which is
     * not caught here.
     */
    private JSONObject buildActivityJson(Activity activity) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(EventKeys.KEY_INTEGRATION_NAME, getConnector().getIntegrationName());
            jsonObject.put(EventKeys.KEY_INTEGRATION_VERSION, getConnector().getIntegrationVersion());
            jsonObject.put(EventKeys.KEY_SDK_VERSION, getConnector().getFullSdkVersion());
            jsonObject.put(decryptString(7, 147, '\0').intern(), activity.getClass().getName());
        } catch (JSONException e) {
            Logger.warning(decryptString(27, 17, '\uee9f').intern(), decryptString(30, 162, '\0').intern());
        }
        return jsonObject;
    }

    // Local events of the deprecated listeners are registered under "<uuid><separator><event>"
    private void fireViewEvent(String uuid, String eventName, JSONObject object, View view, Object extra) {
        // The listener receives two args: the view, and the extra, which is an activity or null.
        LocalEvent localEvent = localEvents.get(uuid + decryptString(1, 146, '\u6f5e').intern() + eventName);
        if (localEvent != null) {
            localEvent.onEvent(object, view, extra);
        }
    }

    /**
     * The explicit array becomes args unchanged, so listeners receive three arguments (view, data,
     * activity) instead of the two that fireViewEvent passes.
     */
    private void fireViewEventWithData(String uuid, String eventName, JSONObject object, View view, Object data, Object activity) {
        LocalEvent localEvent = localEvents.get(uuid + decryptString(1, 146, '\u6f5e').intern() + eventName);
        if (localEvent != null) {
            localEvent.onEvent(object, new Object[]{view, data, activity});
        }
    }

    /**
     * Inner rather than static because post calls the enclosing controller's runOnConnectorThread.
     * The private constructor still lets the outer class create one helper per event.
     */
    final class PauseAdListener<K, T> {
        private PauseAdListener() {
        }

        /**
         * The parameters are final so the anonymous runnable can capture them. The pause call runs
         * inline on the connector thread and is queued from any other thread.
         */
        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onPause(object, view, activity);
                }
            });
        }
    }

    /**
     * Same shape as PauseAdListener, but it also carries the data argument, for dismiss.
     */
    final class DismissAdListener<K, T> {
        private DismissAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final Object data, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onDismiss(object, view, data, activity);
                }
            });
        }
    }

    /**
     * Same shape as PauseAdListener, but forwards onViewed.
     */
    final class ViewAdListener<K, T> {
        private ViewAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onViewed(object, view, activity);
                }
            });
        }
    }

    /**
     * Same shape as PauseAdListener, but forwards onPlay.
     */
    final class PlayAdListener<K, T> {
        private PlayAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onPlay(object, view, activity);
                }
            });
        }
    }

    /**
     * Carries the data argument, like DismissAdListener, and forwards onClose.
     */
    final class CloseAdListener<K, T> {
        private CloseAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final Object data, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onClose(object, view, data, activity);
                }
            });
        }
    }

    /**
     * Carries the data argument and forwards onShow.
     */
    final class ShowAdListener<K, T> {
        private ShowAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final Object data, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onShow(object, view, data, activity);
                }
            });
        }
    }

    /**
     * Forwards onTouch. This is the only path here for touch callbacks, which the deprecated view
     * listener leaves to the default handler.
     */
    final class TouchAdListener<K, T> {
        private TouchAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onTouch(object, view, activity);
                }
            });
        }
    }

    /**
     * Forwards onClick, with the same inline-or-queued rule as the other helpers.
     */
    final class ClickAdListener<K, T> {
        private ClickAdListener() {
        }

        void post(final EventHandler<K, T> callback, final JSONObject object, final K view, final T activity) {
            runOnConnectorThread(new SafeRunnable() {
                @Override
                public void safeRun() {
                    callback.onClick(object, view, activity);
                }
            });
        }
    }

    // Decodes an obfuscated string from the key table
    static String decryptString(int length, int offset, char key) {
        // Each character combines the table entry at offset + i, the long product i * keyMask and
        // key by XOR; the char cast keeps only the low 16 bits. offset + length must not exceed
        // the table size. The widest call here, length 30 at offset 162, ends exactly at index
        // 191.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (keyChars[offset + i] ^ i * keyMask ^ key);
        }
        return new String(chars);
    }

    /**
     * Multiplied by each character index in decryptString; only the low 16 bits of each product
     * survive the char cast.
     */
    private static long keyMask = 8485947328573280475L;

    /**
     * A 192-entry table indexed by decryptString from offset up to offset + length - 1.
     */
    private static char[] keyChars = new char[192];

}
