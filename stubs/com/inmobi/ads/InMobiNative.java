// Stand-in for the InMobi SDK's native ad.
package com.inmobi.ads;

public class InMobiNative {
}
