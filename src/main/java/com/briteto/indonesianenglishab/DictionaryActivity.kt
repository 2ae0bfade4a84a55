/*
 * Builds the dictionary screen from ActivityDictionaryBinding and wires search and clear to
 * DictionarySearchListener kinds 0 and 1. DictionaryResultCallback later reads the binding and
 * calls setLoading(false) when a reply or failure arrives.
 */
package com.briteto.indonesianenglishab

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.briteto.indonesianenglishab.databinding.ActivityDictionaryBinding

import app.keyboard.DictionarySearchListener

/**
 * English dictionary: search looks the typed word up (DictionarySearchListener 0) and shows its
 * meanings, clear empties the field (1).
 */
class DictionaryActivity : AppCompatActivity() {

    /**
     * This field is assigned in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDictionaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDictionaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "English Dictionary"
        binding.searchButton.setOnClickListener(DictionarySearchListener(this, 0))
        binding.clearButton.setOnClickListener(DictionarySearchListener(this, 1))
    }

    /**
     * GONE instead of INVISIBLE also frees the progress bar's space while no lookup is running.
     */
    fun setLoading(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
