// Stand-in for the IronSource SDK's web ad view.
package com.ironsource.sdk.ISNAdView;

public class ISNAdView {
}
