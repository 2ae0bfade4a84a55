package emojidata;

// The emoji of the popup's nature page.
public final class EmojiNature {
    /**
     * Twenty-four entries; the first, 🐶, fills the page's first cell.
     */
    public static final String[] emojis = {
            "🐶", "🐱", "🐭", "🐰", "🦊", "🐻", "🐼", "🐯", "🦁", "🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🐦", "🌸", "🌹", "🌻", "🌳", "🌴", "🌵", "🍀", "🌙"
    };
}
