// Stand-in for the InMobi SDK's ad activity.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
