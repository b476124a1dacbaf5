/*
 * Routes the launch. After applying the saved language it starts StartActivity when LaunchCounter
 * reports the welcome as already shown, and WelcomeLanguageSelectActivity otherwise.
 */
package com.excel.viewer.xlsx.reader;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppUtils;
import unnamed.LaunchCounter;

/**
 * The launcher. It applies the saved language, then opens the language screen on the first run
 * and the home screen afterwards.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setAppLocale(this);
        setContentView(R.layout.activity_splash);
        Intent intent;
        if (LaunchCounter.isWelcomeShown(this)) {
            intent = new Intent(this, StartActivity.class);
        } else {
            intent = new Intent(this, WelcomeLanguageSelectActivity.class);
        }
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back never returns here.
        finish();
    }
}
