/*
 * Shows the stored plan from the OnlineAd preferences. The plan name is always shown; a paid plan
 * also shows its product name and validity, otherwise fixed lifetime labels appear.
 */
package com.brabelix.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import clicks.SubscriptionClickListener;

import np.NPFog;

import app.task.BaseActivity;

public class Buzzerflix_MySubscriptions extends BaseActivity{
    public static final int INITIAL_INDEX = 0;

    public TextView planNameText;
    public TextView planProductText;
    public TextView validityText;

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2074249299));
        planNameText=findViewById(NPFog.d(2074446504));
        planProductText=findViewById(NPFog.d(2074446487));
        validityText=findViewById(NPFog.d(2074446505));
        findViewById(NPFog.d(2074446090)).setOnClickListener(new SubscriptionClickListener(this,8));
        SharedPreferences preferences=getSharedPreferences("OnlineAd",MODE_PRIVATE);
        preferences.edit();
        String validity=preferences.getString("Validity","");
        // An empty Validity counts as lifetime free too, so a plan whose expiry the home screen's
        // onResume has cleared is shown as Life Time.
        if(!validity.equals("freepack") && !validity.equals("")){
            try{
                // The stored validity string is shown as is, without being parsed or compared with
                // the current time.
                validityText.setText("Your plan is expired on\n"+validity);
            }catch(Exception e){
                e.printStackTrace();
            }
            planProductText.setText(preferences.getString("planProductName",""));
        }else{
            validityText.setText("Life Time Free");
            planProductText.setText("Life Time");
        }
        planNameText.setText(preferences.getString("planName",""));
    }
}
