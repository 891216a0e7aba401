package androidx.emoji2.text;

import android.content.res.Resources;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import keyboard.KeyboardSubtype;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import taskqueue.ListenerQueue;

/**
 * Two roles under one merged name: the keyboard-subtype loader of the fonts screen
 * ({@code s_2(locale, res).f()}) and the task state of app.tasks ({@code s_2(6)}).
 */
public final class s_2 {

    // Task role (kind 6): a = complete, b = lock, c = app.tasks listener queue, d = result,
    // n = exception.
    public boolean a;
    public Object b, c, d;
    public Exception n;

    public s_2(int kind) {
        if (kind == 6) {
            b = new Object();
            c = new ListenerQueue();
        }
    }

    /** Succeeded: complete without an exception. */
    public boolean j() {
        synchronized (b) {
            return a && n == null;
        }
    }

    // Fonts role: the locale and the resources whose raw/fonts_data f() reads.
    public String locale;
    public Resources res;

    public s_2(String locale, Resources res) {
        this.locale = locale;
        this.res = res;
    }

    /** One KeyboardSubtype per fonts_data entry, in order; the entries read before an error. */
    public List f() {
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
