// Stand-in for the Mintegral SDK's template manager: its listeners and the preloader, which loads a template that has markup.
package com.mintegral.msdk.reward.adapter;

import android.content.Context;
import android.os.Handler;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.videocommon.template.TemplateData;

import java.util.List;

class TemplateManager {
    interface TemplateDownloadListener {
        void onDownloadSuccess(String downloadUrl, String templateHtml, String templateKey, String info);

        void onDownloadFailed(String url, String templateId, String reportKey, String info, String errorMessage);
    }

    interface TemplatePreloadListener {
        void onPreloadSuccess(String url, String html, String templateId, String reportKey, String detail, TemplateData templateData);

        void onPreloadFailed(String url, String html, String templateId, String reportKey, String detail, TemplateData templateData, String errorMessage);
    }

    enum Preloader {
        INSTANCE;

        void preload(Context context, Handler handler, String placementId, String unitId, String templateKey, String downloadUrl,
                     String templateHtml, String mofTemplateUrl, Object rewardUnitSetting, CampaignEx campaign,
                     List<CampaignEx> campaigns, Object resource, String html, Object templateSetting,
                     TemplatePreloadListener listener, boolean isBid) {
            if (templateHtml == null || templateHtml.isEmpty()) {
                listener.onPreloadFailed(downloadUrl, templateHtml, templateKey, unitId, placementId, null, "empty template");
                return;
            }
            listener.onPreloadSuccess(downloadUrl, templateHtml, templateKey, unitId, placementId, new TemplateData());
        }
    }
}
