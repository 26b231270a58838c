// Stand-in for the HyprMX SDK's base view controller (named only as a class).
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
