// Stand-in for the Mintegral SDK's MTGImageView: only its class is named by the bridge.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
