package emojidata;

// The emoji of the popup's cars page.
public final class EmojiCars {
    /**
     * Twenty-four entries; each one emoji, one or two Java chars long.
     */
    public static final String[] emojis = {
            "🚗", "🚕", "🚙", "🚌", "🚎", "🏎", "🚓", "🚑", "🚒", "🚐", "🚚", "🚛", "🚜", "🛵", "🏍", "🚲", "🚂", "🚆", "🚇", "🚊", "✈", "🚀", "🚢", "⛵"
    };
}
