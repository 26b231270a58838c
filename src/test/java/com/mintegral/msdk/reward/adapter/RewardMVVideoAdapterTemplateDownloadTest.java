package com.mintegral.msdk.reward.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's own template download callback kept in the project, against the stand-ins of its hosts. */
@RunWith(RobolectricTestRunner.class)
public class RewardMVVideoAdapterTemplateDownloadTest {
    @Test
    public void templateDownloadedWithCampaignsReadyPreloadsAndTellsListenerOnce() {
        List<String> told = new ArrayList<>();
        RewardMVVideoAdapter adapter = new RewardMVVideoAdapter();
        adapter.videoLoadListener = new RewardMVVideoAdapter.VideoLoadListener() {
            @Override
            public void onVideoLoadSuccess() {
                told.add("loaded");
            }

            @Override
            public void onVideoLoadFail(String errorMessage) {
                told.add(errorMessage);
            }
        };
        // The handler runs on the main looper, so whatever the callback posts to it waits for the
        // idle below.
        adapter.handler = new Handler(Looper.getMainLooper());
        // Marks the campaign download as done, which is the "campaigns ready" case this test
        // covers.
        adapter.isCampaignsDownloadSuccess = true;
        CampaignEx campaign = new CampaignEx("campaign", "unit", "https://example.com/template", 0, 0);
        adapter.campaigns = List.of(campaign);
        adapter.requestId = "request";
        RewardMVVideoAdapter$5 callback = new RewardMVVideoAdapter$5(adapter, campaign, false, 100);
        callback.onDownloadSuccess("https://example.com/template", "<html></html>", "template", "info");
        // The same template is reported a second time, and the listener must still hear "loaded"
        // only once.
        callback.onDownloadSuccess("https://example.com/template", "<html></html>", "template", "info");
        // Runs what the callback posted to the handler before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.templateReady);
        assertEquals(List.of("loaded"), told);
    }
}
