// Stand-in for the AerServ SDK's VPAID ad.
package com.aerserv.sdk.model.vast;

public class Vpaid {
}
