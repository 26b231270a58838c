// Stand-in for the Mintegral SDK's MIntegralSDKFactory: only its class is named by the bridge.
package com.mintegral.msdk.out;

public class MIntegralSDKFactory {
}
