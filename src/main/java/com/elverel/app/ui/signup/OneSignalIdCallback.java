/*
 * Receives the push-service id callback and copies a non-null id into a caller-owned ObjectRef,
 * which the sign-up code reads when it builds its registration request.
 */
package com.elverel.app.ui.signup;

import com.onesignal.OneSignal;

import kotlin.jvm.internal.Ref.ObjectRef;

// Stores the reported OneSignal id in the shared holder.
final class OneSignalIdCallback implements OneSignal.IdsAvailableHandler {
     OneSignalIdCallback(ObjectRef idHolder) {
         this.idHolder = idHolder;
    }

     final ObjectRef idHolder;

    @Override
    public final   void idsAvailable(String id, String msg) {

        // A null id leaves the holder unchanged, so the holder keeps whatever the caller preset,
        // which the sign-up code sets to an empty string.
        if (id != null) { ObjectRef idHolder = this.idHolder;
              idHolder.element = id; }
     }
}
