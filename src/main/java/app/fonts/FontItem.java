package app.fonts;

/**
 * One row of the font list: the preview drawable and a view type, where 1 marks a font row.
 */
public final class FontItem {
    public int imageResId;
    /**
     * Any value other than 1 makes FontsAdapter show the small ad layout instead.
     */
    public int viewType;
}
