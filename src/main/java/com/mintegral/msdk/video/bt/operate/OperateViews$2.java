package com.mintegral.msdk.video.bt.operate;

import com.mintegral.msdk.base.controller.SdkController;
import com.mintegral.msdk.base.db.DatabaseHelper;
import com.mintegral.msdk.base.db.FrequencyDao;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.FrequencyEntity;
import com.mintegral.msdk.base.utils.LogUtil;

final class OperateViews$2 implements Runnable {
    final /* synthetic */ CampaignEx campaign;
    final /* synthetic */ OperateViews operateViews;

    OperateViews$2(OperateViews operateViews, CampaignEx campaign) {
        this.operateViews = operateViews;
        this.campaign = campaign;
    }

    @Override
    public final void run() {
        try {
            FrequencyDao frequencyDao = FrequencyDao.getInstance(DatabaseHelper.getInstance(SdkController.getInstance().getContext()));
            if (frequencyDao != null) {
                if (frequencyDao.exists(this.campaign.getId())) {
                    frequencyDao.increaseImpressionCount(this.campaign.getId());
                } else {
                    FrequencyEntity frequency = new FrequencyEntity();
                    frequency.setCampaignId(this.campaign.getId());
                    frequency.setFca(this.campaign.getFca());
                    frequency.setFcb(this.campaign.getFcb());
                    frequency.setClickCount(0);
                    frequency.setImpressionCount(1);
                    frequency.setTimestamp(System.currentTimeMillis());
                    frequencyDao.insert(frequency);
                }
            }
            OperateViews.handleCampaignImpression(this.operateViews, this.campaign.getCampaignUnitId(), this.campaign);
        } catch (Throwable th) {
            LogUtil.error("OperateViews", th.getMessage(), th);
        }
    }
}
