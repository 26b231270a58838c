// Stand-in for the Mintegral SDK's WebViewFragment: only its class is named by the bridge.
package com.mintegral.msdk.base.webview;

public class WebViewFragment {
}
