package com.brabelix.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.task.BaseActivity;
import app.access.SecurityChecker;
import navigation.ActivityClickListener;

import com.entertainmenthub.bezzerflix.R;

import np.NPFog;

public class Buzzerflix_SettingActivity extends BaseActivity {

    public Buzzerflix_SettingActivity activity;
    public static final int DEFAULT_PLAN_TYPE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        com.google.android.gms.activity.onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249296));

        activity = this;


        TextView textView = findViewById(NPFog.d(2074446498));
        textView.setText("Join Telegram: @ExampleChannel 👻");

        findViewById(NPFog.d(2074446090)).setOnClickListener(new ActivityClickListener(this, 8));

    }

    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String shareMessage = (getString(NPFog.d(2076019002))) + activity.getPackageName();
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(NPFog.d(2076018792)));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    public void ClickSetting(View view) {
        if (view.getId() == R.id.llMySub) {
            SharedPreferences myprefes = getSharedPreferences("OnlineAd", MODE_PRIVATE);
            myprefes.edit();
            myprefes.getBoolean("ISVIP", false);
            // the stored subscription state is not consulted
            if (1 != 0) {
                startActivity(new Intent(activity, Buzzerflix_MySubscriptions.class));
            } else {
                startActivity(new Intent(activity, Buzzerflix_SubsciptionActivity.class));
            }
        } else if (view.getId() == R.id.llHelp) {
            startActivity(new Intent(activity, Buzzerflix_HelpandSupportActivity.class));
        } else if (view.getId() == R.id.llPp) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(NPFog.d(2076019003)))));
        } else if (view.getId() == R.id.llfaq) {
            startActivity(new Intent(activity, Buzzerflix_FAQActivity.class));
        } else if (view.getId() == R.id.llShare) {
            shareApp();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SecurityChecker.getInstance().checkNetworkAndSettings(this.activity);
    }

}
