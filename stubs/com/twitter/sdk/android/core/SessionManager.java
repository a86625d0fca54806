// Stand-in for Twitter Kit, which is not served: keeps sessions in memory by id; the first one set
// while none is active becomes the active one.
package com.twitter.sdk.android.core;

import java.util.HashMap;
import java.util.Map;

public class SessionManager<T extends Session> {
    private final Map<Long, T> sessions = new HashMap<>();
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        if (activeSession != null) {
            sessions.remove(activeSession.getId());
            activeSession = null;
        }
    }

    public void setSession(long id, T session) {
        sessions.put(id, session);
        if (activeSession == null) {
            activeSession = session;
        }
    }
}
