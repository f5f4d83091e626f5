/*
 * One view opens ActivityClickListener mode 6, and every resume repeats SecurityChecker's network
 * and settings check with its result ignored.
 */
package com.brabelix.ui;

import android.os.Bundle;

import app.access.SecurityChecker;
import app.task.BaseActivity;

import navigation.ActivityClickListener;

import np.NPFog;

public class Buzzerflix_RequestActivity extends BaseActivity{
    public static final int INITIAL_INDEX = 0;

    public Buzzerflix_RequestActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249303));
        activity=this;
        findViewById(NPFog.d(2074446090)).setOnClickListener(new ActivityClickListener(this,6));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecurityChecker.getInstance().checkNetworkAndSettings(activity);
    }
}
