/*
 * Covers two onboarding screens. In the intro slider, the Next button, the pager, the selected dot
 * and the button label stay in step, and only the final "Let's Start" click writes intro_seen to
 * the "intro" preferences, opens the dashboard and finishes. The keyboard setup screen's enable
 * button shows a dialog whose button opens the system input method settings in a new task. On
 * resume, the setup screen finishes only when this package's input method is both enabled and the
 * default.
 */
package com.bratero.fontsstylekeyboard.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.KbdUtils.OnboardKeyboardTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
public class OnboardScreensTest {

    @Test
    public void introPagesDotsButtonAndLetsStartOpensDashboardRemembered() {
        IntroSliderActivity a = Robolectric.buildActivity(IntroSliderActivity.class).setup().get();
        assertTrue(a.dots.getChildAt(0).isSelected());
        assertEquals("Next", a.nextButton.getText().toString());

        // Two Next clicks move the pager from page 0 to page 2, where the label becomes "Let's
        // Start".
        a.nextButton.performClick();
        a.nextButton.performClick();
        assertEquals(2, a.pager.getCurrentItem());
        assertTrue(a.dots.getChildAt(2).isSelected());
        assertFalse(a.dots.getChildAt(0).isSelected());
        assertEquals("Let's Start", a.nextButton.getText().toString());
        // The label follows the page on a swipe too, not only on button clicks.
        a.pager.setCurrentItem(1);
        assertEquals("Next", a.nextButton.getText().toString());
        a.pager.setCurrentItem(2);
        // Reaching the last page does not yet record the intro as seen.
        assertFalse(a.getSharedPreferences("intro", 0).getBoolean("intro_seen", false));

        a.nextButton.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertTrue(a.getSharedPreferences("intro", 0).getBoolean("intro_seen", false));
    }

    @Test
    public void setupOpensImeSettingsAndFinishesOnceEnabledAndDefault() throws Exception {
        ActivityController<SetupKeyboardActivity> c = Robolectric.buildActivity(SetupKeyboardActivity.class).setup();
        SetupKeyboardActivity a = c.get();
        a.findViewById(R.id.setup_enable).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_open_settings).performClick();
        // The dialog closes itself before the settings screen is started.
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        // FLAG_ACTIVITY_NEW_TASK must be set on the settings intent.
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        InputMethodInfo ime = OnboardKeyboardTest.ownInputMethod(a);
        ShadowInputMethodManager imm = shadowOf(a.getSystemService(InputMethodManager.class));
        imm.setInputMethodInfoList(List.of(ime));
        // The input method is both listed and enabled, but it is not yet the default.
        imm.setEnabledInputMethodInfoList(List.of(ime));
        // The check runs on resume, so pause and resume trigger it; being enabled alone does not
        // finish the screen.
        c.pause().resume();
        assertFalse(a.isFinishing());
        // Making this input method the system default is the last condition, and the next resume
        // finishes the activity.
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, ime.getId());
        c.pause().resume();
        assertTrue(a.isFinishing());
    }
}
