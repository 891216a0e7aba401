package app.ui.listeners;

import com.bratero.fontsstylekeyboard.Activities.IntroSliderActivity;

import pager.PagerBase;

/**
 * Pager base that only holds the intro slider activity and adds no behaviour.
 */
public final class IntroSliderWrapper extends PagerBase {
    public final IntroSliderActivity activity;

    public IntroSliderWrapper(IntroSliderActivity activity) {
        this.activity = activity;
    }
}
