/*
 * JsBridge handler returning whether AerServAdapter reports currency enabled for the
 * AerServVirtualCurrency passed as first argument.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServVirtualCurrency;

import java.util.List;

final class CurrencyEnabledHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.isCurrencyEnabled((AerServVirtualCurrency) args.get(0));
    }
}
