/*
 * JsBridge handler returning AerServAdapter's virtual currency amount for the
 * AerServVirtualCurrency passed as first argument; further arguments are ignored.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class CurrencyAmountHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getVirtualCurrencyAmount((AerServVirtualCurrency) args.get(0));
    }
}
