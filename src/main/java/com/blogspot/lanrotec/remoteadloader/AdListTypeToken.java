/*
 * Captures the List<AdEntry> generic type so Gson can deserialize the JSON array into ad entries.
 */
package com.blogspot.lanrotec.remoteadloader;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class AdListTypeToken extends TypeToken<List<AdEntry>> {
    final AdFetchTask fetchTask;

    AdListTypeToken(AdFetchTask fetchTask) {
        super();
        this.fetchTask = fetchTask;
    }
}
