/*
 * Trie keyed by character, where each node stores the full prefix spelled from the root and a flag
 * marking the end of a word. insert creates any missing nodes along a word and marks the last one.
 * collectWords returns every marked prefix in and below a node.
 */
package app.keyboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TrieNode {
	public TrieNode(String prefix) {
		this.prefix = prefix;
		this.children = new HashMap<>();
	}

	public final HashMap children;
	public boolean isEnd = false;
	public final String prefix;

	// Collect all words
	public ArrayList collectWords() {
		ArrayList arrayList = new ArrayList<>();
		// A node's own word comes first, followed by its children's words in HashMap iteration
		// order, so the result is not alphabetical.
		if(isEnd) {
			arrayList.add(prefix);
		}
		Set<Map.Entry> set = children.entrySet();
		for(Map.Entry node : set) {
			ArrayList addAllList = ((TrieNode)node.getValue()).collectWords();
			arrayList.addAll(addAllList);
		}
		return arrayList;
	}

	// Add word to trie structure
	public void insert(String word) {
		if(word == null) {
			throw new IllegalArgumentException("Cannot add null to a Trie");
		}
		TrieNode current = this;
		char[] characters = word.toCharArray();
		for(char character : characters) {
			if(!current.children.containsKey(character)) {
				String currentPrefix = current.prefix;
				// A null prefix, as on a root built with null, starts a new string. For example,
				// inserting "ab" there creates nodes with prefixes "a" and "ab".
				String newPrefix = currentPrefix == null ? Character.toString(character) : currentPrefix + character;
				current.children.put(character, new TrieNode(newPrefix));
			}
			current = (TrieNode)current.children.get(character);
		}
		// An empty word marks the node insert was called on. A duplicate only sets the flag again,
		// so no word is listed twice.
		current.isEnd = true;
	}
}
