// Stand-in for the Facebook Audience Network SDK's display ad controller (named by class only).
package com.facebook.ads.internal;

public class DisplayAdController {
}
