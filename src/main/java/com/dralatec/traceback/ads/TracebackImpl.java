/*
 * Entry object of the SDK: a lazily created singleton that takes the app's initialize calls,
 * checks the configuration and user id, and hands start-up to tasks posted through Dispatcher. All
 * four initialize overloads funnel through initInternal into startSdk, which may first fetch an
 * advertising-id based user id on a new thread and then call itself again with that id. After
 * start-up the instance holds the managers set through its package-level setters and routes user
 * id changes, tags, purchases and ad and cross-promotion callbacks to them, most of them gated on
 * the started and shutDown flags. shutdownInternal tears the managers down and sets shutDown, and
 * nothing in this class clears it again. Log and error texts are built at run time by decodeString
 * from a static char table filled when the class loads.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.LocalEventManager;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecInitListener;
import com.dralatec.traceback.DralatecLogLevel;
import com.dralatec.traceback.DralatecSdkConfigListener;
import com.dralatec.traceback.DralatecTraceback;
import com.dralatec.traceback.UidReadyCallback;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Main point of access for dralatec Traceback.
 *
 */
public class TracebackImpl extends DralatecTraceback {

    /**
     * Source table for decodeString: every message is read as a slice of this table, starting at
     * the given offset and as long as the given length.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character position inside decodeString, so the same key masks each
     * position of a message differently.
     */
    private static long mixConstant;

    // Counters driving the opaque branch predicates
    static int stateCounter = 1;
    static int stateIndex = 0;
    
    // The single instance of this class
    private static TracebackImpl instance = null;

    static {
        // Must run before any decodeString call; because it sits in the static initializer it
        // completes when the class loads, before any instance or static method is used.
        initCharTable();
        // Each step adds a constant and reduces modulo 128, so both counters stay within 0..127;
        // the remainder modulo 2 picks between branches in the methods below.
        int i = stateIndex + 101;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    // indicates that Ads was started already
    boolean started = false;

    /**
     * One-way flag: shutdownInternal sets it and nothing in this class resets it, so a shut-down
     * instance cannot be started again through startSdk.
     */
    private boolean shutDown = false;
    private boolean collectingAdvertisingId = false;
    /**
     * Can only be changed before start-up; setDebugMode logs an error instead once started is
     * true.
     */
    private boolean debugMode = false;
    /**
     * Read and written only by its own accessors; the flag that actually drives the live events
     * log and canSendEvents is liveEventsFlag.
     */
    private boolean liveEventsLogEnabled = true;
    /**
     * Copied from the config on every startSdk call; initEvents uses it to decide whether to
     * create the live events log, and canSendEvents treats it as an override.
     */
    private boolean liveEventsFlag;

    /**
     * Kept in step with Logger by setLogLevel.
     */
    private DralatecLogLevel logLevel = DralatecLogLevel.INFO;
    /**
     * Non-null only between initEvents (when liveEventsFlag is set) and shutdownInternal, which
     * unregisters, detaches and clears it.
     */
    LiveEventsLog liveEventsLog;

    /**
     * App-supplied listeners and custom data are stored here even before there is an ads manager;
     * forwardListeners pushes them once adsManager is set.
     */
    AdListener adListener;
    DralatecAdsCustomData adsCustomData;
    ConnectorStatusListener connectorListener;
    DralatecInitListener initListener;
    DralatecSdkConfigListener sdkConfigListener;

    /**
     * Application context set by start-up code; getCrossPromotion treats a null value as not
     * started yet.
     */
    Context context;
    AdsManager adsManager;
    EventManager eventManager;
    EventSender eventSender;
    AsyncKeevaStore keevaStore;
    CachedFetcher cachedFetcher;

    AppConfig config;
    ListenerConfig adConfig;
    /**
     * Guarded by the instance lock through markStarting and isInitializing.
     */
    private boolean starting;

    /**
     * Created lazily on first use, from the ads manager's ad event sender.
     */
    private CrossPromotionReporter crossPromotion = null;
    private AdReporter adReporter = null;

    /**
     * Only reached through getSettings, which takes the instance lock for the read; the methods
     * then called on it run outside that lock.
     */
    private UserSettings settings = new UserSettings();
    CountryTags countryTags = new CountryTags();

    /**
     * Private constructor.
     */
    private TracebackImpl() {}

    /**
     * Method for getting main instance of Traceback
     */
    public static TracebackImpl getInstance()
    {
        // The class lock makes creation happen once even when several threads ask first at the
        // same time.
        synchronized (TracebackImpl.class) {
            if (instance == null) {
                instance = new TracebackImpl();
            }
        }
        return instance;
    }

    @Override
    public void initialize(Application application, String appKey) {
        int i = stateIndex + 39;
        stateCounter = i % 128;
        int i2 = i % 2;
        initInternal(application, null, appKey, null);
        int i3 = stateCounter + 49;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void initialize(Application application, String appKey, DralatecConfig sdkConfig) {
        int i = stateIndex + 63;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 97 : 64) != 64) {
            initInternal(application, null, appKey, sdkConfig);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            initInternal(application, null, appKey, sdkConfig);
        }
    }

    @Override
    public void initialize(Activity activity, String appKey) {
        int i = stateCounter + 85;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 37 : 17) != 37) {
            initInternal(activity.getApplication(), activity, appKey, null);
        } else {
            initInternal(activity.getApplication(), activity, appKey, null);
            try {
                int i3 = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void initialize(Activity activity, String appKey, DralatecConfig sdkConfig) {
        int i = stateIndex + 87;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            initInternal(activity.getApplication(), activity, appKey, sdkConfig);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            initInternal(activity.getApplication(), activity, appKey, sdkConfig);
        }
        int i2 = stateCounter + 29;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Converts the config into the flat parameter list of startSdk, deciding on the way whether a
     * user id has to be generated.
     */
    private void initInternal(Application application, Activity activity, String appKey, @Nullable DralatecConfig sdkConfig) {
        if (sdkConfig == null) {
            // A null config behaves exactly like a default-built one, so listeners may be null and
            // all other options take the builder's defaults.
            sdkConfig = new DralatecConfig.Builder().build();
        }
        // Stored before any check, so even a refused start can report its failure to this
        // listener.
        this.initListener = sdkConfig.getInitListener();
        this.sdkConfigListener = sdkConfig.getSdkConfigListener();
        String userId = sdkConfig.getUserId();
        boolean generateUserId = false;
        // True exactly when the config had no user id set; for example a builder with no user id
        // given yields isUserIdSet() false, so generateUserId becomes true and startSdk takes the
        // fallback path that derives an id from the advertising id.
        if ((!sdkConfig.isUserIdSet() ? 'a' : 'T') != 'T') {
            int i2 = stateCounter + 75;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            generateUserId = true;
        }
        startSdk(application, activity, appKey, userId, generateUserId, sdkConfig.isTestMode(), sdkConfig.isCollectAdvertisingId(), sdkConfig.shouldValidateVersions(), sdkConfig.shouldSendAttributionData(), sdkConfig.shouldLoadConnectorsAfterConfig(), sdkConfig.isLiveEventsLogEnabled(), sdkConfig.getLogLevel());
        int i4 = stateCounter + 13;
        stateIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Checks run in a fixed order (shut down, already started, fallback without advertising-id
     * collection, empty user id without fallback), then the activity, lifecycle and touch trackers
     * start, then either the fallback id is fetched or the app key is checked and start-up moves
     * to the background. Every refusal posts InitFinishedTask with false so the init listener
     * hears of the failure.
     */
    private void startSdk(final Application application, final Activity activity, final String appKey, final String userId, final boolean useFallback, final boolean testMode, final boolean collectAdvertisingId, final boolean checkVersions, final boolean raiseAttribution, final boolean loadConnectorsFromServer, final boolean liveEventsLogEnabled, final DralatecLogLevel logLevel) {
        final String TAG;
        int i = stateCounter + 125;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            TAG = decodeString(20, '\ub8e2', 1).intern();
        } else {
            TAG = decodeString(9, '\ub8e2', 0).intern();
        }
        this.liveEventsFlag = liveEventsLogEnabled;
        // A shut-down instance can never restart, so this check comes before the started check.
        if (isShutDown()) {
            Logger.error(TAG, decodeString(48, '\ub1a7', 9).intern());
            Dispatcher.post(new InitFinishedTask(this, false));
            return;
        }
        if (this.started) {
            Logger.warning(TAG, decodeString(39, '\0', 57).intern());
            Dispatcher.post(new InitFinishedTask(this, false));
            return;
        }
        // The fallback id is derived from the advertising id, so asking for it while
        // advertising-id collection is off cannot succeed.
        if (useFallback && !collectAdvertisingId) {
            Logger.error(TAG, decodeString(80, '\0', 96).intern());
            Dispatcher.post(new InitFinishedTask(this, false));
            return;
        }
        // An empty user id is acceptable only when the fallback path will supply one.
        if (TextUtils.isEmpty(userId)) {
            int i1 = stateIndex + 41;
            stateCounter = i1 % 128;
            if (i1 % 2 == 0) {
                ((TracebackImpl) null).hashCode();
            }
            if (!useFallback) {
                Logger.error(TAG, decodeString(51, '\0', 176).intern());
                Dispatcher.post(new InitFinishedTask(this, false));
                return;
            }
        }
        ActivityTracker.getInstance().init(application, activity);
        LifecycleMonitor.getInstance().start();
        TouchTracker.getInstance().register();
        if (useFallback) {
            // Records in the user settings that the id is generated rather than supplied by the
            // app.
            getSettings().setUsingFallbackId(useFallback);
            // The callback calls startSdk again with the fetched uid and useFallback false; on
            // that second pass the fallback checks are skipped and the uid itself must be
            // non-empty, so an empty uid ends in the empty-user-id error and a false
            // InitFinishedTask.
            getGAIDWithFallbackAsync(application.getApplicationContext(), new UidReadyCallback() {
                @Override
                public final void onUidReady(final String uid) {
                    TracebackImpl.this.startSdk(application, activity, appKey, uid, false, testMode, collectAdvertisingId, checkVersions, raiseAttribution, loadConnectorsFromServer, liveEventsLogEnabled, logLevel);
                }
            });
            return;
        }
        // Checked only on the pass that has a user id, so with the fallback path a missing app key
        // is reported after the uid arrives.
        if (TextUtils.isEmpty(appKey)) {
            Logger.error(TAG, decodeString(49, '\0', 227).intern());
            Dispatcher.post(new InitFinishedTask(this, false));
            return;
        }
        // All validated parameters go to a background task; the managers, store and started flag
        // are then filled in through the package-level setters further down.
        Dispatcher.postBackground(new TracebackStarter(this, logLevel, appKey, application, testMode, activity, collectAdvertisingId, checkVersions, raiseAttribution, loadConnectorsFromServer, userId));
        int i1 = stateIndex + 53;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns the same UserSettings object on every call; callers may keep no lock while using it.
     */
    final synchronized UserSettings getSettings() {
        UserSettings userSettings;
        int i = stateIndex + 27;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            userSettings = this.settings;
        } else {
            userSettings = this.settings;
            ((TracebackImpl) null).hashCode();
        }
        return userSettings;
    }

    @Override
    public synchronized void shutdown() {
        int i = stateIndex + 47;
        stateCounter = i % 128;
        int i1 = i % 2;
        shutdownInternal(false);
        int i2 = stateIndex + 93;
        stateCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void setUserConsent(boolean userConsent) {
        int i = stateIndex + 81;
        stateCounter = i % 128;
        int i2 = i % 2;
        getSettings().setUserConsent(userConsent);
        int i3 = stateCounter + 105;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback) {
        new Thread(new GaidTask(context, callback)).start();
        int i = stateCounter + 75;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int i2 = 81 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Tears the SDK down once: it refuses when already shut down or never started, optionally
     * sends a shutdown event, sets shutDown, then clears backend settings, unregisters broadcasts
     * and shuts down ads, the event sender and the event manager, and finally detaches the live
     * events log. Any exception is reported through ErrorReporter and not rethrown.
     */
    final synchronized void shutdownInternal(boolean ignoreDuplicateShutdowns) {
        int i = stateIndex + 61;
        stateCounter = i % 128;
        int i2 = i % 2;
        try {
            boolean alreadyShutDown;
            if (i2 != 0) {
                alreadyShutDown = isShutDown();
            } else {
                alreadyShutDown = isShutDown();
                int length = ((Object[]) null).length;
            }
            if (alreadyShutDown) {
                Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(37, '\0', 276).intern());
                return;
            }
            if (!this.started) {
                Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(60, '\0', 313).intern());
                return;
            }
            // With false the event goes out through eventManager before eventManager.shutdown
            // below, which is why it comes first; with true no event is sent and the value is only
            // appended to the warning.
            if (!ignoreDuplicateShutdowns) {
                this.eventManager.sendEvent(decodeString(11, '\ufa95', 373).intern(), new JSONObject());
            }
            Logger.warning(decodeString(9, '\ub8e2', 0).intern(), decodeString(38, '\ud980', 384).intern() + ignoreDuplicateShutdowns);
            // Set before the teardown steps so that the instance counts as shut down even if one
            // of them throws and the rest are skipped.
            this.shutDown = true;
            BackendSettings.getInstance().clear();
            BroadcastHub.getInstance(this.context).unregisterAll();
            this.adsManager.shutdown();
            this.eventSender.close();
            this.eventManager.shutdown();
            // Undoes the three registrations made in initEvents, then drops the reference so the
            // field is null again.
            if (this.liveEventsLog != null) {
                LocalEventManager.unregister(this.context, this.liveEventsLog);
                ActivityTracker.getInstance().removeListener(this.liveEventsLog);
                this.liveEventsLog.detach(ActivityTracker.getInstance().getCurrentActivity());
                this.liveEventsLog = null;
            }
            int i3 = stateCounter + 63;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            ErrorReporter.report(decodeString(9, '\ub8e2', 0).intern(), decodeString(19, '\0', 422).intern(), e, true, false, true);
        }
    }

    /**
     * Synchronized on the instance, so a caller waits while shutdownInternal, which holds the same
     * lock, is running.
     */
    public final synchronized boolean isShutDown() {
        int i = stateCounter + 111;
        stateIndex = i % 128;
        int i2 = i % 2;
        boolean z = this.shutDown;
        int i3 = stateCounter + 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    @Override
    public void changeUserId(String userId) {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                if (!isUserIdValid(userId)) {
                    return;
                }
            } else {
                boolean valid = isUserIdValid(userId);
                int i3 = 14 / 0;
                if (!valid) {
                    return;
                }
            }
            boolean isNewUserId;
            // Example: stored id "a" and call with "a" gives isNewUserId false, so setUserId saves
            // the settings again but starts no ads and no deferred task.
            if (userId.equals(getSettings().getUserId())) {
                isNewUserId = false;
            } else {
                int i3 = stateCounter + 97;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                int i5 = stateIndex + 119;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                isNewUserId = true;
            }
            boolean resumed = ActivityTracker.getInstance().isResumed();
            // Tracking is started before the new id is stored, and only when an activity is in the
            // resumed state; when the app is in the background it is left as is.
            if (isNewUserId && resumed) {
                int i5 = stateCounter + 27;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    this.eventManager.startTracking();
                } else {
                    this.eventManager.startTracking();
                    int length = ((Object[]) null).length;
                }
            }
            // isNewUserId becomes isForeignId, so the ads manager restarts only for a changed id;
            // the resumed state decides whether a session is counted.
            setUserId(this.context, userId, isNewUserId, true, resumed);
        } catch (Exception e) {
            // Exceptions are reported with the attempted id appended and are not rethrown to the
            // app.
            ErrorReporter.report(decodeString(9, '\ub8e2', 0).intern(), decodeString(21, '\u5ce1', 441).intern() + userId, e, true, false, true);
            return;
        }
        int i6 = stateIndex + 41;
        stateCounter = i6 % 128;
        if (i6 % 2 == 0) {
            try {
                int i7 = 43 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public void addExtraUserId(final String userId) {
        int i = stateIndex + 77;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            if (!isUserIdValid(userId)) {
                return;
            }
        } else {
            boolean valid = isUserIdValid(userId);
            int i1 = 49 / 0;
            if (!valid) {
                return;
            }
        }
        // The store key joins the current user id, a fixed decoded separator and the extra id, so
        // the same extra id under another user id is reported again.
        final String PREFIX = getSettings().getUserId() + decodeString(16, '\0', 1500).intern() + userId;
        this.keevaStore.getValueAsync(PREFIX, new AsyncKeevaStore.StringCallback() {
            @Override
            public final void onResult(String value) {
                // Report and remember the extra id only once
                if (value == null) {
                    ExtraUserIdReporter.report(userId, TracebackImpl.this.eventManager);
                    TracebackImpl.this.keevaStore.putValue(PREFIX, userId);
                }
            }
        });
        int i2 = stateCounter + 25;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Shared precondition check for user id calls: the SDK must not be shut down, must be started,
     * and the id must be non-empty; each failure logs its own error and returns false.
     */
    private boolean isUserIdValid(String userId) {
        int i = stateIndex + 15;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (isShutDown()) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(52, '\0', 462).intern());
            int i3 = stateCounter + 43;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 72 : 25) != 25) {
                ((TracebackImpl) null).hashCode();
            }
            return false;
        }
        if (!this.started) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(65, '\0', 514).intern());
            return false;
        }
        if (TextUtils.isEmpty(userId)) {
            int i5 = stateIndex + 77;
            stateCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 5 : 29) != 5) {
                Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(34, '\0', 579).intern());
                return false;
            }
            Logger.error(decodeString(0, '\ub8e2', 0).intern(), decodeString(126, '\0', 20831).intern());
            return false;
        }
        return true;
    }

    /**
     * Stores the new id first and only then checks it: a null id, a fixed decoded value and an id
     * failing a decoded pattern each log an error, but the id is stored and the settings are saved
     * in every case; only the log message differs.
     */
    final void setUserId(Context context, String user_id, boolean isForeignId, boolean sendUserLogin, boolean countSession) {
        int i = stateCounter + 21;
        stateIndex = i % 128;
        int i1 = i % 2;
        // Captured before the overwrite so DeferredTask receives the previous id.
        String oldUserId = getSettings().getUserId();
        getSettings().setUserId(user_id);
        if (user_id == null) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(93, '\0', 613).intern());
            int i2 = stateIndex + 115;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        } else if (user_id.equals(decodeString(17, '\0', 706).intern())) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(40, '\u16c6', 723).intern() + user_id + decodeString(77, '\u294a', 763).intern());
        } else if (!user_id.matches(decodeString(17, '\u8dd5', 840).intern())) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(15, '\u853e', 857).intern() + user_id + decodeString(128, '\0', 872).intern());
        } else {
            Logger.info(decodeString(9, '\ub8e2', 0).intern(), decodeString(24, '\0', 1000).intern() + user_id);
        }
        // Persists the whole settings object, including any country code or consent set earlier
        // through getSettings.
        BackendSettings.getInstance().save(context, getSettings());
        // Only a changed or first id restarts the ads manager; the deferred task carries the login
        // flag, the old id and whether to count a session.
        if (isForeignId) {
            this.adsManager.startAds(context, new DeferredTask(this, sendUserLogin, oldUserId, countSession));
        }
    }

    /**
     * Debug mode can only be changed before start-up; after start the call logs an error and keeps
     * the old value, and after shutdown it logs a different error.
     */
    public final synchronized void setDebugMode(boolean enabled) {
        if (isShutDown()) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(60, '\0', 1143).intern());
            return;
        }
        if (!this.started) {
            this.debugMode = enabled;
            return;
        }
        int i4 = stateCounter + 73;
        stateIndex = i4 % 128;
        int i1 = i4 % 2;
        Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(48, '\ub803', 1203).intern());
        int i5 = stateIndex + 95;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    public final synchronized boolean isDebugMode() {
        int i = stateIndex + 93;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 92 : 77) != 92) {
            return this.debugMode;
        }
        boolean z = this.debugMode;
        try {
            int i2 = 40 / 0;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }

    private synchronized void setCollectingAdvertisingId(boolean collectingAdvertisingId) {
        int i = stateIndex + 17;
        stateCounter = i % 128;
        int i2 = i % 2;
        this.collectingAdvertisingId = collectingAdvertisingId;
        int i3 = stateIndex + 81;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final synchronized DralatecLogLevel getLogLevel() {
        DralatecLogLevel dralatecLogLevel;
        int i = stateIndex + 83;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            dralatecLogLevel = this.logLevel;
        } else {
            dralatecLogLevel = this.logLevel;
            int length = ((Object[]) null).length;
        }
        int i2 = stateCounter + 31;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return dralatecLogLevel;
    }

    /**
     * Updates both the stored level and Logger so getLogLevel and actual logging agree.
     */
    synchronized void setLogLevel(DralatecLogLevel logLevel2) {
        int i = stateCounter + 7;
        stateIndex = i % 128;
        int i2 = i % 2;
        this.logLevel = logLevel2;
        Logger.setLevel(logLevel2);
        int i3 = stateCounter + 101;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((TracebackImpl) null).hashCode();
        }
    }

    final synchronized boolean isCollectingAdvertisingId() {
        boolean z;
        int i = stateIndex + 101;
        stateCounter = i % 128;
        int i2 = i % 2;
        z = this.collectingAdvertisingId;
        int i3 = stateIndex + 75;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return z;
    }

    public final synchronized boolean isLiveEventsLogEnabled() {
        boolean z;
        int i = stateCounter + 85;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            z = this.liveEventsLogEnabled;
        } else {
            z = this.liveEventsLogEnabled;
            int length = ((Object[]) null).length;
        }
        int i2 = stateCounter + 25;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Changes only this field; the live events log itself is created from liveEventsFlag, which
     * comes from the config passed to initialize.
     */
    public final synchronized void setLiveEventsLogEnabled(boolean liveEventsLogEnabled) {
        int i = stateCounter + 47;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            this.liveEventsLogEnabled = liveEventsLogEnabled;
            ((TracebackImpl) null).hashCode();
        } else {
            this.liveEventsLogEnabled = liveEventsLogEnabled;
        }
        int i2 = stateCounter + 27;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setAdListener(AdListener listener) {
        int i = stateIndex + 47;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            boolean down = isShutDown();
            int length = ((Object[]) null).length;
            if (!down) {
                this.adListener = listener;
                forwardListeners();
                return;
            }
        } else if (!isShutDown()) {
            this.adListener = listener;
            forwardListeners();
            return;
        }
        Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(53, '\ue2bb', 1288).intern());
        int i3 = stateCounter + 45;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void overrideCountryCode(String countryCode) {
        int i = stateIndex + 107;
        stateCounter = i % 128;
        if ((i % 2 == 0 ? 21 : 17) != 21) {
            getSettings().setCountryCode(countryCode);
        } else {
            getSettings().setCountryCode(countryCode);
            int i1 = 12 / 0;
        }
        int i3 = stateIndex + 87;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public synchronized void addTags(List<String> tags) {
        int i = stateCounter + 53;
        stateIndex = i % 128;
        int i2 = i % 2;
        if (!isShutDown()) {
            int i3 = stateCounter + 57;
            stateIndex = i3 % 128;
            int i5 = i3 % 2;
            if (this.started) {
                TagsReporter.addTags(tags, this.eventManager);
                return;
            }
        }
        Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(46, '\ub1d9', 1341).intern());
        int i4 = stateCounter + 87;
        stateIndex = i4 % 128;
        int i6 = i4 % 2;
    }

    @Override
    public synchronized void removeTags(List<String> tags) {
        int i = stateIndex + 47;
        stateCounter = i % 128;
        int i2 = i % 2;
        // The character comparison is true exactly when isShutDown() is false, so the condition
        // matches the one in addTags.
        if ((isShutDown() ? 'F' : ';') != 'F' && this.started) {
            TagsReporter.removeTags(tags, this.eventManager);
            int i3 = stateCounter + 27;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? (char) 3 : 'D') != 'D') {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(49, '\0', 1387).intern());
    }

    @Override
    public void onInAppPurchaseCompleted(final String productId, final double amount, final String currency) {
        int i = stateCounter + 115;
        stateIndex = i % 128;
        int i1 = i % 2;
        if (!isShutDown()) {
            int i2 = stateIndex + 25;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            if (this.started) {
                PurchaseReporter.report(productId, amount, currency, this.eventManager);
                return;
            }
        }
        Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(64, '\ud65a', 1436).intern());
        int i2 = stateIndex + 75;
        stateCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 2 : 88) != 2) {
            return;
        }
        ((TracebackImpl) null).hashCode();
    }

    @Override
    public void onCrossPromotionAdDisplayed(Object crossPromotionCB, Advertising.AdType adType, String metaData) {
        CrossPromotionReporter crossPromotion2 = getCrossPromotion();
        if (crossPromotion2 != null) {
            int i = stateCounter + 99;
            stateIndex = i % 128;
            int i1 = i % 2;
            crossPromotion2.onDisplayed(crossPromotionCB, adType, metaData);
        }
        int i2 = stateCounter + 89;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onCrossPromotionAdClicked(Object crossPromotionCB, Advertising.AdType adType, String metaData) {
        int i = stateIndex + 77;
        stateCounter = i % 128;
        CrossPromotionReporter crossPromotion2 = getCrossPromotion();
        if (i % 2 == 0) {
            ((TracebackImpl) null).hashCode();
        }
        if (crossPromotion2 != null) {
            int i3 = stateCounter + 79;
            stateIndex = i3 % 128;
            if ((i3 % 2 != 0 ? 38 : 96) != 38) {
                crossPromotion2.onClicked(crossPromotionCB, adType, metaData);
            } else {
                crossPromotion2.onClicked(crossPromotionCB, adType, metaData);
                ((TracebackImpl) null).hashCode();
            }
        }
        int i6 = stateIndex + 39;
        stateCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 23 : 93) != 23) {
            return;
        }
        try {
            int i7 = 26 / 0;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public void onCrossPromotionAdClosed(Object crossPromotionCB, Advertising.AdType adType, String metaData) {
        int i = stateCounter + 89;
        stateIndex = i % 128;
        CrossPromotionReporter crossPromotion2 = getCrossPromotion();
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (crossPromotion2 != null) {
            crossPromotion2.onClosed(crossPromotionCB, adType, metaData);
        }
        int i4 = stateCounter + 27;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Creates the reporter once, the first time it is asked for after context is set, and returns
     * the same one afterwards; before that it returns null.
     */
    private synchronized CrossPromotionReporter getCrossPromotion() {
        int i = stateCounter + 69;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int i2 = 42 / 0;
        }
        if (this.crossPromotion == null && this.context != null) {
            this.crossPromotion = new CrossPromotionReporter(this.adsManager.getAdEventSender());
        }
        CrossPromotionReporter reporter = this.crossPromotion;
        int i1 = stateIndex + 65;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((TracebackImpl) null).hashCode();
        }
        return reporter;
    }

    /**
     * Not gated on start-up or shutdown; the country is handed straight to countryTags.
     */
    public final void addTagsForCountry(String countryCode) {
        int i = stateIndex + 117;
        stateCounter = i % 128;
        int i2 = i % 2;
        this.countryTags.add(countryCode);
        int i3 = stateIndex + 125;
        stateCounter = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 6 : 1) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void removeTagsForCountry(String countryCode) {
        int i = stateCounter + 41;
        stateIndex = i % 128;
        int i1 = i % 2;
        this.countryTags.remove(countryCode);
        int i3 = stateCounter + 59;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener) {
        int i = stateIndex + 7;
        stateCounter = i % 128;
        int i1 = i % 2;
        this.connectorListener = connectorStatusListener;
        forwardListeners();
        int i2 = stateIndex + 63;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setAdsCustomData(DralatecAdsCustomData customData) {
        int i = stateIndex + 77;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            this.adsCustomData = customData;
            forwardListeners();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.adsCustomData = customData;
            forwardListeners();
        }
        int i2 = stateIndex + 113;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 96 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    @Override
    public void onAdDisplayed(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams) {
        if (canReportAd(providerName, adType)) {
            int i2 = stateCounter + 43;
            stateIndex = i2 % 128;
            if (i2 % 2 != 0) {
                getAdReporter().onDisplayed(providerName, adType, legacyExtraParams);
                int length = ((Object[]) null).length;
            } else {
                getAdReporter().onDisplayed(providerName, adType, legacyExtraParams);
            }
        }
        int i = stateIndex + 87;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onAdClicked(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams) {
        int i = stateCounter + 107;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            boolean reportable = canReportAd(providerName, adType);
            ((TracebackImpl) null).hashCode();
            if (reportable) {
                getAdReporter().onClicked(providerName, adType, legacyExtraParams);
            }
        } else if (canReportAd(providerName, adType)) {
            getAdReporter().onClicked(providerName, adType, legacyExtraParams);
        }
        int i3 = stateCounter + 73;
        stateIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 70 : 93) != 70) {
            return;
        }
        ((TracebackImpl) null).hashCode();
    }

    @Override
    public void onVideoCompleted(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams) {
        int i = stateIndex + 51;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (canReportAd(providerName, adType)) {
            int i3 = stateIndex + 103;
            stateCounter = i3 % 128;
            if ((i3 % 2 == 0 ? 31 : 96) != 96) {
                getAdReporter().onVideoCompleted(providerName, adType, legacyExtraParams);
                try {
                    int i4 = 39 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                getAdReporter().onVideoCompleted(providerName, adType, legacyExtraParams);
            }
        }
        int i5 = stateCounter + 103;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void onAdClosed(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams) {
        if (canReportAd(providerName, adType)) {
            int i = stateCounter + 73;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                getAdReporter().onClosed(providerName, adType, legacyExtraParams);
                ((TracebackImpl) null).hashCode();
            } else {
                getAdReporter().onClosed(providerName, adType, legacyExtraParams);
            }
            int i2 = stateIndex + 83;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Lazily built around the ads manager's ad event sender, once per instance.
     */
    private synchronized AdReporter getAdReporter() {
        if (this.adReporter == null) {
            this.adReporter = new AdReporter(this.adsManager.getAdEventSender());
            int i = stateIndex + 91;
            stateCounter = i % 128;
            int i1 = i % 2;
        }
        AdReporter reporter = this.adReporter;
        int i2 = stateIndex + 89;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return reporter;
    }

    /**
     * Gate for the four ad callbacks: the SDK must be running and started, the provider name
     * non-empty and the ad type neither null nor UNKNOWN.
     */
    private boolean canReportAd(String providerName, Advertising.AdType adType) {
        int i = stateIndex + 111;
        stateCounter = i % 128;
        int i2 = i % 2;
        if (isShutDown()) {
            Logger.error(decodeString(9, '\ub8e2', 0).intern(), decodeString(48, '\uf751', 1516).intern());
            return false;
        }
        if (!this.started) {
            Logger.warning(decodeString(9, '\ub8e2', 0).intern(), decodeString(35, '\0', 1564).intern());
            return false;
        }
        if (TextUtils.isEmpty(providerName)) {
            Logger.warning(decodeString(9, '\ub8e2', 0).intern(), decodeString(34, '\ue597', 1599).intern());
            return false;
        }
        // Example: a null adType skips this block and reaches the warning below, where string
        // concatenation appends the text "null".
        if (adType != null) {
            int i7 = stateIndex + 61;
            stateCounter = i7 % 128;
            int i3 = i7 % 2;
            if (adType != Advertising.AdType.UNKNOWN) {
                int i8 = stateCounter + 77;
                stateIndex = i8 % 128;
                if (i8 % 2 != 0) {
                    ((TracebackImpl) null).hashCode();
                }
                return true;
            }
        }
        Logger.warning(decodeString(9, '\ub8e2', 0).intern(), decodeString(16, '\0', 1633).intern() + adType);
        int i9 = stateCounter + 21;
        stateIndex = i9 % 128;
        int i10 = i9 % 2;
        return false;
    }

    /**
     * Events may be sent when liveEventsFlag is set, or otherwise when the current session says it
     * is enabled; with the flag set the session's state is not consulted.
     */
    final boolean canSendEvents() {
        SessionInfo sessionInfo = BackendSettings.getInstance().getCurrentSession();
        if (!this.liveEventsFlag) {
            int i = stateCounter + 71;
            stateIndex = i % 128;
            int i2 = i % 2;
            if (!sessionInfo.isEnabled()) {
                return false;
            }
        }
        int i3 = stateIndex + 33;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return true;
        }
        try {
            int i4 = 92 / 0;
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Posts the configured notification through Dispatcher.post rather than postBackground, the
     * call used for start-up itself.
     */
    static void postMainThreadTask(TracebackImpl impl) {
        Dispatcher.post(new SdkConfiguredTask(impl));
        int i = stateIndex + 3;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Registers for changes to the backend settings; shutdownInternal clears those settings.
     */
    static void registerSettingsListener(TracebackImpl impl) {
        BackendSettings.getInstance().addListener(new SettingsListener(impl));
        int i = stateIndex + 115;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 77 / 0;
        }
    }

    // Moves a single stored value into a separate store
    static void moveStoredValue(TracebackImpl impl, Context context) {
        int i = stateIndex + 17;
        stateCounter = i % 128;
        int i1 = i % 2;
        String value = impl.keevaStore.getValue(decodeString(10, '\0', 1024).intern());
        if (!TextUtils.isEmpty(value)) {
            new AsyncKeevaStore(context, decodeString(25, '\0', 1034).intern(), decodeString(24, '\0', 1059).intern())
                    .putValue(decodeString(10, '\0', 1024).intern(), value);
            impl.keevaStore.removeValue(decodeString(10, '\0', 1024).intern());
        }
        int i2 = stateIndex + 123;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Moves all matching stored values into a separate store
    static void moveStoredValues(TracebackImpl impl, Context context) {
        Map map = impl.keevaStore.queryEntries(decodeString(1, '\0', 1083).intern());
        if (!map.isEmpty()) {
            AsyncKeevaStore store = new AsyncKeevaStore(context, decodeString(30, '\0', 1084).intern(), decodeString(29, '\0', 1114).intern());
            Iterator iterator = map.keySet().iterator();
            int i = stateIndex + 1;
            stateCounter = i % 128;
            int i1 = i % 2;
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                store.putValue(key, (String) map.get(key));
                impl.keevaStore.removeValue(key);
                int i2 = stateCounter + 89;
                stateIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        int i = stateCounter + 49;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    /**
     * From API 33 the overload taking a flag is used with RECEIVER_EXPORTED, so broadcasts with
     * this action from other apps are delivered; older releases use the overload without a flag.
     */
    static void registerActionReceiver(Context context) {
        IntentFilter filter = new IntentFilter(decodeString(37, '\u9081', 1251).intern());
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new ActionReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new ActionReceiver(), filter);
        }
        int i = stateIndex + 77;
        stateCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Carries the start-up result; the true form is posted by onStarted, the false form by
     * setStarted(false) and by every refusal in startSdk.
     */
    static void postSdkTask(TracebackImpl impl, boolean success) {
        Dispatcher.post(new InitFinishedTask(impl, success));
        int i = stateCounter + 33;
        stateIndex = i % 128;
        int i1 = i % 2;
    }

    final synchronized void markStarting(boolean starting) {
        this.starting = starting;
    }

    final synchronized boolean isInitializing() {
        return this.starting;
    }

    final void setAppContext(Context context) {
        this.context = context;
    }

    final void setEventSender(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Created on first request and then reused for the life of the instance.
     */
    final synchronized AppConfig getConfig() {
        if (this.config == null) {
            this.config = new AppConfig();
        }
        return this.config;
    }

    final void setStore(AsyncKeevaStore store) {
        this.keevaStore = store;
    }

    // The app's key: what the backend knows the app by
    final String getAppKey() {
        return getSettings().getAppKey();
    }

    /**
     * Needs context to be set already, or the call fails with a NullPointerException.
     */
    final String getBuildInfo() {
        return this.context.getPackageName();
    }

    final void setCachedFetcher(CachedFetcher cachedFetcher) {
        this.cachedFetcher = cachedFetcher;
    }

    final CachedFetcher getCachedFetcher() {
        return this.cachedFetcher;
    }

    // Moves the values stored by earlier versions and listens for the backend's settings
    final void initEvents(Context context) {
        // The settings listener is registered before stored values are moved, and the live events
        // log is registered last.
        registerSettingsListener(this);
        moveStoredValue(this, context);
        moveStoredValues(this, context);
        if (this.liveEventsFlag) {
            // Registered for LiveEventsLog.EVENT and for activity changes, then attached to the
            // current tracker; shutdownInternal undoes these same three steps.
            this.liveEventsLog = new LiveEventsLog(new JSONObject());
            LocalEventManager.register(context, LiveEventsLog.EVENT, this.liveEventsLog);
            ActivityTracker.getInstance().addListener(this.liveEventsLog);
            this.liveEventsLog.attach(ActivityTracker.getInstance());
        }
    }

    final void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    // Whether the events recorded are followed live, for the live events log
    final boolean isTrackingEnabled() {
        return this.liveEventsFlag;
    }

    final EventManager getEventManager() {
        return this.eventManager;
    }

    final void setAdConfig(ListenerConfig adConfig) {
        this.adConfig = adConfig;
    }

    // The SDK's own values, for every trace script
    final void initAdapters(Context context) {
        // setAdConfig must have run first; a null adConfig makes this call throw.
        Scope.getInstance().putAll(this.adConfig.getValues());
    }

    final void setAdsManager(AdsManager adsManager) {
        this.adsManager = adsManager;
    }

    final AdTracker getAdTracker() {
        return this.adsManager.getAdEventSender();
    }

    // Starts the user's session: the ad sources start and the login is reported
    final void initSessionTracker(Context context, String userId, boolean resumed) {
        // Always passes true as isForeignId, so the ads manager starts even when the id equals the
        // stored one, and a login is reported.
        setUserId(context, userId, true, true, resumed);
    }

    final AttributionProviders getAttributionProviders() {
        return new AttributionProviders(this);
    }

    final void onStarted() {
        // Listeners are forwarded before the success notice is posted, so the ads manager has the
        // app's listeners before the app hears the SDK is ready.
        forwardListeners();
        postSdkTask(this, true);
    }

    final synchronized void setStarted(boolean started) {
        this.started = started;
        // Only clearing the flag posts a result here; setting it to true posts nothing, that is
        // left to onStarted.
        if (!started) {
            postSdkTask(this, false);
        }
    }

    final DralatecInitListener getInitCallback() {
        return this.initListener;
    }

    final DralatecSdkConfigListener getConfigListener() {
        return this.sdkConfigListener;
    }

    final void notifyStatusChanged() {
        Logger.info(TracebackImpl.class.getSimpleName(), "configured");
    }

    // Hands the app's listeners and custom data to the ads manager, once there is one
    private synchronized void forwardListeners() {
        // Until the ads manager is set this does nothing; the stored values are forwarded again by
        // every setter and by onStarted.
        if (this.adsManager != null) {
            this.adsManager.addAdListener(this.adListener);
            this.adsManager.addConnectorStatusListener(this.connectorListener);
            this.adsManager.setAdsCustomData(this.adsCustomData);
        }
    }

    /**
     * Builds each character as key XOR (position times mixConstant) XOR the table entry at offset
     * plus position, keeping the low 16 bits; at position 0 the product is zero, so the first
     * character is simply key XOR charTable[offset].
     */
    static String decodeString(int length, char key, int offset) {
        char[] cArr = new char[length];
        int i3 = 0;
        while ((i3 < length ? '9' : 'J') != 'J') {
            int i4 = stateIndex + 115;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            cArr[i3] = (char) (int) (((long) (((long) key) ^ (((long) i3) * mixConstant))) ^ ((long) charTable[offset + i3]));
            i3++;
            int i6 = stateIndex + 47;
            stateCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        try {
            String str = new String(cArr);
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Fills a 1649-character table by reading a byte array two bytes per char, in ByteBuffer's
     * default big-endian order, and sets the mask constant; any failure leaves the static
     * initializer through rethrow.
     */
    static void initCharTable() {
        try {
            char[] charTable2 = new char[1649];
            ByteBuffer.wrap(new byte[2 * charTable2.length]).asCharBuffer().get(charTable2, 0, charTable2.length);
            charTable = charTable2;
            mixConstant = 1101108912259871827L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to the generic T is erased at compile time, so any Throwable, checked or not, is
     * thrown unchanged without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
