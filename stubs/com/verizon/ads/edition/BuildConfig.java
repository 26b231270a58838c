// Stand-in for the Verizon Ads SDK's BuildConfig: only its class is named by the bridge.
package com.verizon.ads.edition;

public class BuildConfig {
}
