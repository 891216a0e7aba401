package actionmode;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Stand-in for the support library's action-mode callback (not served under this name): the four action-mode events. */
public interface ActionModeCallback {
    boolean createActionMode(ActionModeHandle mode, MenuBuilder menu);

    boolean prepareActionMode(ActionModeHandle mode, MenuBuilder menu);

    boolean actionItemClicked(ActionModeHandle mode, MenuItem item);

    void destroyActionMode(ActionModeHandle mode);
}
