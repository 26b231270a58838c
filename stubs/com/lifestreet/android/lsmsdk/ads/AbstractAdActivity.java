// Stand-in for the LifeStreet SDK's AbstractAdActivity (only named by the bridge).
package com.lifestreet.android.lsmsdk.ads;

public abstract class AbstractAdActivity {
}
