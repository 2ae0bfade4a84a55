package entries;

// One emoji of the popup.
public final class Entry {
    /**
     * The emoji string as tapped; recents hold it unchanged.
     */
    public final String text;

    public Entry(String text) {
        this.text = text;
    }
}
