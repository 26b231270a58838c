// Stand-in for the Mintegral SDK's view operations: the impressions it handles, counted by unit id.
package com.mintegral.msdk.video.bt.operate;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.HashMap;
import java.util.Map;

public class OperateViews {
    final Map<String, Integer> impressions = new HashMap<>();

    static void handleCampaignImpression(OperateViews views, String unitId, CampaignEx campaign) {
        views.impressions.merge(unitId, 1, Integer::sum);
    }
}
