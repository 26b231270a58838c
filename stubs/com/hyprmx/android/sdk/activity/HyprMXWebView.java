// Stand-in for the HyprMX SDK's web view (named only as a class).
package com.hyprmx.android.sdk.activity;

public class HyprMXWebView {
}
