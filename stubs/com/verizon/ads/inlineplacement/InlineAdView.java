// Stand-in for the Verizon Ads SDK's inline (banner) ad view and its listener.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;
import com.verizon.ads.ErrorInfo;

import java.util.Map;

public class InlineAdView {
    private final String placementId;
    private final AdSession adSession = new AdSession();

    public InlineAdView(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
        void onError(InlineAdView view, ErrorInfo errorInfo);
        void onResized(InlineAdView view);
        void onExpanded(InlineAdView view);
        void onCollapsed(InlineAdView view);
        void onClicked(InlineAdView view);
        void onAdLeftApplication(InlineAdView view);
        void onAdRefreshed(InlineAdView view);
        void onEvent(InlineAdView view, String source, String eventId, Map<String, Object> arguments);
    }
}
