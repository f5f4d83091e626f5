// Stand-in for the SDK's billing-client wrapper. No store is here: a query finds no SKU details,
// then runs the follow-up.
package billing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BillingWrapper {
    public static final Helper HELPER = new Helper();
    public final CopyOnWriteArraySet<String> purchaseIds = new CopyOnWriteArraySet<>();
    public List<String> queriedIds;

    public void querySkuDetails(List<String> ids, Runnable then) {
        queriedIds = ids;
        then.run();
    }

    public static final class Helper {
    }
}
