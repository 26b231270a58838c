// Stand-in for the Verizon Ads SDK's inline ad adapter and the listener it reports to.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.ErrorInfo;

public interface InlineAdAdapter {
    interface InlineAdAdapterListener {
        void onError(ErrorInfo errorInfo);
        void onResized();
        void onExpanded();
        void onCollapsed();
        void onClicked();
        void onAdLeftApplication();
    }
}
