// Stand-in for the Verizon Ads SDK's VAST video controller and the listener it reports to.
package com.verizon.ads.vastcontroller;

public class VASTController {
    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }

    public interface VASTControllerListener {
        void onVideoComplete();
        void close();
        void onClicked();
        void onAdLeftApplication();
    }
}
