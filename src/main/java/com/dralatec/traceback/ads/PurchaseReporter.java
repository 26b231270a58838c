package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Reports an in-app purchase.
 */
final class PurchaseReporter {
    static final String EVENT = "purchase";

    static void report(String productId, double amount, String currency, EventManager eventManager) {
        try {
            // A NaN or infinite amount makes put throw; the error is reported, and no event is
            // sent.
            eventManager.sendEvent(EVENT, new JSONObject().put("product_id", productId).put("amount", amount).put("currency", currency));
        } catch (Exception e) {
            ErrorReporter.report(PurchaseReporter.class.getSimpleName(), EVENT, e);
        }
    }
}
