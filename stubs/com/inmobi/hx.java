// Stand-in for an internal class of the InMobi SDK (named as the SDK's build names it) that some versions read an id from.
package com.inmobi;

public class hx {
    public static String f() {
        return null;
    }
}
