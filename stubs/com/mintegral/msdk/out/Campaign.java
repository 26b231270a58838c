// Stand-in for the Mintegral SDK's ad campaign.
package com.mintegral.msdk.out;

public class Campaign {
}
