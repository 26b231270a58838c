// Stand-in for the HyprMX SDK's web view with a closable bar (named only as a class).
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
