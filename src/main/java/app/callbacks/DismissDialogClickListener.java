/*
 * Dismisses whichever dialog was clicked, whatever button index it reports.
 */
package app.callbacks;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
