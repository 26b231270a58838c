/*
 * JsBridge handler that casts its first argument to AerServVirtualCurrency and returns
 * AerServAdapter's buyer price for it.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class BuyerPriceHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getBuyerPrice((AerServVirtualCurrency) args.get(0));
    }
}
