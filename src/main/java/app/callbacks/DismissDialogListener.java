/*
 * Closes the shared AdManager progress dialog on click; that static field must be non-null by
 * then.
 */
package app.callbacks;

import android.view.View;

import app.access.AdManager;

public final class DismissDialogListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AdManager.progressDialog.dismiss();
    }
}
