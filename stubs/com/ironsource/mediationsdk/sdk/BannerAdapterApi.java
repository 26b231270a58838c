// Stand-in for the IronSource SDK's banner adapter interface.
package com.ironsource.mediationsdk.sdk;

public interface BannerAdapterApi {
}
