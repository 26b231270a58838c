// Stand-in for the IronSource SDK's banner callback throttler.
package com.ironsource.mediationsdk;

public class BannerCallbackThrottler {
}
