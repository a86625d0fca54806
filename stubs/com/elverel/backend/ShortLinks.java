/*
 * Part of the backend stand-in (see BackendServer): the link shortener the app's shares call,
 * which these machines can't reach. The app is pointed here by the setting elverel.shortLinkUrl.
 * Each long link gets a short one under this server, kept so that the same link gets the same one.
 */
package com.elverel.backend;

import java.util.LinkedHashMap;
import java.util.Map;

import com.elverel.backend.BackendServer.Reply;
import com.elverel.backend.BackendServer.Request;

public final class ShortLinks {

    private final State state;
    private final String baseUrl;
    /** Short link to the long link it stands for. */
    private final Map<String, String> links = new LinkedHashMap<>();

    private ShortLinks(State state, String baseUrl) {
        this.state = state;
        this.baseUrl = baseUrl;
    }

    static ShortLinks register(BackendServer server) {
        ShortLinks shortLinks = new ShortLinks(server.state, server.baseUrl());
        server.route("shortlink/api-create.php", shortLinks::create);
        return shortLinks;
    }

    /** The long link a short link stands for, or null. */
    public String resolve(String shortLink) {
        synchronized (state) {
            return links.get(shortLink);
        }
    }

    private Object create(Request r) {
        String url = r.get("url");
        if (url.isEmpty()) {
            return Reply.error(400, "url is required");
        }
        return Reply.text(shorten(url));
    }

    /** The short link of a long one, made on first use. */
    String shorten(String url) {
        for (Map.Entry<String, String> link : links.entrySet()) {
            if (link.getValue().equals(url)) {
                return link.getKey();
            }
        }
        String shortLink = baseUrl + "s/" + Integer.toString(links.size() + 1, 36);
        links.put(shortLink, url);
        state.log("short link " + shortLink + " for " + url);
        return shortLink;
    }
}
