/*
 * Turns the dictionary service's reply into text on DictionaryActivity. Success replies go through
 * show, while failures and empty replies go through showMessage. Both paths hide the progress bar
 * through setLoading(false) and write into the activity's binding.
 */
package app.keyboard;

import com.briteto.indonesianenglishab.DictionaryActivity;
import com.briteto.indonesianenglishab.databinding.ActivityDictionaryBinding;

import java.util.List;

import model.DictionaryEntry;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the dictionary's answer on DictionaryActivity: the word with its meanings, or that no
 * definition was found. The answer is shown on the main thread.
 */
public final class DictionaryResultCallback implements Callback<List<DictionaryEntry>> {
    public final DictionaryActivity activity;

    public DictionaryResultCallback(DictionaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<DictionaryEntry>> call, Response<List<DictionaryEntry>> response) {
        // Retrofit gives a null body for a non-success HTTP reply. show then reports that reply as
        // no definition found.
        List<DictionaryEntry> entries = response.body();
        activity.runOnUiThread(() -> show(entries));
    }

    @Override
    public void onFailure(Call<List<DictionaryEntry>> call, Throwable t) {
        // Network errors and unreadable replies arrive here instead of in onResponse.
        activity.runOnUiThread(() -> showMessage("Could not reach the dictionary: " + t.getMessage()));
    }

    /**
     * This is the shared end state for failures and empty results: the spinner is off, the word
     * line is cleared and the message goes in the meanings field.
     */
    private void showMessage(String message) {
        activity.setLoading(false);
        activity.getBinding().wordText.setText("");
        activity.getBinding().meaningsText.setText(message);
    }

    private void show(List<DictionaryEntry> entries) {
        if (entries == null || entries.isEmpty()) {
            showMessage("No definition found for this word.");
            return;
        }
        activity.setLoading(false);
        ActivityDictionaryBinding binding = activity.getBinding();
        DictionaryEntry first = entries.get(0);
        // Only the first entry supplies the heading. A null phonetic shows the bare word, and
        // otherwise two spaces separate the word and its phonetic.
        binding.wordText.setText(first.phonetic == null ? first.word : first.word + "  " + first.phonetic);
        StringBuilder text = new StringBuilder();
        // Meanings of every entry are joined. Numbering restarts at 1 for each meaning, so "noun"
        // with two definitions gives "noun", "1. …", "2. …", then a blank line.
        for (DictionaryEntry entry : entries) {
            for (DictionaryEntry.Meaning meaning : entry.meanings) {
                text.append(meaning.partOfSpeech).append('\n');
                int n = 1;
                for (DictionaryEntry.Definition definition : meaning.definitions) {
                    text.append(n++).append(". ").append(definition.definition).append('\n');
                    if (definition.example != null) {
                        text.append("   e.g. ").append(definition.example).append('\n');
                    }
                }
                text.append('\n');
            }
        }
        // trim removes the blank line left after the last meaning.
        binding.meaningsText.setText(text.toString().trim());
    }
}
