// Stand-in for the Mintegral SDK's MTGInteractiveHandler: only its class is named by the bridge.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
