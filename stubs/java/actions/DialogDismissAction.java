// Stand-in for the dialog library's built-in "just close" button action (actions.DialogDismissAction).
package actions;

import outcome.Result;

import work.TaskResult;

public enum DialogDismissAction implements TaskResult.TaskResultListener {
    DISMISS;

    @Override
    public final void onResult(Result result) {
        ((TaskResult) result).complete();
    }
}
