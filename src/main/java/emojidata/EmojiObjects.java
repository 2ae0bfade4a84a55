package emojidata;

// The emoji of the popup's objects page.
public final class EmojiObjects {
    /**
     * Twenty-four entries; each one emoji, one or two Java chars long.
     */
    public static final String[] emojis = {
            "⌚", "📱", "💻", "📷", "📺", "📻", "⏰", "💡", "🔦", "📚", "✏", "📌", "📎", "🔑", "🔒", "🎁", "🎈", "🎉", "⚽", "🏀", "🎸", "🎧", "💰", "💎"
    };
}
