/*
 * Test-side access to the backend stand-in's stored articles (same package as BackendServer): lets
 * a job test store more news than the seed holds, e.g. enough for a second page.
 */
package com.elverel.backend;

import com.google.gson.JsonObject;

public final class StoredNews {

    private StoredNews() {
    }

    /**
     * Stores count more articles like the stored one with this id (same company and alert
     * category), each an hour older than the last, with ids from firstId on and titles "title (n)".
     */
    public static void more(BackendServer server, String likeId, int firstId, int count) {
        synchronized (server.state) {
            JsonObject like = server.state.articles.get(likeId);
            for (int i = 1; i <= count; i++) {
                JsonObject copy = like.deepCopy();
                String id = String.valueOf(firstId + i - 1);
                copy.addProperty("id", id);
                copy.addProperty("title", Json.str(like, "title") + " (" + i + ")");
                copy.addProperty("url", Json.str(like, "url") + "-" + i);
                copy.addProperty("hoursAgo", Json.num(like, "hoursAgo") + i);
                server.state.articles.put(id, copy);
            }
        }
    }
}
