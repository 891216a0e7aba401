/*
 * Checks how SettingsActivity shows, saves and resets the key-press volume, which is stored as a
 * float fraction in the default preferences and shown as a percent.
 */
package com.bratero.fontsstylekeyboard.KbdUtils.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;


import com.aa.keyboard.fontstyle.stylaish.theme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardSettingsTest {

    @Test
    public void volumeShownStoredLabelledAndReset() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String key = "pref_keypress_sound_volume";
        // commit writes synchronously, so the activity set up next reads 0.25 and should show 25.
        prefs.edit().putFloat(key, 0.25f).commit();
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("25", a.volumeLabel.getText().toString());
        assertEquals(25, a.volumeBar.getProgress());

        // Acts as a user drag to 70; 70 / 100 gives the expected stored 0.7.
        shadowOf(a.volumeBar).getOnSeekBarChangeListener().onProgressChanged(a.volumeBar, 70, true);
        assertEquals(0.7f, prefs.getFloat(key, 0f), 1e-6f);
        assertEquals("70", a.volumeLabel.getText().toString());

        // A negative value should show the system-default text; a new activity is needed because
        // the label is filled at setup.
        prefs.edit().putFloat(key, -0.5f).commit();
        a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(a.getString(R.string.settings_system_default), a.volumeLabel.getText().toString());

        // Reset should delete the key, so the label and bar fall back to 50.
        a.findViewById(R.id.settings_reset).performClick();
        assertFalse(prefs.contains(key));
        assertEquals("50", a.volumeLabel.getText().toString());
        assertEquals(50, a.volumeBar.getProgress());
    }
}
