// Stand-in for the Tapjoy SDK's listener of a currency award.
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int amount);

    void onAwardCurrencyResponseFailure(String error);
}
