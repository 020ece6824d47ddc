package com.lorrotec.gogopan;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * The launcher Activity: it shows the game view at the screen's size and runs its frame loop
 * while the Activity is in front.
 */
public class GameActivity extends Activity {
    PlatformView platformView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        platformView = new PlatformView(this, metrics.widthPixels, metrics.heightPixels);
        setContentView(platformView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        platformView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        platformView.pause();
    }
}
