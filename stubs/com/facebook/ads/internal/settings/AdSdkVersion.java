// Stand-in for the Facebook Audience Network SDK's version holder: a static String field, read as its first.
package com.facebook.ads.internal.settings;

public class AdSdkVersion {
    public static String version;
}
