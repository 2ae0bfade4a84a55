package network;

import retrofit2.Retrofit;

/**
 * The dictionary screen's Retrofit client, built on the first search.
 */
public final class RetrofitHolder {
    /**
     * Static, so one client is shared by every later search.
     */
    public static Retrofit instance;
}
