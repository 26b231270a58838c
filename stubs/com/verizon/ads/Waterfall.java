// Stand-in for the Verizon Ads SDK's Waterfall: only its class is named by the bridge.
package com.verizon.ads;

public class Waterfall {
}
