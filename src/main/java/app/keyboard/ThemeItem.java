/*
 * Plain data for one theme list row: its preview image resource and its adapter view type.
 */
package app.keyboard;

public final class ThemeItem {
    public int imageResId;
    public int viewType;
}
