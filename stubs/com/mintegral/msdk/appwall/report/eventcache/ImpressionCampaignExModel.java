// Stand-in for the Mintegral SDK's ImpressionCampaignExModel: only its class is named by the bridge.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
