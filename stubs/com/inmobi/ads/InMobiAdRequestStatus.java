// Stand-in for the InMobi SDK's ad request status.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
