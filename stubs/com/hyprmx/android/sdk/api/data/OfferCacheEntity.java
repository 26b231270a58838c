// Stand-in for the HyprMX SDK's cached offer: its click-through URL.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
