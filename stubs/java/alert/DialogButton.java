// Stand-in for the dialog library's button (alert.DialogButton; the code also named it dialogui.DialogButton).
package alert;

import work.TaskResult;

public final class DialogButton {
    public final String label;
    public final TaskResult.TaskResultListener listener;

    public DialogButton(String label, TaskResult.TaskResultListener listener) {
        this.label = label;
        this.listener = listener;
    }
}
