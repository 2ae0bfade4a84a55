package translit;

import java.util.HashMap;
import java.util.Map;

// Characters that handleCharacter replaces while transliterate is on; nothing turns it on yet.
public final class CharMap {
    /**
     * Created empty; this class puts no entries into it.
     */
    public static final Map<Character, String> map = new HashMap<>();
}
