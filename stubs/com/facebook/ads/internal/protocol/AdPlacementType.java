// Stand-in for the Facebook Audience Network SDK's ad placement type enum (named by class only).
package com.facebook.ads.internal.protocol;

public enum AdPlacementType {
}
