/*
 * Shows a static help screen with a back control and repeats the network and settings check on
 * every resume. Taps on its setting rows open the cache-clear or request screens.
 */
package com.brabelix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.access.SecurityChecker;
import app.task.BaseActivity;

import com.entertainmenthub.bezzerflix.R;

import np.NPFog;

public class Buzzerflix_FAQActivity extends BaseActivity {

    public Buzzerflix_FAQActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249321));
        activity = this;
        findViewById(NPFog.d(2074446090)).setOnClickListener(v -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecurityChecker.getInstance().checkNetworkAndSettings(activity);
    }

    /**
     * Public with a single View argument, the form an android:onClick layout handler takes; it
     * branches on the tapped view's id and does nothing for other ids.
     */
    public void ClickSetting(View view) {
        if (view.getId() == R.id.llcleardata) {
            startActivity(new Intent(activity, Buzzerflix_CacheClearActivity.class));
        } else if (view.getId() == R.id.llhowtorequest) {
            startActivity(new Intent(activity, Buzzerflix_RequestActivity.class));
        }
    }
}
