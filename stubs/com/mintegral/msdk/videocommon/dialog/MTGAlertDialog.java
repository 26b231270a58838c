// Stand-in for the Mintegral SDK's MTGAlertDialog: only its class is named by the bridge.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
