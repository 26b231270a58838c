// Stand-in for the InMobi SDK's ad request.
package com.inmobi.ads;

public class InMobiAdRequest {
}
