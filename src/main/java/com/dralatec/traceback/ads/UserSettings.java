package com.dralatec.traceback.ads;

/**
 * What the app has told the SDK of its user: ids, consent, country, and how it wants the SDK to run.
 */
public final class UserSettings {
    /**
     * Every accessor locks the instance, so each field is read and written whole across threads. A
     * read followed by a write is still two separate steps.
     */
    private String userId;
    private String appKey;
    private boolean usingFallbackId;
    private boolean userConsent;
    private String countryCode;
    private boolean collectAdvertisingId;
    private boolean allowEvents;
    private boolean useCache;

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized String getAppKey() {
        return appKey;
    }

    public synchronized void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public synchronized boolean isUsingFallbackId() {
        return usingFallbackId;
    }

    public synchronized void setUsingFallbackId(boolean usingFallbackId) {
        this.usingFallbackId = usingFallbackId;
    }

    public synchronized boolean hasUserConsent() {
        return userConsent;
    }

    public synchronized void setUserConsent(boolean userConsent) {
        this.userConsent = userConsent;
    }

    public synchronized String getCountryCode() {
        return countryCode;
    }

    public synchronized void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * These three have setters only; nothing in this class reads them back.
     */
    public synchronized void setCollectAdvertisingId(boolean collectAdvertisingId) {
        this.collectAdvertisingId = collectAdvertisingId;
    }

    public synchronized void setAllowEvents(boolean allowEvents) {
        this.allowEvents = allowEvents;
    }

    public synchronized void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }
}
