// Stand-in for the LifeStreet SDK's integration type.
package com.lifestreet.android.lsmsdk;

public enum IntegrationType {
    ADMOB, DIRECT
}
