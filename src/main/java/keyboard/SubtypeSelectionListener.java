/*
 * Handles a tap on a font row by looking up its position in subtypes. A locked font, while nothing
 * is purchased, opens the dashboard with isFromKbd set. Any other font is saved as current through
 * KeyboardManager and added to usedSubtypes.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bratero.fontsstylekeyboard.Activities.DashboardActivity;
import com.bratero.fontsstylekeyboard.Ads.AppControllerZ;

import java.util.AbstractSet;
import java.util.List;

import listeners.FontSelectionListener;

/**
 * The fonts list's listener: the tapped font becomes the keyboard's current subtype. A locked font
 * while nothing is purchased is not applied; the dashboard opens with its purchase dialog instead.
 */
public final class SubtypeSelectionListener implements FontSelectionListener {

    public final Context context;
    public final List subtypes;
    public KeyboardSubtype current;
    public final AbstractSet usedSubtypes;

    public SubtypeSelectionListener(Context context, List subtypes, KeyboardSubtype current, AbstractSet usedSubtypes) {
        this.context = context;
        this.subtypes = subtypes;
        this.current = current;
        this.usedSubtypes = usedSubtypes;
    }

    @Override
    public void onItemClick(int position) {
        KeyboardSubtype type = (KeyboardSubtype) subtypes.get(position);
        if (type.isLocked && !AppControllerZ.isPurchased) {
            Intent intent = new Intent(context, DashboardActivity.class);
            intent.putExtra("isFromKbd", true);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an Activity, such as the input
                // method service, requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        // The listener may run before anything else has set up the manager; init does nothing if
        // it already exists.
        KeyboardManager.init(context);
        KeyboardManager.instance.setSubtype(type);
        usedSubtypes.add(type);
    }
}
