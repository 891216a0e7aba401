/*
 * Keeps the intro slider's indicator and next button in step with the selected page; scroll
 * callbacks are ignored.
 */
package app.ui.listeners;

import com.bratero.fontsstylekeyboard.Activities.IntroSliderActivity;

import androidx.viewpager.widget.ViewPager;

public final class IntroSliderPageListener implements ViewPager.OnPageChangeListener {
    public final IntroSliderActivity activity;

    public IntroSliderPageListener(IntroSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        IntroSliderActivity introSliderActivity = this.activity;
        introSliderActivity.updateIndicator(position);
        // The last page reads "Let's Start" and every other page reads "Next": with three slides,
        // position 2 gets the former and positions 0 and 1 the latter.
        if (position == introSliderActivity.slides.length - 1) {
            introSliderActivity.nextButton.setText("Let's Start");
        } else {
            introSliderActivity.nextButton.setText("Next");
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
