// Stand-in for the AerServ SDK's MRAID web view.
package com.aerserv.sdk.view.component;

public class ASMraidWebView {
}
