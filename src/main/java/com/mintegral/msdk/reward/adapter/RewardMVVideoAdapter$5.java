package com.mintegral.msdk.reward.adapter;

import android.text.TextUtils;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.utils.LogUtil;
import com.mintegral.msdk.reward.report.RewardReport;
import com.mintegral.msdk.videocommon.download.TemplateResourceManager;
import com.mintegral.msdk.videocommon.template.TemplateData;

final class RewardMVVideoAdapter$5 implements TemplateManager.TemplateDownloadListener {
    final /* synthetic */ RewardMVVideoAdapter adapter;
    final /* synthetic */ CampaignEx campaign;
    final /* synthetic */ boolean isBid;
    final /* synthetic */ int readyRate;

    RewardMVVideoAdapter$5(RewardMVVideoAdapter adapter, CampaignEx campaign, boolean isBid, int readyRate) {
        this.adapter = adapter;
        this.campaign = campaign;
        this.isBid = isBid;
        this.readyRate = readyRate;
    }

    @Override
    public final void onDownloadSuccess(String downloadUrl, String templateHtml, String templateKey, String info) {
        LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板下载成功");
        this.adapter.isTemplateDownloadSuccess = true;
        if (this.adapter.isCampaignsDownloadSuccess && !this.adapter.isCampaignTPLProLoad && this.adapter.handler != null) {
            LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板下载成功，Campaign 下载成功，开始预加载大模板");
            LogUtil.debug("", "大模板下载成功，Campaign 下载成功，开始预加载大模板");
            this.adapter.isCampaignTPLProLoad = true;
            this.adapter.handler.post(new Runnable() {
                @Override
                public final void run() {
                    TemplateManager.Preloader.INSTANCE.preload(adapter.context, adapter.handler, adapter.placementId, adapter.unitId, templateKey, downloadUrl, templateHtml, campaign.getMof_template_url(), adapter.rewardUnitSetting, campaign, adapter.campaigns, TemplateResourceManager.getInstance().getResource(campaign.getMof_template_url()), templateHtml, adapter.templateSetting, new TemplateManager.TemplatePreloadListener() {
                        @Override
                        public final void onPreloadSuccess(String url, String html, String templateId, String reportKey, String detail, TemplateData templateData) {
                            if (adapter.isReady(adapter.campaigns, isBid, readyRate)) {
                                LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载成功，isReady true");
                                RewardMVVideoAdapter.onTemplateReady(adapter, adapter.requestId, adapter.loadType, adapter.loadStartTime, adapter.unitId);
                                if (adapter.handler != null) {
                                    adapter.handler.removeMessages(5);
                                }
                                if (!(adapter.videoLoadListener == null || adapter.isLoadSuccessNotified)) {
                                    adapter.isLoadSuccessNotified = true;
                                    if (!TextUtils.isEmpty(adapter.requestId)) {
                                        RewardReport.reportLoadSuccess(adapter.appContext, adapter.campaigns, adapter.requestId);
                                    }
                                    adapter.videoLoadListener.onVideoLoadSuccess();
                                    LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载成功，isReady true onVideoLoadSuccess");
                                }
                            } else {
                                LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载成功，isReady false");
                                RewardMVVideoAdapter.onTemplateFailed(adapter, templateId, adapter.loadType, adapter.unitId);
                                if (adapter.handler != null) {
                                    adapter.handler.removeMessages(5);
                                }
                                if (!(adapter.videoLoadListener == null || adapter.isLoadFailNotified)) {
                                    adapter.isLoadFailNotified = true;
                                    RewardReport.reportLoadFailed(adapter.appContext, "tpl temp preload success but isReady false", adapter.requestId, adapter.unitId, reportKey);
                                    adapter.videoLoadListener.onVideoLoadFail("errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
                                    LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载成功 isReady false  onVideoLoadFail");
                                }
                            }
                        }

                        @Override
                        public final void onPreloadFailed(String url, String html, String templateId, String reportKey, String detail, TemplateData templateData, String errorMessage) {
                            LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载失败");
                            RewardMVVideoAdapter.onTemplateFailed(adapter, templateId, adapter.loadType, adapter.unitId);
                            if (adapter.handler != null) {
                                adapter.handler.removeMessages(5);
                            }
                            if (!(adapter.videoLoadListener == null || adapter.isLoadFailNotified)) {
                                adapter.isLoadFailNotified = true;
                                RewardReport.reportLoadFailed(adapter.appContext, "tpl temp preload failed: " + errorMessage, adapter.requestId, adapter.unitId, reportKey);
                                adapter.videoLoadListener.onVideoLoadFail("errorCode: 3303 errorMessage: tpl temp preload failed: " + errorMessage);
                                LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板预加载失败 onVideoLoadFail");
                            }
                        }
                    }, false);
                }
            });
            return;
        }
        LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板下载成功，Campaign 下载不成功，isCampaignsDownloadSuccess： " + this.adapter.isCampaignsDownloadSuccess + "  isCampaignTPLProLoad： " + this.adapter.isCampaignTPLProLoad);
    }

    @Override
    public final void onDownloadFailed(String url, String templateId, String reportKey, String info, String errorMessage) {
        LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板下载失败");
        this.adapter.isTemplateDownloadSuccess = false;
        RewardMVVideoAdapter.onTemplateFailed(this.adapter, templateId, this.adapter.loadType, this.adapter.unitId);
        if (this.adapter.handler != null) {
            this.adapter.handler.removeMessages(5);
        }
        if (this.adapter.videoLoadListener != null && !this.adapter.isLoadFailNotified) {
            this.adapter.isLoadFailNotified = true;
            RewardReport.reportLoadFailed(this.adapter.appContext, "" + errorMessage, this.adapter.requestId, this.adapter.unitId, reportKey);
            this.adapter.videoLoadListener.onVideoLoadFail("errorCode: 3203 errorMessage: tpl temp resource download failed");
            LogUtil.debug("RewardMVVideoAdapter", "大模板业务，大模板下载失败 onVideoLoadFail");
        }
    }
}
