// Stand-in for the Verizon Ads SDK's ad session of a placement.
package com.verizon.ads;

public class AdSession {
}
