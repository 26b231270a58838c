// Stand-in for the Mintegral SDK's load reports to its backend: they are logged here.
package com.mintegral.msdk.reward.report;

import android.content.Context;
import android.util.Log;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public class RewardReport {
    public static void reportLoadSuccess(Context context, List<CampaignEx> campaigns, String requestId) {
        Log.d("RewardReport", "load success " + requestId);
    }

    public static void reportLoadFailed(Context context, String message, String requestId, String unitId, String reportKey) {
        Log.d("RewardReport", "load failed " + requestId + ": " + message);
    }
}
