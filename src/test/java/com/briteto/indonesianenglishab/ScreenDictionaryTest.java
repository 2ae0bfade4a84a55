/*
 * Runs the dictionary screen against a local HTTP server started by the test. The server's address
 * is saved as the dictionary base URL and the cached Retrofit instance is cleared. The test looks
 * up a known word and checks the headword, phonetic and numbered meanings. It then looks up an
 * unknown word and checks the not-found message, and finally clears the search.
 */
package com.briteto.indonesianenglishab;

import static org.junit.Assert.*;

import android.view.View;

import com.briteto.indonesianenglishab.databinding.ActivityDictionaryBinding;

import dictionaryserver.DictionaryServer;
import network.RetrofitHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ScreenDictionaryTest extends ScreenBase {
    private DictionaryServer server;

    @Before
    public void pointAtTheStandIn() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        server = DictionaryServer.start(0);
        prefs().edit()
                .putString("dictionary_base_url", "http://127.0.0.1:" + server.port() + "/api/v2/").commit();
        // The holder's instance is cleared before each test and after it, so a client built by one
        // test is not carried into the next.
        RetrofitHolder.instance = null;
    }

    @After
    public void stop() {
        server.stop();
        RetrofitHolder.instance = null;
    }

    /**
     * Empties the meanings first so the loop can tell when an answer arrived. It then polls up to
     * 100 times, 50 ms apart (about 5 s), idling the looper each time so the response callback on
     * the main thread runs.
     */
    private static String search(ActivityDictionaryBinding b, String word) throws InterruptedException {
        b.searchInput.setText(word);
        b.meaningsText.setText("");
        b.searchButton.performClick();
        // The progress bar shows as soon as the search starts and is hidden once the meanings or
        // the not-found text are set.
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        for (int i = 0; i < 100 && b.meaningsText.length() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, b.progressBar.getVisibility());
        return b.meaningsText.getText().toString();
    }

    @Test
    public void looksUpAWordAndClears() throws InterruptedException {
        DictionaryActivity dictionary = launch(DictionaryActivity.class);
        ActivityDictionaryBinding b = dictionary.getBinding();
        String meanings = search(b, "book");
        assertEquals("book  /bʊk/", b.wordText.getText().toString());
        assertTrue(meanings, meanings.startsWith("noun\n1. A set of printed pages fastened together inside a cover."));
        assertTrue(meanings, meanings.contains("verb\n1. To arrange to have a seat, room or ticket.\n   e.g. We booked a table for two."));

        // A word the server does not know gives the fixed message and leaves the headword empty.
        assertEquals("No definition found for this word.", search(b, "qwxz"));
        assertEquals("", b.wordText.getText().toString());

        // Clear pressed right after a new search empties the input and hides the progress bar,
        // though that request has no answer yet.
        b.searchButton.performClick();
        b.clearButton.performClick();
        assertEquals("", b.searchInput.getText().toString());
        assertEquals(View.GONE, b.progressBar.getVisibility());
    }
}
