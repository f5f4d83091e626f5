// Stand-in for the social SDK's request batch and its callbacks.
package sdk;

import java.util.ArrayList;

public final class RequestBatch {
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public interface Callback {
        void onBatchCompleted(RequestBatch batch);
    }

    public interface ProgressCallback extends Callback {
        void onProgress();
    }
}
