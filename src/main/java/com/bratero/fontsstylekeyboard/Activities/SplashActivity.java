package com.bratero.fontsstylekeyboard.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.ConsentLoadListener;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Launcher: asks for consent, then shows the splash interstitial, then opens the intro on the
 * first run or the dashboard afterwards.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Without an answer from the consent service the splash still moves on.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new ConsentLoadListener(this, this, consentInformation), formError -> openNextScreen());
    }

    public void openNextScreen() {
        boolean introSeen = getSharedPreferences("intro", MODE_PRIVATE).getBoolean("intro_seen", false);
        startActivity(new Intent(this, introSeen ? DashboardActivity.class : IntroSliderActivity.class));
        finish();
    }
}
