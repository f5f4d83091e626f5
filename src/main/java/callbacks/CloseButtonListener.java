package callbacks;

import android.view.View;

import app.access.AdManager;

/** Close button of the plan contact form: closes the form dialog kept in AdManager.progressDialog. */
public final class CloseButtonListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AdManager.dismissDialog();
    }
}
