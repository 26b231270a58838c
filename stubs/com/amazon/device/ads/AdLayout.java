// Stand-in for the Amazon Mobile Ads SDK's banner layout.
package com.amazon.device.ads;

public class AdLayout {
}
