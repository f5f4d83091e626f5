package review;

import com.brabelix.ui.Buzzerflix_ReviewActivity;

import outcome.Result;

import work.TaskResult;

/**
 * The review success dialog's second button: closes the dialog and leaves the review screen, whose
 * review is already submitted.
 */
public final class ReviewDismissListener implements TaskResult.TaskResultListener {
    public final Buzzerflix_ReviewActivity activity;

    public ReviewDismissListener(Buzzerflix_ReviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        ((TaskResult) result).complete();
        this.activity.finish();
    }
}
