/*
 * Inflates activity_dictionary and looks up its views by id once. DictionaryActivity and
 * DictionaryResultCallback then use these final fields instead of calling findViewById again. The
 * constructor is private, so inflate is the only way to build a binding.
 */
package com.briteto.indonesianenglishab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R;

/**
 * The views of activity_dictionary, looked up once.
 */
public final class ActivityDictionaryBinding {
    public final View root;
    public final Toolbar toolbar;
    public final EditText searchInput;
    public final Button searchButton;
    public final Button clearButton;
    public final ProgressBar progressBar;
    public final TextView wordText;
    public final TextView meaningsText;

    /**
     * findViewById returns null for an id missing from the layout. Because the fields are final,
     * each field keeps its result for the binding's whole life.
     */
    private ActivityDictionaryBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        searchInput = root.findViewById(R.id.searchInput);
        searchButton = root.findViewById(R.id.searchButton);
        clearButton = root.findViewById(R.id.clearButton);
        progressBar = root.findViewById(R.id.progressBar);
        wordText = root.findViewById(R.id.wordText);
        meaningsText = root.findViewById(R.id.meaningsText);
    }

    public static ActivityDictionaryBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root tag's layout attributes are not turned into params
        // here. DictionaryActivity attaches the root with setContentView.
        return new ActivityDictionaryBinding(inflater.inflate(R.layout.activity_dictionary, null, false));
    }
}
