/*
 * JsBridge handler returning AerServAdapter's virtual currency name for the AerServVirtualCurrency
 * passed as first argument; further arguments are ignored.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class CurrencyNameHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getVirtualCurrencyName((AerServVirtualCurrency) args.get(0));
    }
}
