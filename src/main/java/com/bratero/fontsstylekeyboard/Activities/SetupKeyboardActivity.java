package com.bratero.fontsstylekeyboard.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.OpenKeyboardSettingsListener;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.MainActivity;

/**
 * Keyboard setup: "enable" shows a dialog that leads to the system input-method settings,
 * "choose" opens the input-method picker. Finishes once the keyboard is enabled and default.
 */
public class SetupKeyboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup_keyboard);
        findViewById(R.id.setup_enable).setOnClickListener(v -> {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_enable_keyboard);
            dialog.findViewById(R.id.dialog_open_settings).setOnClickListener(new OpenKeyboardSettingsListener(dialog, this));
            dialog.show();
        });
        findViewById(R.id.setup_choose).setOnClickListener(v ->
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker());
    }

    @Override
    protected void onResume() {
        super.onResume();
        finishWhenReady();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The picker is a window over this screen, so its choice shows up as regained focus.
        if (hasFocus) finishWhenReady();
    }

    private void finishWhenReady() {
        if (MainActivity.isKeyboardEnabled(this) && MainActivity.isKeyboardDefault(this)) {
            finish();
        }
    }
}
