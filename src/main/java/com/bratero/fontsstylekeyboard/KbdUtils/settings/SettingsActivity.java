/*
 * Shows and edits the stored keypress volume. The bar runs from 0 to 100. A drag by the user
 * writes the preference and updates the label at once. Letting go plays a preview at that level.
 * Reset removes the stored value and shows the default.
 */
package com.bratero.fontsstylekeyboard.KbdUtils.settings;

import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.keyboard.ComponentHub;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import keypress.KeypressSettings;

/**
 * The keyboard's settings: the keypress volume as a label, a seek bar (percent, stored as a
 * fraction), a preview sound when the bar is let go, and a reset to the default.
 */
public class SettingsActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    public static final String KEY_VOLUME = "pref_keypress_sound_volume";

    public KeypressSettings keypress;
    public TextView volumeLabel;
    public SeekBar volumeBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        keypress = new ComponentHub(PreferenceManager.getDefaultSharedPreferences(this), getResources(),
                (AudioManager) getSystemService(AUDIO_SERVICE), null);
        volumeLabel = findViewById(R.id.settings_volume_label);
        volumeBar = findViewById(R.id.settings_volume_bar);
        volumeBar.setMax(100);
        volumeBar.setOnSeekBarChangeListener(this);
        showVolume(keypress.getKeypressVolume());
        findViewById(R.id.settings_reset).setOnClickListener(v -> {
            keypress.removePreference(KEY_VOLUME);
            showVolume(keypress.getDefaultKeypressVolume());
        });
    }

    private void showVolume(int volume) {
        // A negative volume leaves the bar at 0, while the label still formats the raw value.
        volumeBar.setProgress(Math.max(volume, 0));
        volumeLabel.setText(keypress.formatVolumeLabel(volume));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setProgress in showVolume also lands here, with fromUser false. Skipping those calls
        // keeps a shown value or a reset default from being written back as the user's choice.
        if (fromUser) {
            keypress.putFloatPreference(progress, KEY_VOLUME);
            volumeLabel.setText(keypress.formatVolumeLabel(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Plays one preview per drag, at the final position, rather than one for every step.
        keypress.playKeypressSound(seekBar.getProgress());
    }
}
