package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackImpl;

import java.util.List;

import org.json.JSONObject;

/**
 * Entry point of the SDK: an app starts it with {@code DralatecTraceback.getInstance().initialize(...)}.
 */
public abstract class DralatecTraceback {

    /**
     * Every call returns the instance that TracebackImpl provides.
     */
    public static DralatecTraceback getInstance() {
        return TracebackImpl.getInstance();
    }

    public abstract void initialize(Application application, String appKey);

    /**
     * Overloads take an Application or an Activity, with or without a config.
     */
    public abstract void initialize(Application application, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean userConsent);

    /**
     * The id comes back through the callback, not as a return value.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String userId);

    public abstract void addExtraUserId(String userId);

    public abstract void setAdListener(AdListener listener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    /**
     * The amount is in the given currency. The example sends 0.99 "USD" for "coins".
     */
    public abstract void onInAppPurchaseCompleted(String productId, double amount, String currency);

    /**
     * The cross-promotion callback is typed Object, so any object is accepted.
     */
    public abstract void onCrossPromotionAdDisplayed(Object crossPromotionCB, Advertising.AdType adType, String metaData);

    public abstract void onCrossPromotionAdClicked(Object crossPromotionCB, Advertising.AdType adType, String metaData);

    public abstract void onCrossPromotionAdClosed(Object crossPromotionCB, Advertising.AdType adType, String metaData);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void setAdsCustomData(DralatecAdsCustomData customData);

    /**
     * The example passes an empty JSONObject as the legacy params.
     */
    public abstract void onAdDisplayed(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams);

    public abstract void onAdClicked(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams);

    public abstract void onVideoCompleted(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams);

    public abstract void onAdClosed(String providerName, Advertising.AdType adType, JSONObject legacyExtraParams);
}
