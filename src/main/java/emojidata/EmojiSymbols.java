package emojidata;

// The emoji of the popup's punctuation page.
public final class EmojiSymbols {
    /**
     * Twenty-four entries; each one emoji, one or two Java chars long.
     */
    public static final String[] emojis = {
            "❤", "💛", "💚", "💙", "💜", "💔", "❣", "💕", "✔", "❌", "⭕", "❗", "❓", "💯", "⚠", "♻", "✅", "➕", "➖", "➗", "✖", "🔴", "🔵", "⭐"
    };
}
