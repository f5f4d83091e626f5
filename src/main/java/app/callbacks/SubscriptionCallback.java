/*
 * Marks each task result complete and does nothing else; the two shared instances behave the same
 * and hold no state.
 */
package app.callbacks;

import outcome.Result;

import work.TaskResult;

public final class SubscriptionCallback implements TaskResult.TaskResultListener {
    public static final SubscriptionCallback primary = new SubscriptionCallback();
    public static final SubscriptionCallback secondary = new SubscriptionCallback();

    @Override
    public final void onResult(Result result) {
        ((TaskResult) result).complete();
    }
}
