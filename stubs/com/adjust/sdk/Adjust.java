// Stand-in for the Adjust SDK's entry class: its default instance and the install's Adjust id.
package com.adjust.sdk;

public class Adjust {
    private static final AdjustInstance DEFAULT = new AdjustInstance();

    public static AdjustInstance getDefaultInstance() {
        return DEFAULT;
    }

    public static String getAdid() {
        return DEFAULT.adid();
    }
}
