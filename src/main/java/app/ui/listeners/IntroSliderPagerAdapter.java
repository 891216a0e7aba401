/*
 * Serves fragments to a ViewPager2 from a list the caller fills in, one fragment per element.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class IntroSliderPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    /**
     * Must be assigned before use: a null list fails in getItemCount, and each element must be a
     * Fragment.
     */
    public List pages;

    public IntroSliderPagerAdapter(FragmentActivity host) {
        super(host);
    }

    @Override
    public final int getItemCount() {
        return pages.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) pages.get(position);
    }
}
