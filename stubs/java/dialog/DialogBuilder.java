// Stand-in for the dialog library's dialog (dialog.DialogBuilder): a plain android.app.AlertDialog.
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Button;
import android.widget.TextView;

import alert.DialogButton;
import alert.DialogStyle;

import message.DialogMessage;

import work.TaskResult;

/**
 * Title, body, cancelable flag and two buttons (positive, negative). A click hands the button's
 * listener a TaskResult; the dialog closes only when the listener calls complete().
 */
public final class DialogBuilder {
    public final AlertDialog dialog;
    public final DialogMessage title;
    public final DialogStyle message;
    public final DialogButton positive;
    public final DialogButton negative;

    public DialogBuilder(Activity activity, DialogMessage title, DialogStyle message, boolean cancelable,
                         DialogButton positive, DialogButton negative) {
        this.title = title;
        this.message = message;
        this.positive = positive;
        this.negative = negative;
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(title.text)
                .setMessage(message.text)
                .setCancelable(cancelable)
                .setPositiveButton(positive.label, null)
                .setNegativeButton(negative.label, null)
                .create();
    }

    public final void show() {
        dialog.show();
        bind(DialogInterface.BUTTON_POSITIVE, positive);
        bind(DialogInterface.BUTTON_NEGATIVE, negative);
        TextView body = dialog.findViewById(android.R.id.message);
        if (body != null) body.setGravity(message.gravity.gravity);
        TextView head = dialog.findViewById(Resources.getSystem().getIdentifier("alertTitle", "id", "android"));
        if (head != null) head.setGravity(title.gravity.gravity);
    }

    private void bind(int which, DialogButton button) {
        Button view = dialog.getButton(which);
        // Replaces the auto-dismissing handler, so only complete() closes the dialog.
        view.setOnClickListener(v -> button.listener.onResult(new TaskResult(dialog)));
    }
}
