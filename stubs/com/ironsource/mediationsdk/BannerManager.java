// Stand-in for the IronSource SDK's banner manager.
package com.ironsource.mediationsdk;

public class BannerManager {
}
