package emojidata;

// The emoji of the popup's people page.
public final class EmojiSmileys {
    /**
     * Twenty-four entries; each one emoji, one or two Java chars long.
     */
    public static final String[] emojis = {
            "😀", "😃", "😄", "😁", "😆", "😅", "😂", "🙂", "😉", "😊", "😍", "😘", "😜", "😎", "😢", "😭", "😡", "😴", "👍", "👎", "👏", "🙏", "👋", "💪"
    };
}
