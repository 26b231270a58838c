// Stand-in for the AerServ SDK's URL builder, whose static String field holds the SDK version.
package com.aerserv.sdk.utils;

public class UrlBuilder {
    public static final String VERSION = "3.0.0";
}
