// Stand-in for the HyprMX SDK's ad data: its type.
package com.hyprmx.android.sdk.api.data;

public class Ad {
    public String type;
}
