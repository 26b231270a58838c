// Stand-in for the HyprMX SDK's MRAID view controller (named only as a class).
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
