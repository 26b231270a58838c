// Stand-in for the Verizon Ads SDK's web ad controller and the listener it reports to.
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {
    public interface WebControllerListener {
        void expand();
        void resize();
        void unload();
        void close();
        void onError(ErrorInfo errorInfo);
        void onClicked();
        void onAdLeftApplication();
    }
}
