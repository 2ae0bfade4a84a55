package tasks;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.keyboard.PrefixSearcher;

// Reads the word list (one word a line) into the searcher's trie off the main thread. Words are
// stored in lower case, the case that the service searches with.
public final class DictionaryLoadTask extends AsyncTask<InputStream, Void, Void> {
    public final PrefixSearcher searcher;

    public DictionaryLoadTask(PrefixSearcher searcher, int type) {
        this.searcher = searcher;
    }

    @Override
    protected Void doInBackground(InputStream... streams) {
        // Fixed UTF-8 reads non-ASCII words alike on every device; closing the reader also closes
        // the stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(streams[0], StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // trim drops surrounding spaces, so lines of only spaces are skipped.
                String word = line.trim().toLowerCase();
                if (!word.isEmpty()) {
                    searcher.root.insert(word);
                }
            }
        } catch (IOException e) {
            // A read failure keeps the words inserted so far; nothing is rethrown.
            e.printStackTrace();
        }
        return null;
    }
}
