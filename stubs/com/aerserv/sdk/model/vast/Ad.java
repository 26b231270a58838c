// Stand-in for the AerServ SDK's VAST ad.
package com.aerserv.sdk.model.vast;

public class Ad {
}
