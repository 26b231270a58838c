// Stand-in for the FiveAd SDK's common ad interface: slot, tag, creative and listener.
package com.five_corp.ad;

public interface FiveAdInterface {
    String getSlotId();

    String getFiveAdTag();

    String getAdParameter();

    CreativeType getCreativeType();

    FiveAdListener getListener();

    void setListener(FiveAdListener listener);
}
