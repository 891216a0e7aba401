package keyboard;

import android.content.res.Resources;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The keyboard-subtype loader of the fonts screen and the keyboard. */
public final class SubtypeLoader {

    // The locale and the resources whose raw/fonts_data load() reads.
    public String locale;
    public Resources res;

    public SubtypeLoader(String locale, Resources res) {
        this.locale = locale;
        this.res = res;
    }

    /** One KeyboardSubtype per fonts_data entry, in order; the entries read before an error. */
    public List load() {
        ArrayList list = new ArrayList();
        try (Scanner in = new Scanner(res.openRawResource(R.raw.fonts_data), "UTF-8")) {
            JSONArray fonts = new JSONObject(in.useDelimiter("\\A").next()).getJSONArray("all_fonts");
            for (int i = 0; i < fonts.length(); i++) {
                JSONObject font = fonts.getJSONObject(i);
                list.add(new KeyboardSubtype(locale, font.getString("fontName"), font.optBoolean("isLocked")));
            }
        } catch (JSONException | NoSuchElementException e) {
            e.printStackTrace();
        }
        return list;
    }
}
