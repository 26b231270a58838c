// Stand-in for the AerServ SDK's VAST companion ad.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
