package keyboard;

/**
 * One font of the keyboard for a locale. toString() is the subType that raw/fonts_data holds.
 */
public final class KeyboardSubtype {

    public final String locale;
    public final String fontName;
    public final boolean isLocked;

    public KeyboardSubtype(String locale, String fontName, boolean isLocked) {
        this.locale = locale;
        this.fontName = fontName;
        this.isLocked = isLocked;
    }

    @Override
    public String toString() {
        return locale + ":" + fontName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyboardSubtype && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
