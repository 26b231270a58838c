// Stand-in for the Mintegral SDK's InteractiveWebView: only its class is named by the bridge.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveWebView {
}
