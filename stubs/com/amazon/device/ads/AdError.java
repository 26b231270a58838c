// Stand-in for the Amazon Mobile Ads SDK's ad error.
package com.amazon.device.ads;

public class AdError {
}
