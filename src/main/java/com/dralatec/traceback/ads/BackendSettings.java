package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The SDK's settings from its backend: fetched once at the start (the last copy kept is used where the backend
 * can't be reached), then the actions and listeners waiting for them run.
 */
public final class BackendSettings {
    private static final BackendSettings instance = new BackendSettings();
    private final List<Action> pending = new ArrayList<>();
    private final List<Action> onEachLoad = new ArrayList<>();
    private final List<Action> listeners = new ArrayList<>();
    private final List<Action> shutdownActions = new ArrayList<>();
    private JSONObject json = new JSONObject();
    private boolean loaded;
    private String deviceId;
    private String userId;
    /**
     * Starts with no ids so getCurrentSession never returns null before init.
     */
    private SessionInfo session = new SessionInfo(json, null, null, 0);
    private AsyncKeevaStore store;

    public static BackendSettings getInstance() {
        return instance;
    }

    /** Fetches the settings for the app's key in the background. */
    public void init(Context context, final String appKey, AppConfig config, final String buildInfo) {
        // Set under the lock so the background task sees deviceId and store.
        synchronized (this) {
            deviceId = DeviceIds.getSessionId(context);
            store = new AsyncKeevaStore(context, config.getSecret(), "settings");
            session = new SessionInfo(json, deviceId, userId, System.currentTimeMillis());
        }
        // load runs on this background thread too, so the actions and listeners run there.
        Dispatcher.postBackground(new com.dralatec.traceback.SafeRunnable() {
            @Override
            public void safeRun() {
                String text = null;
                String backend = AppConfig.getBackend();
                try {
                    if (backend != null) {
                        HttpResponse response = HttpClient.get(backend + "/settings/" + appKey + "?build=" + buildInfo);
                        // Only a 200 body is kept and used. Another status, or an exception, falls
                        // back to the stored copy.
                        if (response.getStatusCode() == 200) {
                            text = response.getBody();
                            store.putValue(appKey, text);
                        }
                    }
                } catch (Exception e) {
                    Logger.warning(BackendSettings.class.getSimpleName(), "settings not fetched", e);
                }
                // Where neither the fetch nor the store gives text, the settings become empty.
                load(text != null ? text : store.getValue(appKey));
            }
        });
    }

    /**
     * Listeners and actions run outside the lock, listeners first, so they can call back into this
     * object.
     */
    void load(String text) {
        List<Action> toRun = new ArrayList<>();
        synchronized (this) {
            try {
                // Missing or unreadable text gives empty settings but still counts as loaded, so
                // waiting actions run.
                json = text != null ? new JSONObject(text) : new JSONObject();
            } catch (Exception e) {
                Logger.error(BackendSettings.class.getSimpleName(), "settings not read", e);
                json = new JSONObject();
            }
            session = new SessionInfo(json, deviceId, userId, System.currentTimeMillis());
            loaded = true;
            // Pending actions run once. The onEachLoad actions run on every load.
            toRun.addAll(pending);
            pending.clear();
            toRun.addAll(onEachLoad);
            // Shutdown actions run only on a load whose settings set shutdown; they stay
            // registered.
            if (json.optBoolean("shutdown")) {
                toRun.addAll(shutdownActions);
            }
        }
        // A copy, so listeners added during the callbacks don't disturb the loop.
        for (Action listener : copy(listeners)) {
            listener.onRefresh();
        }
        for (Action action : toRun) {
            action.run();
        }
    }

    private synchronized List<Action> copy(List<Action> actions) {
        return new ArrayList<>(actions);
    }

    /** Runs the action once the settings are there: now, where they already are. */
    public void addAction(Action action) {
        synchronized (this) {
            // The check and the queueing share the lock, so no action is lost between load's drain
            // and the flag.
            if (!loaded) {
                pending.add(action);
                return;
            }
        }
        action.run();
    }

    /** Runs the action now, and again each time the settings come. */
    public void runAction(Action action) {
        synchronized (this) {
            onEachLoad.add(action);
        }
        // Runs at once, even before the settings are loaded, and again on each later load.
        action.run();
    }

    /** Tells the listener each time the settings come, and now where they already are. */
    public void addListener(Action listener) {
        boolean now;
        synchronized (this) {
            listeners.add(listener);
            now = loaded;
        }
        if (now) {
            listener.onRefresh();
        }
    }

    /** Runs the action where the settings say the SDK is to shut down. */
    public synchronized void registerShutdown(Action action) {
        shutdownActions.add(action);
    }

    public synchronized Map<String, AdInfo> getAdInfos() {
        Map<String, AdInfo> infos = new HashMap<>();
        JSONObject sources = json.optJSONObject("sources");
        // With no sources object the map is empty. A source whose value is not an object gets
        // empty settings.
        for (Iterator<String> keys = sources != null ? sources.keys() : new ArrayList<String>().iterator(); keys.hasNext(); ) {
            String key = keys.next();
            infos.put(key, new AdInfo(sources.optJSONObject(key) != null ? sources.optJSONObject(key) : new JSONObject()));
        }
        return infos;
    }

    /** Whether the settings enable the ad source; one they don't name is enabled. */
    public boolean isSourceEnabled(String sourceId, String userId) {
        AdInfo info = getAdInfos().get(sourceId);
        return info == null || info.isEnabled();
    }

    public synchronized SessionInfo getCurrentSession() {
        return session;
    }

    public boolean isEnabled() {
        return getCurrentSession().isEnabled();
    }

    /** Whether a stored event may be sent. */
    public boolean isAllowed(String key, String token) {
        return isEnabled();
    }

    /** How long the connectors' status report waits for the last of them, in milliseconds. */
    public synchronized long getDelay() {
        // Defaults to 10000 ms, that is 10 s, where unset.
        return json.optLong("statusDelay", 10000);
    }

    public synchronized boolean isAdvertisingEnabled() {
        // Defaults to true where the settings don't say.
        return json.optBoolean("advertisingEnabled", true);
    }

    public synchronized Advertising getAdvertising() {
        return new Advertising(json.optString("advertiserKey"), json.optString("amazonKey"));
    }

    /** The settings that every connector's config starts from. */
    public synchronized JSONObject getCommonConfig() {
        JSONObject common = json.optJSONObject("common");
        return common != null ? common : new JSONObject();
    }

    /** Keeps the user's id for the sessions that follow. */
    public synchronized void save(Context context, UserSettings settings) {
        userId = settings.getUserId();
        SessionInfo previous = session;
        // Keeps the previous session's last time rather than taking the time now.
        session = new SessionInfo(json, deviceId, userId, previous.getLastTime());
    }

    /** Forgets the actions and listeners waiting for the settings. */
    public synchronized void clear() {
        // The loaded flag and the settings stay; only the waiting lists are emptied.
        pending.clear();
        onEachLoad.clear();
        listeners.clear();
        shutdownActions.clear();
    }

    /** The query keys under which ad stores' addresses name their advertiser. */
    public static final class Advertising {
        private final String advertiserKey;
        private final String amazonKey;

        Advertising(String advertiserKey, String amazonKey) {
            this.advertiserKey = advertiserKey;
            this.amazonKey = amazonKey;
        }

        public String getAdvertiserKey() {
            return advertiserKey;
        }

        public String getAmazonKey() {
            return amazonKey;
        }
    }
}
