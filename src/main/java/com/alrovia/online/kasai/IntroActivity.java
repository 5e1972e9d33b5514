/*
 * Shows a four-slide intro built on the AppIntro library and records that it has been seen in the
 * private shared-preferences file "kasai_pref". onCreate checks the "intro" flag first and, if it
 * is set, starts StartActivity and finishes. Pressing Skip or Done sets that flag and moves on to
 * StartActivity, so later launches bypass the slides.
 */
package com.alrovia.online.kasai;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class IntroActivity extends AppIntro{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The file name and the "intro" key must match the ones written in onSkipPressed and
        // onDonePressed, or the intro would show on every launch.
        SharedPreferences prefs = getSharedPreferences("kasai_pref", MODE_PRIVATE);

        // Intro already seen: go straight to the start screen
        if (prefs.getBoolean("intro", false)){
            IntroActivity.this.startActivity(new Intent(IntroActivity.this, StartActivity.class));
            IntroActivity.this.finish();
        }
        // Each slide takes a title, a description, an image and a background colour; the first
        // slide has an empty title and uses the logo as its image.
        addSlide(AppIntroFragment.newInstance("", "Now book the services of kasais online, without the hassle of finding kasais locally.", R.drawable.logowhite, Color.parseColor("#6c0a01")));
        addSlide(AppIntroFragment.newInstance("10000+ Kasais", "10000+ Kasais are waiting for your phone call!", R.drawable.infinity, Color.parseColor("#6c0a01")));
        addSlide(AppIntroFragment.newInstance("Detect Location", "Search Kasais around you by using Detect Location feature!", R.drawable.location, Color.parseColor("#6c0a01")));
        addSlide(AppIntroFragment.newInstance("Search by Area", "You can also search kasais offline by using Search by Area feature!", R.drawable.search, Color.parseColor("#6c0a01")));
        setBarColor(Color.parseColor("#840B00"));
        setSeparatorColor(Color.parseColor("#ffffff"));
        // Enables the skip button and the next/done button, with a short vibration when the user
        // taps them.
        showSkipButton(true);
        setProgressButtonEnabled(true);
        setVibrate(true);
        setVibrateIntensity(30);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        // Skip and Done share these steps: apply() writes the flag without blocking, then the
        // activity finishes and StartActivity is launched.
        SharedPreferences.Editor editor = getSharedPreferences("kasai_pref", MODE_PRIVATE).edit();
        editor.putBoolean("intro", true);
        editor.apply();
        Intent i = new Intent(IntroActivity.this,StartActivity.class);
        IntroActivity.this.finish();
        startActivity(i);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        SharedPreferences.Editor editor = getSharedPreferences("kasai_pref", MODE_PRIVATE).edit();
        editor.putBoolean("intro", true);
        editor.apply();
        Intent i = new Intent(IntroActivity.this,StartActivity.class);
        IntroActivity.this.finish();
        startActivity(i);
    }

    @Override
    public void onSlideChanged(@Nullable Fragment oldFragment, @Nullable Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }
}
