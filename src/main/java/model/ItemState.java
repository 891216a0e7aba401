package model;

/**
 * One row of the fonts list, read from raw/fonts_data.
 */
public class ItemState {

    public int id;
    public String fontName;
    public String subType;
    public boolean isLocked;
    public boolean isSelected;

}
