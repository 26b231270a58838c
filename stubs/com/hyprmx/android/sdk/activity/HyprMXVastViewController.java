// Stand-in for the HyprMX SDK's VAST view controller (named only as a class).
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
