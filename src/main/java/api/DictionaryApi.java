package api;

import java.util.List;

import model.DictionaryEntry;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The dictionary service: the entries of one word in one language.
 */
public interface DictionaryApi {
    /**
     * For example, lang "en" and word "cat" request entries/en/cat, relative to the service's base
     * URL.
     */
    @GET("entries/{lang}/{word}")
    Call<List<DictionaryEntry>> lookupWord(@Path("lang") String lang, @Path("word") String word);
}
