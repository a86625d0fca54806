/*
 * Implements OneSignal's ids callback. When the first id arrives non-null, it is stored in the
 * caller's shared holder and logged, so the code that built the holder can read it; a null id
 * leaves the holder unchanged.
 */
package com.elverel.app.ui.profile;

import com.onesignal.OneSignal;
import com.elverel.app.util.Logger;

import kotlin.jvm.internal.Ref;

final class PersonQueryIdentifierListener implements OneSignal.IdsAvailableHandler {
    final Ref.ObjectRef<String> identifierRef;

    PersonQueryIdentifierListener(Ref.ObjectRef<String> identifierRef) {
        this.identifierRef = identifierRef;
    }

    @Override // com.onesignal.OneSignal.IdsAvailableHandler
    public final void idsAvailable(String identifier, String profilValue) {
        if (identifier != null) {
            this.identifierRef.element = identifier;
            Logger.INSTANCE.log("socketOptionsQuery", "identifier: " + this.identifierRef.element);
        }
    }
}
