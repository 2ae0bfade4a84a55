package model;

import java.util.List;

/**
 * One entry of the dictionary service's answer: the word, how it sounds and its meanings.
 */
public final class DictionaryEntry {
    public String word;
    public String phonetic;
    public List<Meaning> meanings;

    /**
     * A part of speech with its definitions; a word may carry several of these.
     */
    public static final class Meaning {
        public String partOfSpeech;
        public List<Definition> definitions;
    }

    public static final class Definition {
        public String definition;
        public String example;
    }
}
