/*
 * Forwards each listed call straight to the support mode. Unlike appcompat's wrapper, getMenu is
 * not wrapped, and tag and title-optional calls are not forwarded.
 */
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Stand-in for appcompat's framework action-mode wrapper (its wrapped mode is not public there): a framework ActionMode forwarding to a support one. */
public class ActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeHandle mode;

    public ActionModeWrapper(Context context, ActionModeHandle mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override public void setTitle(CharSequence title) { mode.setTitle(title); }
    @Override public void setTitle(int resId) { mode.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { mode.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { mode.setSubtitle(resId); }
    @Override public void setCustomView(View view) { mode.setCustomView(view); }
    @Override public void invalidate() { mode.invalidate(); }
    @Override public void finish() { mode.finish(); }
    @Override public Menu getMenu() { return mode.getMenu(); }
    @Override public CharSequence getTitle() { return mode.getTitle(); }
    @Override public CharSequence getSubtitle() { return mode.getSubtitle(); }
    @Override public View getCustomView() { return mode.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return mode.getMenuInflater(); }
}
