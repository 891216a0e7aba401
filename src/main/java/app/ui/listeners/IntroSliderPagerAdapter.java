package app.ui.listeners;

import androidx.fragment.app.v_2;

import java.util.List;

public final class IntroSliderPagerAdapter extends androidx.viewpager2.adapter.d_2 {
    /**
     * Must be assigned before the pager asks for the count, or getItemCount throws
     * NullPointerException.
     */
    public List pages;

    public IntroSliderPagerAdapter(v_2 host) {
        super(host);
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }
}
