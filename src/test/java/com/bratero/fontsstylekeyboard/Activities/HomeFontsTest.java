/*
 * Robolectric tests that drive FontsActivity and TestKbdActivity through their RecyclerViews. On
 * the fonts screen, tapping an open card sets the keyboard manager's current font and ticks that
 * row, while a locked card starts DashboardActivity instead. On the test screen, each row shows
 * the typed text restyled in its font, and the heart icons toggle entries in the "like" string set
 * of the "liked" preferences. That set feeds the favourites list and the empty view.
 * KeyboardManager.instance is shared static state, so it is reset before each test and again
 * before a screen is reopened.
 */
package com.bratero.fontsstylekeyboard.Activities;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.ui.*;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.util.*;

import keyboard.KeyboardManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFontsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final String[] names = app.getResources().getStringArray(R.array.fontsList);

    @Before
    public void setUp() {
        // Clears the static manager so a font chosen in one test cannot leak into the next, which
        // would break the single-tick check in openFonts.
        KeyboardManager.instance = null;
    }

    /** Row position's holder, once the list is laid out tall enough to bind every row. */
    private static <T> T row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // A 20000px-tall exact size makes the RecyclerView bind every row; an unbound position
        // would give a null holder from findViewHolderForAdapterPosition.
        list.measure(makeMeasureSpec(1000, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        list.layout(0, 0, 1000, 20000);
        // The cast is unchecked, so a caller asking for the wrong holder type fails with
        // ClassCastException at its own assignment.
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    private static RecyclerView.Adapter adapter(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter();
    }

    private static List<?> fonts(Activity activity) {
        return ((LikedFontsAdapter) adapter(activity, R.id.rv_fonts)).items;
    }

    private static List<?> favourites(Activity activity) {
        return ((KeyboardAdapter) adapter(activity, R.id.rv_favourites)).items;
    }

    private static String current() {
        // Reads the font name of the manager's current subtype; it throws if no screen has created
        // KeyboardManager.instance yet.
        return KeyboardManager.instance.subtypeInfo.getSubtype().fontName;
    }

    /** Opens the fonts screen: every font listed, only row checked ticked. */
    private FontsActivity openFonts(int checked) {
        FontsActivity activity = Robolectric.buildActivity(FontsActivity.class).setup().get();
        assertEquals(names.length, adapter(activity, R.id.recyclerView).getItemCount());
        for (int i = 0; i < names.length; i++) {
            FontCardViewHolder row = row(activity, R.id.recyclerView, i);
            assertEquals(names[i], row.title.getText().toString());
            // Exactly one row is ticked: row i shows its icon only when i equals checked, and
            // every other row hides it.
            assertEquals(i == checked, row.icon.getVisibility() == View.VISIBLE);
        }
        return activity;
    }

    @Test
    public void fontsScreenAppliesTappedFontAndSendsLockedOnesToPurchase() {
        FontsActivity activity = openFonts(0);
        ((FontCardViewHolder) row(activity, R.id.recyclerView, 2)).card.performClick();
        // Tapping row 2 (an open font) makes "Italic" the current font.
        assertEquals("Italic", current());
        // With the old manager gone, the tick on row 2 in the reopened screen cannot come from the
        // previous in-memory instance.
        KeyboardManager.instance = null;
        activity = openFonts(2);

        ((FontCardViewHolder) row(activity, R.id.recyclerView, 5)).card.performClick();
        // Row 5 is locked: the font stays "Italic" and the tap opens the dashboard with isFromKbd
        // set to true instead.
        assertEquals("Italic", current());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isFromKbd", false));
    }

    @Test
    public void testScreenShowsTypedTextInEveryFontAndFavourite() {
        // The like is seeded with commit() before the activity is built, so the favourites list
        // starts with it.
        app.getSharedPreferences("liked", 0).edit().putStringSet("like", Set.of("𝐁𝐨𝐥𝐝")).commit();
        TestKbdActivity activity = Robolectric.buildActivity(TestKbdActivity.class).setup().get();
        assertEquals(names.length, fonts(activity).size());
        // Before any text is typed, each row shows its font's name written in that font.
        assertEquals(List.of("Normal", "𝐁𝐨𝐥𝐝", "𝐼𝑡𝑎𝑙𝑖𝑐"), fonts(activity).subList(0, 3));
        assertEquals(List.of("𝐁𝐨𝐥𝐝"), favourites(activity));

        ((EditText) activity.findViewById(R.id.et_text)).setText("Abc 12 é!");
        // After typing "Abc 12 é!", the bold row maps both letters and digits, the italic row maps
        // letters but keeps the digits, and both rows leave the space, é and ! unchanged.
        assertEquals(List.of("Abc 12 é!", "𝐀𝐛𝐜 𝟏𝟐 é!", "𝐴𝑏𝑐 12 é!"), fonts(activity).subList(0, 3));
        // Favourites keep showing the font names and do not show the typed text.
        assertEquals(List.of("𝐁𝐨𝐥𝐝"), favourites(activity));
        ((KeyboardViewHolder) row(activity, R.id.rv_favourites, 0)).icon.performClick();
        assertLiked(activity, List.of());
    }

    /** The saved liked set, the favourites rows and the empty view. */
    private void assertLiked(Activity activity, List<String> liked) {
        // The default is an empty set, so a missing "like" key counts as no likes.
        assertEquals(new HashSet<>(liked), app.getSharedPreferences("liked", 0).getStringSet("like", Set.of()));
        // Compared as sets, because the favourites order is not checked.
        assertEquals(new HashSet<>(liked), new HashSet<>(favourites(activity)));
        // The empty view is visible exactly when nothing is liked.
        assertEquals(liked.isEmpty(), activity.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }

    private static int heart(ImageView icon) {
        // Returns the drawable's source resource id, which tells the red heart from the gray one.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartsToggleFavouritesAndFavouritesDropUnlikedRows() {
        TestKbdActivity activity = Robolectric.buildActivity(TestKbdActivity.class).setup().get();
        assertLiked(activity, List.of());
        // Row 1 is the bold font, following the order checked in the other test.
        FontRowViewHolder bold = row(activity, R.id.rv_fonts, 1);
        bold.icon.performClick();
        assertLiked(activity, List.of("𝐁𝐨𝐥𝐝"));
        assertEquals(R.drawable.heart_red_icon, heart(bold.icon));
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        bold.icon.performClick();
        assertLiked(activity, List.of());
        assertEquals(R.drawable.heart_icon_gray, heart(bold.icon));
        assertEquals("Removed from Favourites", ShadowToast.getTextOfLatestToast());

        bold.icon.performClick();
        ((FontRowViewHolder) row(activity, R.id.rv_fonts, 2)).icon.performClick();
        assertLiked(activity, List.of("𝐁𝐨𝐥𝐝", "𝐼𝑡𝑎𝑙𝑖𝑐"));
        // Looks up the row by index because the favourites order is not fixed.
        KeyboardViewHolder favourite = row(activity, R.id.rv_favourites, favourites(activity).indexOf("𝐁𝐨𝐥𝐝"));
        // A long press toasts the favourite's own text.
        favourite.itemView.performLongClick();
        assertEquals("𝐁𝐨𝐥𝐝", ShadowToast.getTextOfLatestToast());
        favourite.icon.performClick();
        assertLiked(activity, List.of("𝐼𝑡𝑎𝑙𝑖𝑐"));
        // Unliking from the favourites list also turns the matching font row's heart gray.
        assertEquals(R.drawable.heart_icon_gray, heart(((FontRowViewHolder) row(activity, R.id.rv_fonts, 1)).icon));
        ((KeyboardViewHolder) row(activity, R.id.rv_favourites, 0)).icon.performClick();
        assertLiked(activity, List.of());
    }
}
