/*
 * Performs the SDK startup as a SafeRunnable: the constructor stores every start option, and
 * safeRun applies them to the TracebackImpl in a fixed order. Logging and the broadcast hub come
 * first, then settings, storage, backend settings, the event manager, the ads manager with its
 * tracker listeners, and finally the session tracker and attribution. Several objects built along
 * the way receive this task, which lets them reach the outer TracebackImpl. Any throwable during
 * startup is reported and leaves the SDK marked as not started.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecLogLevel;

final class TracebackStarter extends SafeRunnable {
    private static long decodeKey = 1324560611115420094L;

    private static int decodeCounterA = 1;
    private static int decodeCounterB;

    /**
     * Decodes a string by passing its chars through StringCipher with decodeKey and then undoing a
     * per-character XOR; the two static counters are only stepped here and never change the
     * result.
     */
    private static String decodeString(String encodedString1) {
        int mixValue = decodeCounterA + 73;
        decodeCounterB = mixValue % 128;
        int mixParity = mixValue % 2;
        char[] chars = encodedString1 != null ? encodedString1.toCharArray() : null;
        char[] deciphered_string = StringCipher.decode(decodeKey, chars);
        // The first four chars are the per-string key; the rest is XOR-decoded against them
        int i1 = 4;
        while (i1 < deciphered_string.length) {
            int loopValue = decodeCounterB + 55;
            decodeCounterA = loopValue % 128;
            int loopParity = loopValue % 2;
            // Each char from index 4 onward is XORed with the key char at i1 % 4 and with its
            // offset past the key times decodeKey, then cut to a char; for example, index 6 uses
            // key char 2 and offset 2.
            deciphered_string[i1] = (char) (int) (deciphered_string[i1] ^ deciphered_string[i1 % 4] ^ (i1 - 4) * decodeKey);
            i1++;
            int nextValue = decodeCounterA + 63;
            decodeCounterB = nextValue % 128;
            int nextParity = nextValue % 2;
        }
        // Drops the four key chars, so the returned string is four chars shorter than the
        // deciphered array.
        return new String(deciphered_string, 4, deciphered_string.length - 4);
    }
    TracebackImpl outer;
    private DralatecLogLevel logLevel;
    private String appKey;
    private Application application;
    private boolean debugMode;
    private Activity activity;

    private boolean collectAdvertisingId;
    private boolean allowEvents;
    private boolean sendAttribution;
    private boolean cacheEnabled;
    private String userId;

    TracebackStarter(TracebackImpl outer, DralatecLogLevel logLevel, String appKey, Application application, boolean debugMode, Activity activity, boolean collectAdvertisingId, boolean allowEvents, boolean sendAttribution, boolean cacheEnabled, String userId) {
        this.outer = outer;
        this.logLevel = logLevel;
        this.appKey = appKey;
        this.application = application;
        this.debugMode = debugMode;
        this.activity = activity;
        this.collectAdvertisingId = collectAdvertisingId;
        this.allowEvents = allowEvents;
        this.sendAttribution = sendAttribution;
        this.cacheEnabled = cacheEnabled;
        this.userId = userId;
    }
    @Override
    public final void safeRun() {
        try {
            outer.setLogLevel(logLevel);
            // Flags startup as under way before any other step runs.
            outer.markStarting(true);
            Logger.debug(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern() + appKey);
            BroadcastHub.getInstance(application.getApplicationContext()).start();
            outer.setDebugMode(debugMode);
            if (this.debugMode) {
                Logger.info(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern());
            }
            // Probes whether a class can be loaded; a failure is swallowed, so startup continues
            // either way.
            try {
                Class.forName(decodeString("\0\0\0\0").intern());
            } catch (Throwable throwable) {
            }
            // Tracks the given activity directly when one was passed, and otherwise tracks through
            // the application.
            if (activity != null) {
                ActivityTracker.trackActivity(activity);
            } else {
                ActivityTracker.trackApplication(application);
            }
            // Settings are filled before the event manager below is built, since that manager
            // receives outer.getSettings().
            outer.getSettings().setAppKey(appKey);
            outer.getSettings().setCollectAdvertisingId(collectAdvertisingId);
            outer.getSettings().setAllowEvents(allowEvents);
            outer.getSettings().setUseCache(cacheEnabled);
            Context appContext = application.getApplicationContext();
            outer.setAppContext(appContext);
            outer.setEventSender(new EventSender(appContext));
            outer.setStore(new AsyncKeevaStore(appContext, outer.getConfig().getSecret(), new String(new char[]{})));
            BackendSettings.getInstance().init(appContext, outer.getAppKey(), outer.getConfig(), outer.getBuildInfo());
            // The cached fetcher must exist here because it is later registered as a
            // backend-settings listener and handed to the AdsManager.
            outer.setCachedFetcher(new CachedFetcher(appContext, outer.getAppKey(), outer.getConfig().getCacheSettings()));
            String sessionId = DeviceIds.getSessionId(appContext);
            BackendSettings.getInstance().addAction(new ConditionalAction(this, sessionId));
            BackendSettings.getInstance().registerShutdown(new ShutdownAction(this));
            BackendSettings.getInstance().addListener(outer.getCachedFetcher());
            outer.initEvents(appContext);
            // Passes whether startup received an activity, along with the same sessionId that the
            // conditional action above was given.
            outer.setEventManager(
                    new EventManager(
                            appContext, outer.getSettings(), outer.getConfig(), this.activity != null, sessionId));
            // The event forwarder is attached only in debug mode or when tracking is enabled.
            if (outer.isDebugMode() || outer.isTrackingEnabled()) {
                outer.getEventManager().addListener(new EventForwarder(this));
            }
            outer.getEventManager().addPendingRequest(new CompletionCallback(this));
            outer.setAdConfig(ListenerConfig.create(appContext, outer.getEventManager()));
            outer.initAdapters(appContext);

            StatusReporter report = new StatusReporter(new StatusReportCallback(this));
            // The AdsManager takes the cached fetcher, event manager and session id created above,
            // so this step has to come after them.
            outer.setAdsManager(new AdsManager(appContext, outer.getCachedFetcher(), outer.getEventManager(), sessionId, cacheEnabled, report));
            outer.getAdTracker().setListener(new AdEventForwarder(this));
            outer.getAdTracker().setStatusListener(new StatusForwarder(this));
            outer.getAdTracker().setImpressionListener(new ImpressionDataForwarder(this));

            Logger.warning(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern() + outer.getConfig().getVersion());

            // With an activity, the session tracker gets that activity and resumeOnForeground
            // true; without one, it gets the application context and false.
            Context sessionContext = activity != null ? activity : appContext;
            boolean resumeOnForeground = activity != null;
            outer.initSessionTracker(sessionContext, this.userId, resumeOnForeground);
            if (sendAttribution) {
                outer.getAttributionProviders().register(appContext);
            }
            TracebackImpl.registerActionReceiver(appContext);
            outer.onStarted();
            // Started is taken from isInitializing() rather than set to true, so the final state
            // follows whatever that reports after onStarted.
            outer.setStarted(outer.isInitializing());
        } catch (Throwable throwable) {
            ErrorReporter.report(decodeString("\0\0\0\0").intern(), decodeString("\0\0\0\0").intern(), throwable, true, false, true);
            outer.setStarted(false);
        }
    }
}
