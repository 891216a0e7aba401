/*
 * Tests DashboardActivity navigation and dialogs. The helper keyboard fakes the input method lists
 * and the secure DEFAULT_INPUT_METHOD setting that the setup gate reads, and setUp makes this
 * keyboard enabled and default so that most tests stay on the dashboard. start builds the activity
 * with the isFromKbd extra. click performs a click on an activity or dialog view and idles the
 * main looper. next, assertOpened and nextData read the started intents, and clicks reads the
 * persisted counter.
 */
package com.bratero.fontsstylekeyboard.Activities;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.*;

import com.aa.keyboard.fontstyle.stylaish.theme.R;
import com.bratero.fontsstylekeyboard.KbdUtils.settings.SettingsActivity;

import holders.DialogHolder;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private DashboardActivity activity;

    @Before
    public void setUp() {
        keyboard(true, true);
    }

    /** How the system reports this package's keyboard. */
    private void keyboard(boolean enabled, boolean isDefault) {
        // getId of this info is the value compared with the default input method setting.
        InputMethodInfo info = new InputMethodInfo(app.getPackageName(), "Kbd", "Fonts", null);
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(List.of(info));
        shadowOf(imm).setEnabledInputMethodInfoList(enabled ? List.of(info) : List.of());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? info.getId() : "other.ime/.Ime");
    }

    private void start(boolean fromKbd) {
        Intent intent = new Intent().putExtra("isFromKbd", fromKbd);
        activity = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    private void click(Dialog dialog, int id) {
        (dialog == null ? activity.findViewById(id) : dialog.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertOpened(Class<?> screen) {
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }

    private String nextData() {
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private int clicks() {
        // The counter lives in shared preferences, so it survives a new activity instance.
        return app.getSharedPreferences("count2", 0).getInt("pr2", 0);
    }

    @Test
    public void buttonsOpenScreensAndClicksAreCounted() {
        start(false);
        click(null, R.id.btn1_fonts);
        assertOpened(FontsActivity.class);
        click(null, R.id.btn2_settings);
        assertOpened(SettingsActivity.class);
        click(null, R.id.btn3_test);
        assertOpened(TestKbdActivity.class);
        click(null, R.id.btn4_rate);
        assertEquals(app.getString(R.string.app_url), nextData());
        click(null, R.id.menuBtn);
        assertTrue(activity.menuDialog.isShowing());
        // Four buttons plus the menu button give 5 counted clicks.
        assertEquals(5, clicks());

        start(false);
        click(null, R.id.btn4_rate);
        // A new activity continues from the stored 5, so one more click gives 6.
        assertEquals(6, clicks());
    }

    @Test
    public void promoTilesOpenTheirStorePages() {
        start(false);
        int[] tiles = {R.id.adView1, R.id.adView2, R.id.adView3, R.id.adView4};
        String[] packages = {"profilephoto.framemaker.editorapp", "backgroundchanger.photoeditor",
                "lovequotes.photoframe.editorapp", "nickname.generator.free.nickname.finder"};
        for (int i = 0; i < tiles.length; i++) {
            click(null, tiles[i]);
            // Each tile opens the Play Store details page of its package under the com.za. prefix.
            assertEquals("https://play.google.com/store/apps/details?id=com.za." + packages[i], nextData());
        }
    }

    @Test
    public void menuDrawerLinksShareAndRemoveAds() {
        start(false);
        click(null, R.id.menuBtn);
        Dialog menu = activity.menuDialog;
        click(menu, R.id.closeBtn);
        assertFalse(menu.isShowing());

        // After closing, the dismissed menu's views still exist and can still be clicked.
        click(menu, R.id.privacyBtn);
        assertEquals(app.getString(R.string.account_privacy_policy_url), nextData());
        click(menu, R.id.ratingBtn);
        assertEquals(app.getString(R.string.app_url), nextData());
        click(menu, R.id.moreAppsBtn);
        assertEquals(app.getString(R.string.app_account_url), nextData());
        click(menu, R.id.shareAppBtn);
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and its text must link to this
        // package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        click(null, R.id.menuBtn);
        // Remove ads closes the menu and shows the purchase dialog, which becomes the latest
        // dialog.
        click(menu, R.id.removeAdsBtn);
        assertFalse(menu.isShowing());
        Dialog purchase = ShadowDialog.getLatestDialog();
        assertTrue(purchase.isShowing());
        assertNotNull(purchase.findViewById(R.id.purchaseButton));
    }

    @Test
    public void backShowsExitDialogWithNoRateAndExit() {
        start(false);
        activity.onBackPressed();
        // The exit dialog is held in a static field of DialogHolder.
        Dialog exit = DialogHolder.exitDialog;
        assertTrue(exit.isShowing());
        click(exit, R.id.exit_dialog_noTextView);
        assertFalse(exit.isShowing());

        activity.onBackPressed();
        click(exit, R.id.exit_dialog_rateTextView);
        assertEquals("market://details?id=" + app.getPackageName(), nextData());
        // With activity checks on, an intent no activity can handle makes startActivity throw, so
        // the second rate click ends in the fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(exit, R.id.exit_dialog_rateTextView);
        assertEquals("Operation Not Supported", ShadowToast.getTextOfLatestToast());

        click(exit, R.id.exit_dialog_exitTextView);
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void purchaseDialogOpensFromKeyboardAndCloses() {
        start(false);
        // Dialog shadows are reset per test, so null here means launching without the keyboard
        // flag shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        start(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The purchase dialog opened from the keyboard fills the window, and its purchase button
        // is animated.
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(MATCH_PARENT, dialog.getWindow().getAttributes().height);
        assertNotNull(dialog.findViewById(R.id.purchaseButton).getAnimation());
        click(dialog, R.id.closeButton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void setupGateOpensSetupUntilKeyboardIsEnabledAndDefault() {
        // Each combination where the keyboard is not both enabled and default opens setup, and
        // only enabled plus default leaves the dashboard in place.
        boolean[][] notReady = {{false, false}, {true, false}, {false, true}};
        for (boolean[] state : notReady) {
            keyboard(state[0], state[1]);
            start(false);
            assertOpened(SetupKeyboardActivity.class);
        }
        keyboard(true, true);
        start(false);
        assertNull(next());
    }
}
