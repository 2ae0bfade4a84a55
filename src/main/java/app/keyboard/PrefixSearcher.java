/*
 * Finds every stored word that starts with a prefix by walking the trie from root one character at
 * a time, then collecting the words under the node reached. A missing character ends the search at
 * once with an empty list.
 */
package app.keyboard;

import java.util.Collections;
import java.util.List;

public final class PrefixSearcher {
    public static PrefixSearcher instance;
    public TrieNode root;

    public final List search(String prefix) {
        List list;
        // root must be non-null. An empty prefix skips the loop and returns every word in the
        // trie.
        TrieNode traversalNode = root;
        char[] characters = prefix.toCharArray();
        int index = 0;
        while(index < characters.length) {
            char currentCharacter = characters[index];
            if(!traversalNode.children.containsKey(currentCharacter)) {
                list = Collections.emptyList();
                return list;
            }
            traversalNode = (TrieNode)traversalNode.children.get(currentCharacter);
            index++;
        }
        list = traversalNode.collectWords();
        return list;
    }

}
