/*
 * Offer screen with two buttons: one goes to ActivityClickListener mode 5, the other to
 * SubscriptionClickListener mode 9. Back behaviour depends on the HomeGo extra, and each resume
 * re-runs SecurityChecker's check with its result ignored.
 */
package com.brabelix.ui;

import android.content.Intent;
import android.os.Bundle;

import app.access.SecurityChecker;
import app.task.BaseActivity;

import clicks.SubscriptionClickListener;

import navigation.ActivityClickListener;

import np.NPFog;

public class Buzzerflix_OfferActivity extends BaseActivity {
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249297));
        findViewById(NPFog.d(2074446070)).setOnClickListener(new ActivityClickListener(this,5));
        findViewById(NPFog.d(2074446069)).setOnClickListener(new SubscriptionClickListener(this,9));
    }

    @Override
    public final void onBackPressed() {
        // With HomeGo true, back starts the home screen in a fresh task; CLEAR_TASK together with
        // NEW_TASK removes every other activity, so the home screen is left alone. Without it the
        // normal back handling runs.
        if(getIntent().getBooleanExtra("HomeGo",false)){
            startActivity(new Intent(this, Buzzerflix_MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecurityChecker.getInstance().checkNetworkAndSettings(this);
    }
}
