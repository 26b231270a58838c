// Stand-in for the MoPub SDK's entry class: its version constant.
package com.mopub.common;

public class MoPub {
    /**
     * A fixed value here; the SDK's constant gives the linked version.
     */
    public static final String SDK_VERSION = "5.0.0";
}
