// Stand-in for the Verizon Ads SDK's VASTVideoView: only its class is named by the bridge.
package com.verizon.ads.vastcontroller;

public class VASTVideoView {
}
