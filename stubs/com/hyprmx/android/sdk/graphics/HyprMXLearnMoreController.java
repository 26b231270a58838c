// Stand-in for the HyprMX SDK's learn-more control (named only as a class).
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
