// Stand-in for the Mintegral SDK's Frame: only its class is named by the bridge.
package com.mintegral.msdk.out;

public class Frame {
}
