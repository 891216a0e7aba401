package store;

import android.content.Context;

import config.Config;

/** Stand-in for a repository (not served): holds its context, configuration and store. */
public class Repository {
    public final Context context;
    public final Config config;
    public final Store store;

    public Repository(Context context, Config config, Store store) {
        this.context = context;
        this.config = config;
        this.store = store;
    }
}
