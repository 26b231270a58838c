// Stand-in for the HyprMX SDK's properties (named only as a class).
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
