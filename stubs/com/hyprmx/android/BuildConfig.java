// Stand-in for the HyprMX SDK's build constants: its version.
package com.hyprmx.android;

public final class BuildConfig {
    public static final String SDK_VERSION = "1.0";
}
