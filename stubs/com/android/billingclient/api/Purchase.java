// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing). The stand-in
// owns no purchase, so it never makes one.
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {

    public abstract List<String> getSkus();

    public abstract String getPurchaseToken();

    public abstract boolean isAcknowledged();

    public abstract int getPurchaseState();
}
