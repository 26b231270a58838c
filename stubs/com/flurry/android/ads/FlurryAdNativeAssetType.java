// Stand-in for the Flurry SDK's native asset types.
package com.flurry.android.ads;

public enum FlurryAdNativeAssetType {
    TEXT, IMAGE
}
