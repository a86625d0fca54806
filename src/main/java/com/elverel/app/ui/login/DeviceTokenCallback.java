/*
 * Receives device IDs from OneSignal and, when the first one is non-null, stores it in the shared
 * reference that the login flow reads as its device token, then logs it.
 */
package com.elverel.app.ui.login;

import com.onesignal.OneSignal;
import com.elverel.app.util.Logger;

import kotlin.jvm.internal.Ref.ObjectRef;

final class DeviceTokenCallback implements OneSignal.IdsAvailableHandler {

    final ObjectRef deviceTokenRef;

    DeviceTokenCallback(ObjectRef objectRef) {
        this.deviceTokenRef = objectRef;
    }

    @Override
    public final void idsAvailable(String arg, String unused) {
        // A null first ID leaves the reference unchanged, which is an empty string in the login
        // flow.
        if (arg != null) {
            this.deviceTokenRef.element = arg;
            Logger.log("deviceToken", "" + ((String) deviceTokenRef.element));
        }
    }
}
