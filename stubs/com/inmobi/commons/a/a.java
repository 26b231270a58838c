// Stand-in for an internal class of the InMobi SDK (named as the SDK's build names it) that some versions read an id from.
package com.inmobi.commons.a;

public class a {
    public static Object d() {
        return null;
    }

    public static String e() {
        return null;
    }
}
