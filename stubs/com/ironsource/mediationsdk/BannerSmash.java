// Stand-in for the IronSource SDK's banner instance of one network.
package com.ironsource.mediationsdk;

public class BannerSmash {
}
