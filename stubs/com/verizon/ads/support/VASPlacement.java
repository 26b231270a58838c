// Stand-in for the Verizon Ads SDK's placement: the creative of the ad it holds.
package com.verizon.ads.support;

import com.verizon.ads.CreativeInfo;

public interface VASPlacement {
    CreativeInfo getCreativeInfo();
}
