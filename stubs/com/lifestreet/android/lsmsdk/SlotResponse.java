// Stand-in for the LifeStreet SDK's SlotResponse (only named by the bridge).
package com.lifestreet.android.lsmsdk;

public class SlotResponse {
}
