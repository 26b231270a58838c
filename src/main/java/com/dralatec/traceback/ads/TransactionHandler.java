/*
 * JsBridge handler returning AerServAdapter's ad source name for the AerServTransactionInformation
 * passed as first argument.
 */
package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServTransactionInformation;

import java.util.List;

final class TransactionHandler
        implements JsBridge.Handler {
    @Override
    public final Object handle(List<Object> args, CallContext context) {
        return AerServAdapter.getAdSourceName((AerServTransactionInformation) args.get(0));
    }
}
