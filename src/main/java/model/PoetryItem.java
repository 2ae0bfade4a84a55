package model;

/**
 * A row of the poetry screen: its title and its type, 1 to 4, the poem list it opens.
 */
public final class PoetryItem {
    /**
     * The row label ItemAdapter puts in poetryTitle; type is never shown.
     */
    public final String title;
    public final int type;

    public PoetryItem(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
