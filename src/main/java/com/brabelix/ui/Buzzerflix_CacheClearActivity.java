/*
 * Shows a static screen that its back control closes, and repeats the shared network and settings
 * check each time the screen returns to the foreground.
 */
package com.brabelix.ui;

import android.os.Bundle;

import app.access.SecurityChecker;
import app.task.BaseActivity;

import np.NPFog;

public class Buzzerflix_CacheClearActivity extends BaseActivity {

    public Buzzerflix_CacheClearActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249323));
        activity = this;
        findViewById(NPFog.d(2074446090)).setOnClickListener(v -> finish());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs in onResume rather than onCreate, so the check repeats after every return to
        // this screen.
        SecurityChecker.getInstance().checkNetworkAndSettings(activity);
    }

}
