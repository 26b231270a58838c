// Stand-in for the Mintegral SDK's WindVaneWebView: only its class is named by the bridge.
package com.mintegral.msdk.mtgjscommon.windvane;

public class WindVaneWebView {
}
