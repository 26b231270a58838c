// Stand-in for the AerServ SDK's banner view.
package com.aerserv.sdk;

public class AerServBanner {
}
