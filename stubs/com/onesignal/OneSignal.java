// Stand-in for the OneSignal push SDK, which is not served and has no service here: idsAvailable
// hands the handler a device id generated once per run (there is no push registration, so the
// registration id is null).
package com.onesignal;

import java.util.UUID;

public final class OneSignal {
    private static final String USER_ID = UUID.randomUUID().toString();

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private OneSignal() {
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        handler.idsAvailable(USER_ID, null);
    }
}
