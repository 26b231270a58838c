// Stand-in for the Mintegral SDK's CommonJumpLoader: only its class is named by the bridge.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
