package com.mintegral.msdk.video.bt.operate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.mintegral.msdk.base.db.DatabaseHelper;
import com.mintegral.msdk.base.db.FrequencyDao;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.FrequencyEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's own impression runnable kept in the project, against the stand-ins of its hosts. */
@RunWith(RobolectricTestRunner.class)
public class OperateViewsImpressionTest {
    @Test
    public void firstImpressionIsANewRecordAndTheSecondAnIncrement() {
        CampaignEx campaign = new CampaignEx("campaign", "unit", null, 3, 1);
        OperateViews views = new OperateViews();
        // The test reads back through the same shared DAO that the runnable writes to.
        FrequencyDao dao = FrequencyDao.getInstance(DatabaseHelper.getInstance(null));
        // Each run counts as one impression of the campaign.
        new OperateViews$2(views, campaign).run();
        FrequencyEntity record = dao.find("campaign");
        assertEquals(1, record.getImpressionCount());
        new OperateViews$2(views, campaign).run();
        // The second impression updates the stored record in place instead of adding a new one.
        assertSame(record, dao.find("campaign"));
        assertEquals(2, record.getImpressionCount());
        // Impressions are also counted per unit id, here "unit", and not per campaign id.
        assertEquals(Integer.valueOf(2), views.impressions.get("unit"));
    }
}
