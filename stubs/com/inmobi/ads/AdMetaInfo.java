// Stand-in for the InMobi SDK's ad meta data.
package com.inmobi.ads;

public class AdMetaInfo {
}
