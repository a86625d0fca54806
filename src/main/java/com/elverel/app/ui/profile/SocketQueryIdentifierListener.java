/*
 * Serves the same callback as the person-query listener, used when building socket options. A
 * non-null first id is copied into the caller's holder and logged under the socketOptionsQuery
 * tag; a null id changes nothing.
 */
package com.elverel.app.ui.profile;

import com.onesignal.OneSignal;
import com.elverel.app.util.Logger;

import kotlin.jvm.internal.Ref;

final class SocketQueryIdentifierListener implements OneSignal.IdsAvailableHandler {
    final Ref.ObjectRef<String> identifierRef;

    SocketQueryIdentifierListener(Ref.ObjectRef<String> identifierRef) {
        this.identifierRef = identifierRef;
    }

    @Override // com.onesignal.OneSignal.IdsAvailableHandler
    public final void idsAvailable(String identifier, String profileProperty) {
        if (identifier != null) {
            this.identifierRef.element = identifier;
            Logger.INSTANCE.log("socketOptionsQuery", "identifier: " + this.identifierRef.element);
        }
    }
}
