// Stand-in for the Mintegral SDK's BaseWebView: only its class is named by the bridge.
package com.mintegral.msdk.mtgjscommon.base;

public class BaseWebView {
}
