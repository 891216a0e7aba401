/*
 * Builds a three-slide pager with one dot per slide and keeps the dots in step through
 * updateIndicator. On the last slide, the button press records the intro as seen, opens the
 * dashboard and closes this screen. The slides array sets both the number of dots and the end of
 * the button's range.
 */
package com.bratero.fontsstylekeyboard.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.listeners.IntroSliderPageListener;
import app.ui.listeners.IntroSliderWrapper;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

/**
 * First-run intro: a pager of slides with dots. "Next" moves on; on the last slide the button
 * reads "Let's Start", which marks the intro seen and opens the dashboard.
 */
public class IntroSliderActivity extends AppCompatActivity {

    public final int[] slides = {R.layout.intro_slide_1, R.layout.intro_slide_2, R.layout.intro_slide_3};
    public TextView nextButton;
    public ViewPager pager;
    public LinearLayout dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_slider);
        pager = findViewById(R.id.intro_pager);
        dots = findViewById(R.id.intro_dots);
        nextButton = findViewById(R.id.intro_next);
        // Dots are added in slide order, so child index i is the dot of page i.
        for (int i = 0; i < slides.length; i++) {
            TextView dot = new TextView(this);
            dot.setText("\u25CF");
            dot.setPadding(8, 0, 8, 0);
            dots.addView(dot);
        }
        pager.setAdapter(new IntroSliderWrapper(this));
        pager.addOnPageChangeListener(new IntroSliderPageListener(this));
        // Registering a page listener does not report the current page, so the first dot is lit
        // here.
        updateIndicator(0);
        nextButton.setOnClickListener(v -> {
            int next = pager.getCurrentItem() + 1;
            // With three slides, pressing on page 2 gives next = 3, which fails this test and ends
            // the intro.
            if (next < slides.length) {
                pager.setCurrentItem(next);
            } else {
                // SplashActivity reads this flag and skips the intro on later launches.
                getSharedPreferences("intro", MODE_PRIVATE).edit().putBoolean("intro_seen", true).apply();
                startActivity(new Intent(this, DashboardActivity.class));
                // Closing this screen keeps the back button from returning to the intro.
                finish();
            }
        });
    }

    /** Highlights the dot of the slide at position. */
    public void updateIndicator(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            TextView dot = (TextView) dots.getChildAt(i);
            dot.setSelected(i == position);
            dot.setTextColor(i == position ? getResources().getColor(R.color.primaryColor) : Color.LTGRAY);
        }
    }
}
