/*
 * Re-renders two font-style lists from the typed text on every change, each drawn from its own
 * item set supplied at construction; the before- and after-change callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.bratero.fontsstylekeyboard.Activities.TestKbdActivity;

import java.util.ArrayList;
import java.util.List;

/** Updates two font-style views as user types. */
public final class TestTextWatcher implements TextWatcher {
    public final TestKbdActivity activity;
    public final List firstItems;
    public final List secondItems;

    public TestTextWatcher(TestKbdActivity activity, List firstItems, ArrayList secondItems) {
        this.activity = activity;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        TestKbdActivity testKbdActivity = activity;
        // Both lists get the full current text, not just the changed range, so start, before and
        // count are unused and both redraws repeat on every keystroke.
        testKbdActivity.firstStyles.showList(testKbdActivity.activity, firstItems, String.valueOf(charSequence));
        testKbdActivity.secondStyles.showList(testKbdActivity.activity, secondItems, String.valueOf(charSequence));
    }
}
