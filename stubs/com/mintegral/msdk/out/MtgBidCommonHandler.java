// Stand-in for the Mintegral SDK's MtgBidCommonHandler: only its class is named by the bridge.
package com.mintegral.msdk.out;

public class MtgBidCommonHandler {
}
