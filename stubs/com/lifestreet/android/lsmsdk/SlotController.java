// Stand-in for the LifeStreet SDK's SlotController (only named by the bridge).
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
