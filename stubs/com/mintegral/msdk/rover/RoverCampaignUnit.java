// Stand-in for the Mintegral SDK's RoverCampaignUnit: only its class is named by the bridge.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
