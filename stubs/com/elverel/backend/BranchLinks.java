/*
 * Part of the backend stand-in (see BackendServer): Branch's link service (api2.branch.io), which
 * these machines can't reach, for the Branch SDK the app shares links with. The SDK takes only an
 * https address for its API, so this part listens on its own loopback HTTPS port, with a
 * self-signed certificate for 127.0.0.1 made for this stand-in (keytool; the PKCS12 store below,
 * password "standin"); a client trusts it through clientContext(). v1/install and v1/open open a
 * session; v1/url gives the link's $canonical_url (else its data) a short link from ShortLinks.
 */
package com.elverel.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.elverel.backend.BackendServer.Request;

public final class BranchLinks {

    private static final char[] PASSWORD = "standin".toCharArray();
    private static final String KEY_STORE =
            "MIIKFgIBAzCCCcAGCSqGSIb3DQEHAaCCCbEEggmtMIIJqTCCBbAGCSqGSIb3DQEHAaCCBaEEggWdMIIFmTCCBZUGCyqGSIb3"
            + "DQEMCgECoIIFQDCCBTwwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFOzERytC68+YtacciaOkJhHvWdH1AgInEAIB"
            + "IDAMBggqhkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQ5RK97F1c1xuFM9meow9MJgSCBNAhukHFOCAwPi024DCUcTvLdn6ONcQ0"
            + "DMr7eNyq5yxtvB0Hr2+DUcjurTm+8259TyDaU17nvNWsKQxbGXeHy9JbBWc1Vq23cVnN8PRuLG4sVRL0JYK79ChQH32KktsF"
            + "3zbmY8Kv9nYrZqTogpgkj2XXGBbWoYnjhTMg804irt0Q5WQ0cF7Cvvj083PKxPGrMKCqT1Xrxo83dfiJY6EY8AEScHUNIuju"
            + "aRAgFWWPCkFUFgUV+cUnxv6dfjmaRuMtfVxiImgczi+xM4DRqnqy/03X5yJ1SLrDzXjYplgVo6yA9FBLFBKML308vxpFEIt1"
            + "qbwkOZBizDTvQLYGhrFznaZFLRzp07QjaT0nnjK+Mshqj5ftz51pcvq3lw9xnzPGmbbYGGxHEyEPeqqWy3jqsKXy+240DPes"
            + "fIn31EpbVtQfppW8tN9qIdx9IQ4S+CetGcISQi53Cm5g/UzNze8ILnBle3zQhG+XoBbFL3GHe4N5WfCAzkLrCzPQPtoFD9RN"
            + "erdS9OAAXOUZ5KmHbYDVYqMbD5qa+5w1+dpjrUwKgL8qI9gVNK4SJ2b6zYdzfyPv1Ejya98C5HzTn7s8SlfRXJsVZRmNgpJI"
            + "YJNnetkpWcWKd3DFec6sq3Rk1/1LDCrm8CB/Z3zhDNTm2l/EMp+pGzalyj5aV6lwvkNfxbZlDBum7oNjIT/aU6YLgx/mkgBW"
            + "wSHyWjPya++edWcrOtbOtUE952r/KCi+fQVcTBA01uIABPNhxEy64PkkuHRlusfWtpyaxhHFSNVNbPdRm9aaptjacUpbJj5F"
            + "SnLMrNP+OTSX0jd6fv2tenfr1cgfMIzXhL8iB/X3sBnwvpXtr4yqhFghfYjnVBxSeMpMeav3Oszk/dK33t6AMl9XcWQY6vkh"
            + "mytbDLpxnxMsjmN9hxt0MTf39tAhitYP3+FJPf5Y2C/rvA9SUjWEEE4hRzW9cMo3OTOUNy86Qh0H7mkb7b5p8aOgK5Xrjmxd"
            + "8HKGQePMNYwHYtAhRX/8rV0v42DDPEACSQZTpu9c1rkAIvu7PB0Nm5GX/OuE3LRklW0IQ+LEyf1E6k+WNuRysLVtUCMYjTSU"
            + "CjMXqTOzcuc47zVqPdLAB0tNTHw5D3reDhj72GQlMtWa9Hik6Xd+oQBfzREnNglVVXUtGRUdYC6IuUUWnHlJZmez38RE6kfX"
            + "djbJzCtm5JW1zQJRNtfZOxddgqeH61VMtSGvDtUHljIdB26xLCbZemxyFkjIzxOekoW52PHZ1yn1OWeIgIvpEv34Hz5GTqdH"
            + "ep4Dvku9lXq9tpNfoOc6/lDspnaa5s47s/Oqn0FUcwKxYAPhjQMjlTG9TrcA7GQMztCzFJiINGy3Kjl6WHbx4HcK++1s8t/U"
            + "2tZXFoX6/G5+evHumwK3lHMXxQUl3vCRZ/y1tZirbTfSJz9H3XkwPHKuDnJJU0payRNefN7/4t640QNZNHVasovGjPMIhg6f"
            + "pCAX5Xb37Z9lqegfv0Gu16xzCPOs5TvSMQZF9csPzGdFzAIYootQCX6y/0idvT8khistcwJqF8v0FYAqajDGSFEi3s21Mr6j"
            + "gGm841Wo1p02A1c3/MILce48fLsQjgaPBUtcW7yMPb3lXZ0wMRdoeX+IGDcpMWPM05l/5bJ+EmPpNTFCMB0GCSqGSIb3DQEJ"
            + "FDEQHg4AcwB0AGEAbgBkAGkAbjAhBgkqhkiG9w0BCRUxFAQSVGltZSAxNzk3NDEyNzc0NjMzMIID8QYJKoZIhvcNAQcGoIID"
            + "4jCCA94CAQAwggPXBgkqhkiG9w0BBwEwZgYJKoZIhvcNAQUNMFkwOAYJKoZIhvcNAQUMMCsEFIHw2XXAoMtXva+bEWh4IKIi"
            + "mAZNAgInEAIBIDAMBggqhkiG9w0CCQUAMB0GCWCGSAFlAwQBKgQQUP3iH2tLsp0IildBzdTdu4CCA2DHc9xFvMn3/ddryx9I"
            + "jdKcalgj4ue+zPiI3pNbkrtl5E3bPwuU2+vBGYhmW+fxBkl4VQMdt65B687e05GEv59VjF7ScJnMlMXXKwHZQDqzsFzVX8t1"
            + "QOVML1WEFF+CabhIxKyAXAePHWFt/EkL1Drdu1Ub0cuc2IFUQds9aLwz+UWhk0vJoDZbIYaLZQPzQZOBFf9DCEQv+qeK81pe"
            + "Hmkhl3TmP9x3FxTZ43uSdmazq7agSd3paWqftICSqWQkndSWPdDKe/u7p8oyzWs3QYiXcZ9kWHHk/Zl0EPyYpmdfbJ0V9x0c"
            + "w5S/ZWvsk4hHhXAoYgjzJdBpyzfJnqCWOHijM5HF1uajx5a6f1SSlciUPVHisLhI5fVCBsAhwsYDmch5a+bire741wMqhVL/"
            + "G5sB9ycuodj3T0rslBWhCx+34tuRd3Vk9vxFtocB0LpfE3od6XilmjDyoQ5nAEcjMQ7pbBth+Ki1UUcNnjtn6i2yzSRtrf0C"
            + "PRDhFPiAvFduujxr7fUumEIVusqqmFlvxWItyn9YD6mbY+qmC3/YDmYBXiBuwD3favstasvFhPwcO7qY2/Log3oTnMbYptAI"
            + "j2ckFww2+O5CnLd0WpLedgpWhmDXwJUNjsKYrGYy6zFeXanK9YQImt1KmqkPifoVsN32tPU/SnIz5gI3/16/OrKJf/Pn83F+"
            + "ov/OLl1zCAlXN/ff0c2+DunWuWNAhBhJZZcB5+XONO/Gk3rBpWIjOdJqHyojA2IWYUYV0YOsHv3IsaRJkSx42+3SwVMYFhzI"
            + "hdRRVPbthtmJfyhBn98yoSQuEssWK2cuqjyKKlIAwgOxzNF3XZPN6Qqx1VPwohZ7qZw6SrEDl26ENzShGwrm50Rq7Ki1TKKx"
            + "JV8Da7QAz7BiphOyCpzcYmN/0TqhuLO5/nsjL1+ugxlVG9nRuQdmE0T9BvnX9LN71hKfLzCyk94tg9QKrTXw/himWxyS9O5G"
            + "ZB16vbuKfzMeZoMbjRhVyTYSc48cEb1gj8wmo+Fr8d33GXzVgnCBSITYfCo37ujiAIicfoCoPyj+WemSQyvjRSJL2VZg1kRu"
            + "vXvPhSV6RTEHk61DKV61E/LDjollt9XMhyI2wXuGFPK5Weyz1KckGzC7w0k+Z35TIdktqh75GamHtO8wTTAxMA0GCWCGSAFl"
            + "AwQCAQUABCAiikdBBrbFBo5ZLKFvdD/55LyZ83HDWbIrlOQae0eWVQQUABT9gPlp+t1ALVGeh4vDsUW77LACAicQ";

    private final State state;
    private final ShortLinks shortLinks;
    private final BackendServer server;
    private final KeyManagerFactory keys;
    private final TrustManagerFactory trust;
    /** Opened on the first apiUrl(), so its TLS comes from the providers installed by then. */
    private HttpsServer https;
    private int sessions;

    private BranchLinks(BackendServer server, ShortLinks shortLinks) throws IOException, GeneralSecurityException {
        this.server = server;
        this.state = server.state;
        this.shortLinks = shortLinks;
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD);
        keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
    }

    static BranchLinks register(BackendServer server, ShortLinks shortLinks) {
        try {
            BranchLinks branch = new BranchLinks(server, shortLinks);
            server.route("branch/v1/install", branch::openSession);
            server.route("branch/v1/open", branch::openSession);
            server.route("branch/v1/url", branch::link);
            return branch;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("Branch stand-in failed to start", e);
        }
    }

    /** The address to give the Branch SDK as its API (Branch.setAPIUrl); opens the HTTPS port. */
    public synchronized String apiUrl() throws IOException, GeneralSecurityException {
        if (https == null) {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            https.createContext("/", server::serve);
            https.start();
        }
        return "https://127.0.0.1:" + https.getAddress().getPort() + "/branch/";
    }

    /** A new client TLS context (of the providers installed now) that trusts this stand-in's certificate. */
    public SSLContext clientContext() throws GeneralSecurityException {
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, trust.getTrustManagers(), null);
        return client;
    }

    synchronized void stop() {
        if (https != null) {
            https.stop(0);
        }
    }

    private Object openSession(Request r) {
        sessions++;
        state.log("Branch session " + sessions);
        return Json.obj("session_id", "session-" + sessions, "identity_id", "identity-" + sessions,
                "device_fingerprint_id", "device-" + sessions, "link", "", "data", "{}");
    }

    /** A short link for the link's $canonical_url, or (a link into the app) for its data as sent. */
    private Object link(Request r) {
        JsonObject data = JsonParser.parseString(r.body).getAsJsonObject().getAsJsonObject("data");
        if (data == null) {
            throw BackendServer.Reply.error(400, "data is required");
        }
        String url = Json.str(data, "$canonical_url");
        return Json.obj("url", shortLinks.shorten(url.isEmpty() ? data.toString() : url));
    }
}
