package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTracker extends AdEventHandler {

    private static char[] stringTable;
    private static long stringKey;

    static {
        loadStringTable();
    }

    public final void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    private long sessionStartTime = System.currentTimeMillis();

    public final void resetSessionTime() {
        this.sessionStartTime = System.currentTimeMillis();
    }

    private long lastCloseTime = 0;

    private static final long refreshInterval = TimeUnit.SECONDS.toMillis(10);

    private static final List<String> safeAdKeys = Arrays.asList(
            decodeString(12, 4, '\0').intern(),
            decodeString(10, 200, '\u9bd5').intern(),
            decodeString(9, 528, '\0').intern()
    );

    private ExpiringCache adStore;
    private AdListener adListener;
    private long lastRefreshTime;

    private String packageName;
    private Handler handler;

    private Map<String, Long> shownTimes = new HashMap<>();

    // Trace flow fields
    private Map<String, Integer> requestCounts = new HashMap<>(); // Tracks the number of requests
    private Map<String, Long> lastRequestTimes = new HashMap<>(); // Tracks the last request time
    private Map<String, Integer> displayCounts = new HashMap<>(); // Tracks the number of displays
    private Map<String, Boolean> readyFlags = new HashMap<>();

    public AdTracker(final Context context, Handler handler, EventManager eventManager) {
        super(eventManager);

        packageName = context.getPackageName();

        this.handler = handler;

        adStore = new ExpiringCache(context);

        TrackerRegistry.getInstance().register(new ActivityCallbacks() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                refreshAdCache();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                refreshAdCache();
            }
        });
    }

    public final void onAdLoaded(JSONObject eventValue) {
        String adKey = eventValue.optString(EventKeys.AD_KEY, "");
        boolean forceReport = eventValue.optBoolean(EventKeys.FORCE_REPORT);
        eventValue.remove(EventKeys.FORCE_REPORT);
        eventValue.remove(EventKeys.ELAPSED_TIME);

        int adType = eventValue.optInt(EventKeys.AD_TYPE);
        Advertising.AdType adTypeValue = Advertising.AdType.fromInt(adType);

        if (adTypeValue == Advertising.AdType.EXTERNAL) {
            adKey = adKey + decodeString(4, 0, '\0').intern();
            try {
                eventValue.put(EventKeys.AD_KEY, adKey);
            } catch (JSONException e) {
                // Ignore
            }
        }
        Number now = ClassNameUtils.currentTime();

        if (!forceReport && shownTimes.containsKey(adKey)) {
            if (isFullscreenAd(Advertising.AdType.fromInt(adType))) {
                ((Map) shownTimes).put(adKey, now);
                return;
            }
            if (!isExpired(adKey, now.longValue())) {
                ((Map) shownTimes).put(adKey, now);
                return;
            }
        }

        // Initialize trace flow fields for this ad
        requestCounts.put(adKey, 0); // Default to 0 requests
        lastRequestTimes.put(adKey, 0L); // No previous request time

        if (isFullscreenAd(Advertising.AdType.fromInt(adType))) {
            sessionStartTime = eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
            displayCounts.put(adKey, 0); // Default to 0 displays
            readyFlags.put(adKey, false);
        }

        if (!eventValue.has(EventKeys.SKIP_DISPATCH)) {
            if (adListener != null) {
                adListener.adDisplayed(eventValue.optString(EventKeys.AD_NAME), Advertising.AdType.fromInt(adType));
            }

            ensureAdvertiserId(eventValue);
            dispatchEvent(decodeString(12, 4, '\0').intern(), eventValue);
        }
        ((Map) shownTimes).put(adKey, now);
    }

    public final void onAdRequested(JSONObject eventValue) {
        dispatchEvent(decodeString(19, 16, '\uc3f6').intern(), eventValue);
    }

    public final void onAdReady(JSONObject eventValue) {
        putElapsedTime(eventValue);
        ensureAdvertiserId(eventValue);
        dispatchEvent(decodeString(12, 35, '\ub895').intern(), eventValue);
    }

    public final void scheduleRefresh(final JSONObject eventValue) {
        putElapsedTime(eventValue);
        ensureAdvertiserId(eventValue);
        try {
            if (eventValue.has(EventKeys.TIMESTAMP)) {
                eventValue.put(EventKeys.TIMESTAMP, eventValue.optLong(EventKeys.TIMESTAMP) + 5L);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(23, 726, '\0').intern(), e);
        }
        handler.postDelayed(new SafeRunnable() {
            private static final int CHAR_OFFSET = 190;

            @Override
            public void safeRun() {
                dispatchEvent(decodeShifted(4, true, 9, 297, new String(new char[9])).intern(), eventValue);
            }

            // Shifts each character, rotates the result and optionally reverses it
            private String decodeShifted(int rotation, boolean reverse, int length, int shift, String encoded) {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (source[i] + shift);
                    decoded[i] -= CHAR_OFFSET;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, decoded, tail, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, tail);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int i = 0; i < length; i++) {
                        result[i] = decoded[length - i - 1];
                    }
                } else {
                    result = decoded;
                }
                return new String(result);
            }
        }, 5L);
    }

    public final void onAdCompleted(JSONObject eventValue) {
        dispatchEvent(decodeString(11, 47, '\0').intern(), eventValue);
    }

    public final void onAdLoadFailed(JSONObject eventValue) {
        putElapsedTime(eventValue);
        dispatchEvent(decodeString(11, 58, '\0').intern(), eventValue);
    }

    public final void onAdOpened(JSONObject eventValue) {
        resolveAdvertiserId(eventValue);

        boolean isFullscreen = false;
        try {
            isFullscreen = isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)));
            if (!eventValue.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                eventValue.put(EventKeys.ELAPSED_TIME,
                        eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(50, 82, '\u52a9').intern());
        }
        dispatchEvent(decodeString(11, 132, '\u4666').intern(), eventValue);
    }

    public final void onAdImpression(JSONObject eventValue) {
        JSONObject jsonObjectCopy = JsonUtils.copy(eventValue);

        String adKey = eventValue.optString(EventKeys.AD_KEY, "");
        boolean isWaterfall = eventValue.optBoolean(EventKeys.IS_WATERFALL);
        boolean isFullscreen = false;

        // Trace flow: Track request timestamps and counts
        if (!isWaterfall) {
            Long lastRequestTime = lastRequestTimes.get(adKey);
            long currentRequestTime = TouchTracker.getInstance().getLastTouch().getTimestamp();

            if (!eventValue.optBoolean(EventKeys.WATERFALL_NETWORK) &&
                    lastRequestTime != null && currentRequestTime == lastRequestTime) {
                isWaterfall = true; // Treat as a duplicate request
            }
            lastRequestTimes.put(adKey, currentRequestTime);
        }

        if (!isWaterfall) {
            Integer count = requestCounts.get(adKey);
            requestCounts.put(adKey, count == null ? 1 : count + 1);
        }

        ensureAdvertiserId(eventValue);
        resolveAdvertiserId(eventValue);

        try {
            isFullscreen = isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)));
            if (!eventValue.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                eventValue.put(EventKeys.ELAPSED_TIME,
                        eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
            }
            if (!isWaterfall) {
                if (requestCounts.get(adKey) > 1) {
                    eventValue.put(decodeString(8, 143, '\0').intern(), requestCounts.get(adKey));
                }
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(49, 151, '\u668d').intern());
        }

        if (isFullscreen && eventValue.optBoolean(EventKeys.AD_SHOWN)) {
            if (!shownTimes.containsKey(adKey)) {
                onAdLoaded(jsonObjectCopy);
            }
        }

        if (!isWaterfall) {
            dispatchEvent(decodeString(10, 200, '\u9bd5').intern(), eventValue);
        } else {
            if (eventValue.has(EventKeys.APP_OR_DOMAIN_KEY)) {
                dispatchEvent(decodeString(11, 132, '\u4666').intern(), eventValue);
            }
        }
    }

    public final void onAdRemoved(JSONObject eventValue) {
        eventValue.remove(decodeString(9, 210, '\ua858').intern());
        dispatchEvent(decodeString(13, 219, '\u78ac').intern(), eventValue);
    }

    public final void onAdDismissed(JSONObject eventValue) {
        boolean isFullscreen = false;
        try {
            isFullscreen = isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)));
            if (!eventValue.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                eventValue.put(EventKeys.ELAPSED_TIME,
                        eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(51, 232, '\uf64b').intern());
        }
        dispatchEvent(decodeString(12, 283, '\u0551').intern(), eventValue);
    }

    public final void onAdExpired(JSONObject eventValue) {
        boolean isFullscreen = false;
        try {
            isFullscreen = isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)));
            if (!eventValue.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                eventValue.put(EventKeys.ELAPSED_TIME,
                        eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(50, 295, '\0').intern());
        }
        dispatchEvent(decodeString(11, 345, '\0').intern(), eventValue);
    }

    public final void onAdCancelled(JSONObject eventValue) {
        boolean isFullscreen = false;

        try {
            isFullscreen = isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)));
            if (!eventValue.has(EventKeys.ELAPSED_TIME) && isFullscreen) {
                eventValue.put(EventKeys.ELAPSED_TIME,
                        eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(48, 356, '\0').intern());
        }
        dispatchEvent(decodeString(9, 404, '\u9b6c').intern(), eventValue);
    }

    private void resolveAdvertiserId(JSONObject eventValue) {
        if (eventValue.has(EventKeys.APP_OR_DOMAIN_KEY) && !eventValue.has(EventKeys.PACKAGE_NAME)) {
            try {
                String advertiserId = ClassNameUtils.getQueryParameter(eventValue.optString(EventKeys.APP_OR_DOMAIN_KEY), BackendSettings.getInstance().getAdvertising().getAdvertiserKey());
                if (!packageName.equals(advertiserId)) {
                    eventValue.put(EventKeys.PACKAGE_NAME, advertiserId);
                }
            } catch (JSONException e) {
                Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(35, 413, '\u3e37').intern() + e.getLocalizedMessage());
            }
        }

        String domain = eventValue.optString(EventKeys.PACKAGE_NAME);
        if (TextUtils.isEmpty(domain)) {
            int requestType = eventValue.optInt(EventKeys.AD_REQUEST_TYPE, -1);
            if (requestType == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                domain = eventValue.optString(EventKeys.ADVERTISER_ID);
            }
        }

        if (!TextUtils.isEmpty(domain)) {
            if (adStore.getScanner().isInstalled(domain)) {
                try {
                    eventValue.put(decodeString(9, 448, '\u7336').intern(), true);
                } catch (JSONException e) {
                    Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(38, 457, '\u7a0c').intern() + e.getLocalizedMessage());
                }
                return;
            }

            long timestamp = eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
            adStore.putWithExpiry(domain, timestamp, eventValue);
            try {
                eventValue.put(EventKeys.IS_NEW, true);
            } catch (JSONException e) {
                // Ignore
            }
        }
    }

    private void ensureAdvertiserId(JSONObject eventValue) {
        if (eventValue.has(EventKeys.ADVERTISER_ID)) {
            return;
        }
        try {
            String domain = eventValue.optString(EventKeys.AD_DEFAULT_URL);
            if (TextUtils.isEmpty(domain)) {
                domain = eventValue.optString(EventKeys.AD_STORE_URL);
            }

            String idValue = ClassNameUtils.getQueryParameter(domain, BackendSettings.getInstance().getAdvertising().getAdvertiserKey());
            if (!TextUtils.isEmpty(idValue) && !packageName.equals(idValue)) {
                eventValue.put(EventKeys.ADVERTISER_ID, idValue);
                eventValue.put(EventKeys.AD_REQUEST_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                return;
            }
            idValue = ClassNameUtils.getQueryParameter(domain, BackendSettings.getInstance().getAdvertising().getAmazonKey());
            if (!TextUtils.isEmpty(idValue)) {
                eventValue.put(EventKeys.ADVERTISER_ID, idValue);
                eventValue.put(EventKeys.AD_REQUEST_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                return;
            }
            domain = ClassNameUtils.extractDomain(domain);
            if (TextUtils.isEmpty(domain)) {
                return;
            }
            eventValue.put(EventKeys.ADVERTISER_ID, domain);
            eventValue.put(EventKeys.AD_REQUEST_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(33, 495, '\0').intern(), e);
        }
    }

    public final void onAdClosed(JSONObject eventValue) {
        String adKey = eventValue.optString(EventKeys.AD_KEY, "");
        boolean adShown = eventValue.optBoolean(EventKeys.AD_SHOWN);
        if (adShown && !shownTimes.containsKey(adKey)) {
            if (eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - lastCloseTime > 2000) {
                onAdLoaded(JsonUtils.copy(eventValue));
            }
        }
        putElapsedTime(eventValue);
        ensureAdvertiserId(eventValue);
        if (adListener != null) {
            adListener.adClosed(eventValue.optString(EventKeys.AD_NAME), Advertising.AdType.fromInt(eventValue.optInt(EventKeys.AD_TYPE)));
        }
        dispatchEvent(decodeString(9, 528, '\0').intern(), eventValue);
        shownTimes.remove(adKey);
        lastCloseTime = eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis());
    }

    public final void onAdClicked(JSONObject eventValue) {
        String adKey = eventValue.optString(EventKeys.AD_KEY, "");

        readyFlags.put(adKey, true);

        Integer count = displayCounts.get(adKey);
        displayCounts.put(adKey, count == null ? 1 : count + 1);

        Integer displayCount = displayCounts.get(adKey);
        boolean isDisplayed = displayCount == null ? false : (displayCount > 1);

        if (isDisplayed) {
            putShowCount(eventValue);
        }

        putElapsedTime(eventValue);
        dispatchEvent(decodeString(13, 537, '\u0704').intern(), eventValue);
    }

    public final void onAdShowFailed(JSONObject eventValue) {
        String adKey = eventValue.optString(EventKeys.AD_KEY, "");
        Integer displayCount = displayCounts.get(adKey);
        boolean isDisplayed = displayCount == null ? false : (displayCount > 1);

        if (isDisplayed) {
            putShowCount(eventValue);
        }

        putElapsedTime(eventValue);
        dispatchEvent(decodeString(13, 550, '\0').intern(), eventValue);
    }

    public final void onAdSkipped(JSONObject eventValue) {
        String adKey = eventValue.optString(EventKeys.AD_KEY, "");

        if (readyFlags.get(adKey) == null || !readyFlags.get(adKey)) {
            Integer count = displayCounts.get(adKey);
            displayCounts.put(adKey, count == null ? 1 : count + 1);
        }

        Integer displayCount = displayCounts.get(adKey);
        boolean isDisplayed = displayCount == null ? false : (displayCount > 1);

        if (isDisplayed) {
            putShowCount(eventValue);
        }
        putElapsedTime(eventValue);
        ensureAdvertiserId(eventValue);
        dispatchEvent(decodeString(15, 563, '\u451e').intern(), eventValue);
    }

    public final void onAdVideoComplete(JSONObject eventValue) {
        putElapsedTime(eventValue);
        dispatchEvent(decodeString(11, 578, '\ud35e').intern(), eventValue);
    }

    public final void onAdReplayed(JSONObject eventValue) {
        dispatchEvent(decodeString(12, 589, '\0').intern(), eventValue);
    }

    public final void onAdLeftApplication(JSONObject eventValue) {
        dispatchEvent(decodeString(9, 601, '\u17b9').intern(), eventValue);
    }

    public final void onAdFullscreen(JSONObject eventValue) {
        dispatchEvent(decodeString(13, 610, '\u7fd1').intern(), eventValue);
    }

    public final void onAdPaused(JSONObject eventValue) {
        resolveAdvertiserId(eventValue);
        dispatchEvent(decodeString(11, 623, '\u9a89').intern(), eventValue);
    }

    public final void onAdResumed(JSONObject eventValue) {
        dispatchEvent(decodeString(10, 634, '\u4197').intern(), eventValue);
    }

    public final void onAdMuted(JSONObject eventValue) {
        dispatchEvent(decodeString(11, 644, '\uf8cd').intern(), eventValue);
    }

    public final void onAdUnmuted(JSONObject eventValue) {
        dispatchEvent(decodeString(11, 655, '\0').intern(), eventValue);
    }

    public final void onAdProgress(JSONObject eventValue) {
        dispatchEvent(decodeString(11, 666, '\0').intern(), eventValue);
    }

    public final void onAdBuffering(JSONObject eventValue) {
        dispatchEvent(decodeString(10, 677, '\u507f').intern(), eventValue);
    }

    public final void onAdStalled(JSONObject eventValue) {
        dispatchEvent(decodeString(11, 687, '\0').intern(), eventValue);
    }

    public final void onAdRewardGranted(JSONObject eventValue) {
        dispatchEvent(decodeString(15, 698, '\uc704').intern(), eventValue);
    }

    public final void onAdEnded(JSONObject eventValue) {
        dispatchEvent(decodeString(13, 713, '\uaf05').intern(), eventValue);
    }

    private void putShowCount(JSONObject json) {
        String adKey = json.optString(EventKeys.AD_KEY, "");
        try {
            String countKey = decodeString(7, 749, '\0').intern();
            Integer displayCount = displayCounts.get(adKey);
            int value = displayCount == null ? 0 : displayCount;
            json.put(countKey, value);
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(30, 756, '\uf1db').intern() + e.getLocalizedMessage());
        }
    }

    private static boolean consumeAdShown(JSONObject eventValue) {
        boolean result = eventValue.optBoolean(EventKeys.AD_SHOWN, false);
        eventValue.remove(EventKeys.AD_SHOWN);
        return result;
    }

    private static boolean isFullscreenAd(Advertising.AdType adType) {
        if (adType == Advertising.AdType.BANNER || adType == Advertising.AdType.NATIVE
                || adType == Advertising.AdType.NATIVE_HTML || adType == Advertising.AdType.EXTERNAL) {
            return false;
        }
        return true;
    }

    private void putElapsedTime(JSONObject eventValue) {
        try {
            if (!eventValue.has(EventKeys.ELAPSED_TIME)) {
                if (isFullscreenAd(Advertising.AdType.fromInt(eventValue.getInt(EventKeys.AD_TYPE)))) {
                    eventValue.put(EventKeys.ELAPSED_TIME,
                            eventValue.optLong(EventKeys.TIMESTAMP, System.currentTimeMillis()) - sessionStartTime);
                }
            }
        } catch (JSONException e) {
            Logger.error(decodeString(13, 69, '\ua126').intern(), decodeString(13, 786, '\0').intern() + EventKeys.ELAPSED_TIME
                    + decodeString(10, 799, '\0').intern() + e.getLocalizedMessage());
        }
    }

    /*
    Logs the event if it is in the allow list and posts it to the handler for sending.
     */
    public final void dispatchEvent(final String eventName, final JSONObject eventValue) {
        refreshAdCache();

        if (eventValue.optString(EventKeys.AD_KEY, "").equals("")) {
            eventValue.remove(EventKeys.AD_KEY);
        }

        consumeAdShown(eventValue);

        if (isInAllowList(eventName)) {
            logAdShown(eventName, eventValue);
        }

        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                AdTracker.this.sendEvent(eventName, eventValue);
            }
        });
    }

    private static boolean isInAllowList(String eventName) {
        if (BackendSettings.getInstance().isAdvertisingEnabled() && safeAdKeys.contains(eventName)) {
            return true;
        }
        return false;
    }

    private static void logAdShown(String eventName, JSONObject eventValue) {
        String adName = eventValue.optString(EventKeys.AD_NAME);
        Advertising.AdType adType = Advertising.AdType.fromInt(eventValue.optInt(EventKeys.AD_TYPE, -1));

        if (shouldLog(eventValue)) {
            String format = decodeString(8, 809, '\uf66d').intern();
            String string = String.format(format, adName, adType.name().toLowerCase(), eventName);
            Logger.debug(decodeString(9, 817, '\0').intern(),
                    string.replace(decodeString(1, 826, '\u05e1').intern(), decodeString(1, 827, '\0').intern()));
        }
    }

    private static boolean shouldLog(final JSONObject eventValue) {
        String isNew = eventValue.optString(decodeString(3, 828, '\u9d02').intern());
        if (!TextUtils.isEmpty(isNew) && isNew.equalsIgnoreCase(decodeString(1, 831, '\0').intern())) {
            return false;
        }
        return true;
    }

    private void refreshAdCache() {
        if (System.currentTimeMillis() - lastRefreshTime > refreshInterval) {
            lastRefreshTime = System.currentTimeMillis();
            adStore.loadEntries(new ExpiringCache.EntriesCallback() {
                private final char gridKey = '\u0004';
                private final char[] alphabet = {};

                @Override
                public void onEntries(Map<String, JSONObject> entries) {
                    for (JSONObject event : entries.values()) {
                        dispatchEvent(decodePairs((byte) 96, new String(new char[13]), 13).intern(), event);
                    }
                }

                // Decodes the string two characters at a time over the alphabet grid
                private String decodePairs(byte shift, String encoded, int length) {
                    char[] source = encoded != null ? encoded.toCharArray() : null;
                    char[] result = new char[length];
                    if (length % 2 != 0) {
                        length--;
                        result[length] = (char) (source[length] - shift);
                    }
                    if (length > 1) {
                        for (int i = 0; i < length; i += 2) {
                            char first = source[i];
                            char second = source[i + 1];
                            if (first == second) {
                                result[i] = (char) (first - shift);
                                result[i + 1] = (char) (second - shift);
                            } else {
                                int firstRow = CharGrid.row(first, gridKey);
                                int firstColumn = CharGrid.column(first, gridKey);
                                int secondRow = CharGrid.row(second, gridKey);
                                int secondColumn = CharGrid.column(second, gridKey);
                                if (firstColumn != secondColumn) {
                                    if (firstRow == secondRow) {
                                        int firstShifted = CharGrid.shift(firstColumn, gridKey);
                                        int secondShifted = CharGrid.shift(secondColumn, gridKey);
                                        result[i] = alphabet[CharGrid.index(firstRow, firstShifted, gridKey)];
                                        result[i + 1] = alphabet[CharGrid.index(secondRow, secondShifted, gridKey)];
                                    } else {
                                        result[i] = alphabet[CharGrid.index(firstRow, secondColumn, gridKey)];
                                        result[i + 1] = alphabet[CharGrid.index(secondRow, firstColumn, gridKey)];
                                    }
                                } else {
                                    int firstShifted = CharGrid.shift(firstRow, gridKey);
                                    int secondShifted = CharGrid.shift(secondRow, gridKey);
                                    result[i] = alphabet[CharGrid.index(firstShifted, firstColumn, gridKey)];
                                    result[i + 1] = alphabet[CharGrid.index(secondShifted, secondColumn, gridKey)];
                                }
                            }
                        }
                    }
                    return new String(result);
                }
            });
        }
    }

    private boolean isExpired(String key, long now) {
        if (now - shownTimes.get(key) > 250) { // 250ms
            return true;
        }
        return false;
    }

    // Decodes a string from the XOR-encoded table
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        return new String(chars);
    }

    static void loadStringTable() {
        try {
            char[] table = new char[832];
            ByteBuffer.wrap(new byte[2 * 832]).asCharBuffer().get(table, 0, 832);
            stringTable = table;
            stringKey = -2340040128621052232L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
