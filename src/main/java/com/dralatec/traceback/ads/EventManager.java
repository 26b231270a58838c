/*
 * Coordinates the event pipeline. Reported events come back through EventListenerAdapter into
 * saveEvent, which strips excluded keys, stores them through RecordFetcher and notifies listeners
 * on Dispatcher. Scheduling counts the stored records on a dedicated handler thread.
 * ScheduleCallback then posts a SendRunnable that calls trySendEvents to fetch, filter and send
 * one batch through GeneratedEventListener. A busy flag guarded by the instance monitor makes
 * trySendEvents return while a batch is in flight. Sending stays off until BackendSettings runs
 * the action registered in the constructor. Lifecycle and crash hooks start or resume sessions on
 * the PackageScanner executor and force an immediate schedule.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventManager {
    /**
     * Shared with EventListenerAdapter and GeneratedEventListener, which merge session timing into
     * every event before it is saved or sent.
     */
    SessionTimeMerger timeMerger;
    EventSender eventSender;
    private Completable onlineListener;
    private PackageScanner executor;
    RecordFetcher recordFetcher;
    private ForegroundWatcher foregroundWatcher;
    private EventReporter eventReporter;
    /**
     * Callbacks that SendResponseHandler posts when the server answers 403. They are read and
     * written under this instance's monitor.
     */
    List<AsyncKeevaStore.ActionCallback> pendingRequests;
    AppConfig settings;
    /**
     * Previous process-wide crash handler. It is chained after a crash is reported and restored by
     * shutdown.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Bound to the dedicated HandlerThread. ScheduleCallback and onAppBackground clear its queue
     * before posting, so only the latest scheduled send stays queued.
     */
    Handler handler;
    /**
     * Set by trySendEvents before fetching. It is cleared by SendCallback on every exit path, or
     * by SendRunnable when trySendEvents throws.
     */
    private boolean busy;
    /**
     * False until the BackendSettings action calls enableSending, and reset by shutdown. While
     * false, trySendEvents returns without fetching.
     */
    private boolean sendingEnabled;
    /**
     * Session id from the constructor, passed to BackendSettings.isAllowed for every queued record
     * in canSend.
     */
    private String token;
    /**
     * When set, the next foreground transition resumes the session once. It starts true only if
     * the client was not started from an activity, and onAppBackground sets it again.
     */
    private boolean resumeOnForeground;
    /**
     * Copied under the lock in saveEvent, so notification runs without holding the monitor.
     */
    List<EventListener> listeners;


    /**
     * Constructor.
     *
     * Restores the session counter and device id from storage and starts the sending thread.
     */
    public EventManager(Context context, final UserSettings userSettings, AppConfig appConfig, boolean startedFromActivity, String sessionId) {
        listeners = new ArrayList<EventListener>();
        pendingRequests = new ArrayList<AsyncKeevaStore.ActionCallback>();
        // Captured before being replaced, so crashes still reach the previous handler after being
        // reported.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread t, Throwable e) {
                // Reports the crash, then onAppBackground starts a new session run and forces a
                // send schedule. Finally the previous handler is called, so the usual crash
                // handling still follows.
                ErrorReporter.reportCrash(decrypt(4, 9, 170, true, new String(new char[9])).intern(), decrypt(15, 18, 168, false, new String(new char[18])).intern(), decrypt(6, 9, 165, false, new String(new char[9])).intern(), e);

                onAppBackground();
                defaultHandler.uncaughtException(t, e);
            }

            // Decodes a string by shifting, rotating and optionally reversing its characters.
            private String decrypt(int rotation, int length, int shift, boolean reverse, String data) {
                char[] source = data != null ? data.toCharArray() : null;
                char[] shifted = new char[length];
                for (int index = 0; index < length; index++) {
                    // Each character is raised by shift and lowered by 66. The result is the
                    // source character plus (shift - 66), truncated to 16 bits.
                    shifted[index] = (char) (source[index] + shift);
                    shifted[index] -= 66;
                }
                // Left rotation by rotation positions. For example, with length 5 and rotation 2,
                // "abcde" becomes "cdeab", because the elements from rotation onward move to the
                // front.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(shifted, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, shifted, split, rotation);
                    System.arraycopy(copy, rotation, shifted, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = shifted[length - index - 1];
                    }
                } else {
                    result = shifted;
                }
                return new String(result);
            }
        });

        // Set the app config.
        settings = appConfig;

        // Initialize class references.
        executor = new PackageScanner(context);

        // One store backs the record fetcher as well as the session counter and device id read
        // below.
        AsyncKeevaStore storage = new AsyncKeevaStore(context,
                decrypt(0, '\0', 25).intern(),
                decrypt(25, '\ucbac', 24).intern());
        recordFetcher = new RecordFetcher(decrypt(49, '\0', 8).intern(),
                decrypt(57, '\0', 6).intern(), storage);
        String sessions = storage.getValue(decrypt(298, '\u689a', 10).intern());
        int sessionCount = 1;
        // The session count is the stored value plus one, or 1 when nothing is stored. For
        // example, a stored "4" gives 5, which is written back so the next launch sees 5. A
        // non-numeric stored value makes parseInt throw out of the constructor.
        if (!TextUtils.isEmpty(sessions)) {
            sessionCount = Integer.parseInt(sessions) + 1;
        }
        storage.putValue(decrypt(298, '\u689a', 10).intern(), String.valueOf(sessionCount));

        String deviceId = storage.getValue(decrypt(308, '\u6030', 16).intern());
        // A random UUID is generated only when no id is stored. It is persisted, so later launches
        // report the same device id.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            storage.putValue(decrypt(308, '\u6030', 16).intern(), deviceId);
        }

        eventReporter = new EventReporter(context, userSettings, sessionCount, deviceId);
        eventSender = new EventSender(context);

        // Schedule handler thread.
        sendingEnabled = false;
        HandlerThread handlerThread = new HandlerThread(decrypt(63, '\u9144', 14).intern());
        handlerThread.start();
        // getLooper waits until the started thread has prepared its looper. Every SendRunnable
        // therefore runs on this one thread.
        Looper looper = handlerThread.getLooper();
        handler = new Handler(looper);

        timeMerger = new SessionTimeMerger(context, sessionCount);

        // A client not started from an activity resumes its session on the first foreground
        // return.
        this.resumeOnForeground = !startedFromActivity;
        token = sessionId;
        // This first schedule is immediate. Because sendingEnabled is still false, trySendEvents
        // returns early until enableSending runs.
        scheduleEvents(true);

        // Whenever the network monitor completes, stored records are rescheduled with the normal
        // delay.
        onlineListener = new Completable() {
            @Override
            public final void onComplete() {
                scheduleEvents(false);
            }
        };
        eventSender.getNetworkMonitor().addListener(onlineListener);

        SessionTimerCallback timerAction = new SessionTimerCallback(this);
        foregroundWatcher = new ForegroundWatcher(timerAction);
        TrackerRegistry.getInstance().register(new ActivityCallbacks() {
            @Override
            public final void onAppSentToBackground(Activity activity) {
                onAppBackground();
            }

            @Override
            public final void onAppReturnedToForeground(Activity activity) {
                if (EventManager.this.resumeOnForeground) {
                    SessionResumeRunnable action = new SessionResumeRunnable(EventManager.this);
                    executor.execute(new TaskWrapper(action));
                }
                // Cleared on every foreground return, so a resume happens only after a background
                // transition, a crash hook or a non-activity start set the flag.
                EventManager.this.resumeOnForeground = false;
            }
        });
        // When backend settings are ready, this action enables sending and schedules an immediate
        // count.
        BackendSettings.getInstance().addAction(new Action() {
            @Override
            public final void run() {
                enableSending();
            }
        });
        TrackerRegistry.getInstance().register(new ActivityCallback(this));
    }

    /**
     * Shuts down the tracking client.
     */
    public final synchronized void shutdown() {
        sendingEnabled = false;
        if (handler != null) {
            // Pending sends are dropped before quitting. quitSafely still lets messages that are
            // already due run but discards delayed ones.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quitSafely();
        }

        eventSender.close();
        if (onlineListener != null) {
            eventSender.getNetworkMonitor().removeListener(onlineListener);
        }

        foregroundWatcher.stop();
        foregroundWatcher = null;
        // Restores the crash handler captured in the constructor.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * Lets the stored events be sent, once the settings are loaded.
     */
    private synchronized void enableSending() {
        sendingEnabled = true;
        scheduleEvents(true);
    }

    /**
     * Adds an event listener to the client.
     *
     * @param listener Event listener.
     */
    public final synchronized void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * Adds a pending request to be notified when the server answers 403.
     *
     * @param listener Pending request listener to be called.
     */
    public final synchronized void addPendingRequest(AsyncKeevaStore.ActionCallback listener) {
        pendingRequests.add(listener);
    }

    /**
     * Starts a tracking session.
     */
    public final void startTracking() {
        SessionStartRunnable action = new SessionStartRunnable(EventManager.this);
        executor.execute(new TaskWrapper(action));
    }

    /**
     * Resumes a tracking session.
     */
    public final void resumeTracking() {
        SessionResumeRunnable action = new SessionResumeRunnable(EventManager.this);
        executor.execute(new TaskWrapper(action));
    }

    /**
     * Starts a new session run and reschedules sending right away.
     */
    public final void onAppBackground() {
        // Every exception is caught and reported, so a failure cannot escape into the crash
        // handler or lifecycle callback that calls this method.
        try {
            resumeOnForeground = true;
            SessionStartRunnable action = new SessionStartRunnable(EventManager.this);
            executor.execute(new TaskWrapper(action));

            synchronized(this) {
                if (handler != null) {
                    // Drops any queued delayed send before forcing an immediate reschedule.
                    handler.removeCallbacksAndMessages(null);
                }
                // Reschedule sending without delay.
                scheduleEvents(true);
            }
        } catch (Exception exception) {
            ErrorReporter.report(decrypt(77, '\ud976', 9).intern(), decrypt(86, '\uac1c', 26).intern(), exception);
        }
    }

    /**
     * Builds an event object and merges the given details into it.
     *
     * @return An event object.
     */
    public static JSONObject buildEvent(String user, String siteId,
                   String siteName, String dateTime, JSONObject eventDetails) {
        // dateTime is added only when non-empty. eventDetails is merged after the four base
        // fields. A JSONException is logged and the partly filled object is still returned.
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(decrypt(112, '\ua37f', 5).intern(), user);
            eventJson.put(decrypt(117, '\0', 5).intern(), siteId);
            eventJson.put(decrypt(122, '\u6652', 6).intern(), siteName);
            if (!TextUtils.isEmpty(dateTime)) {
                eventJson.put(decrypt(128, '\ue776', 5).intern(), dateTime);
            }
            if (eventDetails != null) {
                    JsonUtils.merge(eventJson, eventDetails);
            }
        } catch (JSONException exception) {
            Logger.error(decrypt(77, '\ud976', 9).intern(), decrypt(133, '\ud40a', 26).intern(), exception);
        }
        return eventJson;
    }

    public final void sendEvent(final String eventName, final JSONObject eventDetails) {
        sendEventInternal(eventName, eventDetails, null);
    }

    /**
     * Reports an event unless its name is on the session's ignore list.
     */
    public final void sendEventInternal(final String eventName, final JSONObject eventDetails, final JSONObject extraDetails) {
        Logger.debug(decrypt(77, '\ud976', 9).intern(), decrypt(159, '\0', 22).intern() + eventName + decrypt(181, '\0', 17).intern(), eventDetails);

        try {
            // The ignore list comes from the current BackendSettings session. Ignored names are
            // logged and dropped without being stored.
            if (getSession().getIgnoredKeys().contains(eventName)) {
                Logger.info(decrypt(77, '\ud976', 9).intern(),
                        decrypt(198, '\uc501', 29).intern() + eventName + decrypt(227, '\ubf7d', 21).intern());
                return;
            }

            Logger.info(decrypt(77, '\ud976', 9).intern(),
                        decrypt(248, '\u5c78', 32).intern() + eventName);
            // The generated event comes back through EventListenerAdapter, which leads to
            // saveEvent and then a reschedule.
            eventReporter.reportEvent(eventName, eventDetails, extraDetails, eventSender.getNetworkMonitor().isOffline(), new EventListenerAdapter(this));
        } catch (Exception exception) {
            // Any failure is reported rather than thrown, so callers never see exceptions from
            // reporting.
            ErrorReporter.report(decrypt(77, '\ud976', 9).intern(), decrypt(280, '\ubd53', 18).intern(), exception, false, false, true);
        }
    }

    private synchronized boolean isBusy() {
        return busy;
    }

    synchronized void setBusy(boolean busy) {
        this.busy = busy;
    }

    final synchronized SessionInfo getSession() {
        return BackendSettings.getInstance().getCurrentSession();
    }

    private synchronized boolean isSendingEnabled() {
        return sendingEnabled;
    }

    /**
     * Counts the stored records and schedules the next send.
     *
     * @param immediate Send without delay.
     */
    synchronized void scheduleEvents(boolean immediate) {
        // Counting is asynchronous. ScheduleCallback receives the count and posts the next
        // SendRunnable on the handler thread.
        recordFetcher.countRecords(new ScheduleCallback(this, immediate));
    }

    boolean reachesBatchSize(int count) {
        // For example, with a batch size of 20, a count of 20 is true and 19 is false. A true
        // result makes ScheduleCallback send with no delay.
        return count >= getSession().getBatchSize();
    }

    /**
     * Fetches a batch of stored records and sends the allowed ones.
     */
    final synchronized void trySendEvents() {
        // Only attempt to send records if allowed to do so.
        if (!isSendingEnabled() || TextUtils.isEmpty(eventReporter.getSessionInfo().getAppKey()) || isBusy()) {
            return;
        }

        // Setting busy before the asynchronous fetch makes any other SendRunnable return at the
        // gate above until SendCallback clears it.
        setBusy(true);
        Logger.info(decrypt(77, '\ud976', 9).intern(), decrypt(324, '\0', 25).intern());

        // One object serves as both the fetch callback and the send-result callback, so it can
        // release busy at whichever step ends the batch.
        final class SendCallback implements ResultCallback, RecordFetcher.RecordsCallback {
            private EventManager eventManager;

            SendCallback(EventManager manager) {
                eventManager = manager;
            }

            @Override
            public final void onRecords(List<EventRecord> records) {
                try {
                    if (records != null && !records.isEmpty()) {
                        // The PriorityQueue hands records out in QueuedEvent's own ordering, so
                        // the batch is sent in that order rather than in fetch order.
                        Queue<QueuedEvent> queue = new PriorityQueue<>();
                        for (EventRecord record : records) {
                            queue.add(new QueuedEvent(record));
                        }
                        List<QueuedEvent> toSend = new ArrayList<>();
                        for (QueuedEvent event = queue.poll(); event != null; event = queue.poll()) {
                            // Records whose key is not allowed for this token are deleted from
                            // storage, so they are not fetched again.
                            if (eventManager.canSend(event)) {
                                // Records stored without an app key take the reporter's current
                                // one before sending.
                                if (TextUtils.isEmpty(event.getAppKey())) {
                                    event.setAppKey(eventManager.eventReporter.getSessionInfo().getAppKey());
                                }
                                toSend.add(event);
                            } else {
                                eventManager.recordFetcher.removeRecord(event.getRecord());
                            }
                        }
                        if (!toSend.isEmpty()) {
                            // Busy stays set here. onSuccess or onFailure clears it when this
                            // object gets the send result.
                            eventManager.sendRecords(toSend, this);
                            return;
                        }
                    }
                    // A null, empty or fully filtered batch releases busy without any send.
                    eventManager.setBusy(false);
                } catch (Exception exception) {
                    eventManager.setBusy(false);
                }
            }

            @Override
            public final void onSuccess(HttpResponse response) {
                eventManager.setBusy(false);
                // After a successful send, counting again drains the rest. If a full batch
                // remains, ScheduleCallback sends it with no delay.
                eventManager.scheduleEvents(false);
            }

            @Override
            public final void onFailure(HttpResponse response, String errorCause) {
                // A failure only releases busy. Nothing is rescheduled here, so the next attempt
                // waits for a new event, the network coming online or a lifecycle change.
                eventManager.setBusy(false);
            }
        }

        SendCallback sendCallback = new SendCallback(this);

        // Add events.
        recordFetcher.fetchRecords(getSession().getBatchSize(), sendCallback);
    }

    private boolean canSend(QueuedEvent event) {
        // Permission depends on both the record's key and the session token given at construction.
        return BackendSettings.getInstance().isAllowed(event.getKey(), token);
    }

    /**
     * Stores a generated event and notifies the listeners.
     */
    void saveEvent(JSONObject event, SafeRunnable onSaved) {
        // Excluded keys are removed before storing, so they are never persisted or passed to
        // listeners.
        for (String key : getSession().getExcludedKeys()) {
            event.remove(key);
        }
        QueuedEvent queuedEvent = new QueuedEvent(RecordFetcher.fromJson(event));
        queuedEvent.setSessionId(getSession().getSessionId());
        // onSaved runs after the save. For events from EventListenerAdapter, it reschedules
        // sending.
        recordFetcher.saveRecord(queuedEvent.getRecord(), onSaved);
        JSONObject json = queuedEvent.getJson();
        ArrayList<EventListener> listenersCopy;
        // Listeners are copied under the lock so additions during notification cannot disturb it,
        // and Dispatcher runs them without holding the monitor.
        synchronized (this) {
            listenersCopy = new ArrayList<>(listeners);
        }
        Dispatcher.post(new NotifyListenersRunnable(listenersCopy, json));
    }

    /**
     * Sends the given records as one batch.
     */
    private void sendRecords(List<QueuedEvent> records, ResultCallback callback) {
        JSONArray events = new JSONArray();
        for (QueuedEvent record : records) {
            JSONObject event = record.getJson();
            // When the field is absent, it is filled from the timestamp field. optLong gives 0
            // when the timestamp is missing too.
            if (!event.has(decrypt(349, '\u6de9', 3).intern())) {
                try {
                    event.put(decrypt(349, '\u6de9', 3).intern(), event.optLong(EventFields.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }
            // When mergeRecord returns true, the record is saved again before the batch goes out.
            if (timeMerger.mergeRecord(event)) {
                recordFetcher.saveRecord(record.getRecord(), null);
            }
            events.put(event);
        }
        // The whole array is reported in one call. GeneratedEventListener keeps the records and
        // callback so the response handler can delete them or release busy.
        eventReporter.reportEvents(events, eventSender.getNetworkMonitor().isOffline(), new GeneratedEventListener(this, events, records, callback));
    }

    /**
     * Callback for listening to JSON object retrieval.
     */
    interface JsonCallback {
        void onJson(JSONObject event);
    }



    // Decodes an obfuscated string from the character table.
    private static String decrypt(int offset, char key, int length) {
        // Each character is the table entry at offset plus index, XORed with index times stringKey
        // truncated to 16 bits, then XORed with key.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (((int) (stringTable[offset + index] ^ (((long) index) * stringKey))) ^ key);
        }
        return new String(chars);
    }

    private static char[] stringTable = new char[352];
    private static long stringKey = -5465670832318755783L;

}
