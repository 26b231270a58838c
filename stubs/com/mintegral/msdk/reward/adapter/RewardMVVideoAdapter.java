// Stand-in for the Mintegral SDK's rewarded video adapter: the load state its template download callback reads and sets.
package com.mintegral.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public class RewardMVVideoAdapter {
    boolean isTemplateDownloadSuccess;
    boolean isCampaignsDownloadSuccess;
    boolean isCampaignTPLProLoad;
    boolean isLoadSuccessNotified;
    boolean isLoadFailNotified;
    Handler handler;
    Context context;
    Context appContext;
    String placementId;
    String unitId;
    String requestId;
    Object rewardUnitSetting;
    Object templateSetting;
    List<CampaignEx> campaigns;
    int loadType;
    long loadStartTime;
    VideoLoadListener videoLoadListener;
    boolean templateReady;

    /** Ready when there are campaigns to show. */
    boolean isReady(List<CampaignEx> campaigns, boolean isBid, int readyRate) {
        return campaigns != null && !campaigns.isEmpty();
    }

    static void onTemplateReady(RewardMVVideoAdapter adapter, String requestId, int loadType, long loadStartTime, String unitId) {
        adapter.templateReady = true;
    }

    static void onTemplateFailed(RewardMVVideoAdapter adapter, String templateId, int loadType, String unitId) {
        adapter.templateReady = false;
    }

    interface VideoLoadListener {
        void onVideoLoadSuccess();

        void onVideoLoadFail(String errorMessage);
    }
}
