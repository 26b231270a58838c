// Stand-in for the Mintegral SDK's MIntegralConstans: only its class is named by the bridge.
package com.mintegral.msdk;

public class MIntegralConstans {
}
