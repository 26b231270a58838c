// Stand-in for the InMobi SDK's viewable ad.
package com.inmobi.ads;

public class ViewableAd {
}
