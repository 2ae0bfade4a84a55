/*
 * Handles the dictionary screen's buttons: mode 0 looks up the typed word over HTTP, and any other
 * mode resets the search field and hides the progress bar.
 */
package app.keyboard;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import api.DictionaryApi;

import com.briteto.indonesianenglishab.DictionaryActivity;
import com.google.gson.Gson;

import network.RetrofitHolder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DictionarySearchListener implements View.OnClickListener {
    public final DictionaryActivity activity;
    public final int mode;

    public DictionarySearchListener(DictionaryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                String word = ((EditText) activity.getBinding().searchInput).getText().toString();
                activity.setLoading(true);
                // Build the shared client on first use
                if (RetrofitHolder.instance == null) {
                    // The base URL is read once, when the shared client is built. Changing the
                    // preference later has no effect while RetrofitHolder.instance is non-null.
                    String baseUrl = PreferenceManager.getDefaultSharedPreferences(activity)
                            .getString("dictionary_base_url", "https://api.dictionaryapi.dev/api/v2/");
                    RetrofitHolder.instance = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(GsonConverterFactory.create(new Gson()))
                            .client(new OkHttpClient()).build();
                }
                Retrofit retrofit = RetrofitHolder.instance;
                // The lookup runs asynchronously with language code en and its reply goes to
                // DictionaryResultCallback on the activity. The typed text is sent as it is, even
                // when empty.
                retrofit.create(DictionaryApi.class).lookupWord("en", word)
                        .enqueue(new DictionaryResultCallback(activity));
                return;
            // Any mode other than 0 lands here. The progress bar is set to 8, which is View.GONE,
            // so it also stops taking layout space.
            default:
                ((EditText) activity.getBinding().searchInput).setText("");
                ((ProgressBar) activity.getBinding().progressBar).setVisibility(8);
        }
    }
}
