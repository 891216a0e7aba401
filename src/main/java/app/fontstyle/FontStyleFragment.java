/*
 * Shows a fixed layout as a fragment, and provides static helpers that restyle text using per-font
 * glyph tables from a bundled JSON resource. buildStyledTexts walks the font names and, for each
 * one, asks loadCharMap for its uppercase, lowercase and digit tables. It then replaces each
 * matching character with the table entry at that character's alphabet or digit position.
 * loadCharMap reads the whole resource on every call and returns an empty list when reading or
 * parsing fails, so a missing font or table can show up later as an index error during
 * replacement.
 */
package app.fontstyle;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aa.keyboard.fontstyle.stylaish.theme.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FontStyleFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment framework adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_parent, container, false);
    }

    // Renders the text (or the font's own name when the text is empty) in every given font
    // by replacing letters and digits with the font's glyphs.
    public static void buildStyledTexts(Activity activity, ArrayList<String> result, String customText, List<String> fonts) {
        // One builder is reused for every font and reset with setLength(0) before each one, so the
        // fonts' outputs never run together.
        StringBuilder styled = new StringBuilder();
        // The caller's list is emptied first, so afterwards it holds exactly one entry per font,
        // in the same order as fonts.
        result.clear();

        for (int index = 0; index < fonts.size(); index++) {
            String fontName = fonts.get(index);
            // Each call rereads and reparses the whole resource, so every font costs three full
            // reads of it.
            ArrayList<String> capsMap = loadCharMap(activity, fontName, "caps");
            ArrayList<String> smallMap = loadCharMap(activity, fontName, "small");
            ArrayList<String> numberMap = loadCharMap(activity, fontName, "number");

            styled.setLength(0);

            String[] chars;
            // With no custom text, the font name itself becomes the sample, so each font previews
            // its own name.
            if (customText.isEmpty()) {
                // split("") yields one string per UTF-16 char; an empty input yields a single
                // empty string, which the isEmpty check below skips.
                chars = fontName.split("");
            } else {
                chars = customText.split("");
            }

            for (int charIdx = 0; charIdx < chars.length; charIdx++) {
                String ch = chars[charIdx];
                if (ch.isEmpty()) continue;

                // The index comes from the alphabet or digit position: for "Ab3", A takes
                // capsMap.get(0), b takes smallMap.get(1) and 3 takes numberMap.get(3). Anything
                // else, such as spaces, punctuation, accented letters or the halves of a surrogate
                // pair, falls through unchanged. A table shorter than 26 letters or 10 digits
                // makes get throw IndexOutOfBoundsException when that character appears.
                switch (ch) {
                    case "A": ch = capsMap.get(0); break;
                    case "B": ch = capsMap.get(1); break;
                    case "C": ch = capsMap.get(2); break;
                    case "D": ch = capsMap.get(3); break;
                    case "E": ch = capsMap.get(4); break;
                    case "F": ch = capsMap.get(5); break;
                    case "G": ch = capsMap.get(6); break;
                    case "H": ch = capsMap.get(7); break;
                    case "I": ch = capsMap.get(8); break;
                    case "J": ch = capsMap.get(9); break;
                    case "K": ch = capsMap.get(10); break;
                    case "L": ch = capsMap.get(11); break;
                    case "M": ch = capsMap.get(12); break;
                    case "N": ch = capsMap.get(13); break;
                    case "O": ch = capsMap.get(14); break;
                    case "P": ch = capsMap.get(15); break;
                    case "Q": ch = capsMap.get(16); break;
                    case "R": ch = capsMap.get(17); break;
                    case "S": ch = capsMap.get(18); break;
                    case "T": ch = capsMap.get(19); break;
                    case "U": ch = capsMap.get(20); break;
                    case "V": ch = capsMap.get(21); break;
                    case "W": ch = capsMap.get(22); break;
                    case "X": ch = capsMap.get(23); break;
                    case "Y": ch = capsMap.get(24); break;
                    case "Z": ch = capsMap.get(25); break;

                    case "a": ch = smallMap.get(0); break;
                    case "b": ch = smallMap.get(1); break;
                    case "c": ch = smallMap.get(2); break;
                    case "d": ch = smallMap.get(3); break;
                    case "e": ch = smallMap.get(4); break;
                    case "f": ch = smallMap.get(5); break;
                    case "g": ch = smallMap.get(6); break;
                    case "h": ch = smallMap.get(7); break;
                    case "i": ch = smallMap.get(8); break;
                    case "j": ch = smallMap.get(9); break;
                    case "k": ch = smallMap.get(10); break;
                    case "l": ch = smallMap.get(11); break;
                    case "m": ch = smallMap.get(12); break;
                    case "n": ch = smallMap.get(13); break;
                    case "o": ch = smallMap.get(14); break;
                    case "p": ch = smallMap.get(15); break;
                    case "q": ch = smallMap.get(16); break;
                    case "r": ch = smallMap.get(17); break;
                    case "s": ch = smallMap.get(18); break;
                    case "t": ch = smallMap.get(19); break;
                    case "u": ch = smallMap.get(20); break;
                    case "v": ch = smallMap.get(21); break;
                    case "w": ch = smallMap.get(22); break;
                    case "x": ch = smallMap.get(23); break;
                    case "y": ch = smallMap.get(24); break;
                    case "z": ch = smallMap.get(25); break;

                    case "0": ch = numberMap.get(0); break;
                    case "1": ch = numberMap.get(1); break;
                    case "2": ch = numberMap.get(2); break;
                    case "3": ch = numberMap.get(3); break;
                    case "4": ch = numberMap.get(4); break;
                    case "5": ch = numberMap.get(5); break;
                    case "6": ch = numberMap.get(6); break;
                    case "7": ch = numberMap.get(7); break;
                    case "8": ch = numberMap.get(8); break;
                    case "9": ch = numberMap.get(9); break;
                }

                styled.append(ch);
            }
            result.add(styled.toString());
        }
    }

    /**
     * Returns, in stored order, the strings in the charType array of the fontName entry in the
     * all_fonts_data raw resource. The resource is decoded as UTF-8 and copied whole into memory
     * in chunks of up to 1024 chars.
     */
    public static ArrayList<String> loadCharMap(Context context, String fontName, String charType) {
        ArrayList<String> result = new ArrayList<>();
        InputStream inputStream = context.getResources().openRawResource(R.raw.all_fonts_data);

        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A read error is only logged, and the text collected so far still goes to the parser
            // below, which then typically fails and leaves the list empty.
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the resource whether or not reading succeeded; the
                // reader wraps this stream, so nothing else holds it open.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonString = writer.toString();

        try {
            JSONObject root = new JSONObject(jsonString);
            // The font's entry is read as a string and then parsed again as its own JSON object
            // before the charType array is taken from it.
            String fontJson = root.getString(fontName);
            JSONObject fontData = new JSONObject(fontJson);
            JSONArray typeData = fontData.getJSONArray(charType);

            for (int i = 0; i < typeData.length(); i++) {
                result.add(typeData.getString(i));
            }
        } catch (JSONException e) {
            // A missing font, a missing table or malformed JSON is only logged, and the method
            // returns what was collected, which is empty unless the failure happened inside the
            // loop.
            e.printStackTrace();
        }

        return result;
    }

}
