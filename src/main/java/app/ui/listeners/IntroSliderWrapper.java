/*
 * Builds intro pages on demand by inflating the activity's slide layouts, adding them to the
 * pager's container and removing them when the pager destroys them.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratero.fontsstylekeyboard.Activities.IntroSliderActivity;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The intro pager's adapter: one page per layout id in the activity's slides.
 */
public final class IntroSliderWrapper extends PagerAdapter {
    public final IntroSliderActivity activity;

    public IntroSliderWrapper(IntroSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.slides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its own View, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the container's layout params apply, while the view is added
        // only once, explicitly, on the next line.
        View view = LayoutInflater.from(activity).inflate(activity.slides[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
