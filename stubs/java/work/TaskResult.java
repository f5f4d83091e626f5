// Stand-in for the dialog library's click result (work.TaskResult) and its button listener type.
package work;

import android.content.DialogInterface;

import outcome.Result;

/** Result of a dialog button click; complete() closes the dialog the button belongs to. */
public final class TaskResult implements Result {
    public final DialogInterface dialog;

    public TaskResult(DialogInterface dialog) {
        this.dialog = dialog;
    }

    public final void complete() {
        dialog.dismiss();
    }

    /** A dialog button's action. The dialog stays open until the listener calls complete(). */
    public interface TaskResultListener {
        void onResult(Result result);
    }
}
