package com.elverel.app.ui.profile;

import com.onesignal.w1;
import com.elverel.app.util.Logger;

import kotlin.jvm.internal.Ref;

/**
 * Copies the identifier passed to a into the holder that buildPersonJson reads. It logs under the
 * "socketOptionsQuery" tag as well.
 */
final class PersonQueryIdentifierListener implements w1.x {
    final Ref.ObjectRef<String> identifierRef;

    PersonQueryIdentifierListener(Ref.ObjectRef<String> identifierRef) {
        this.identifierRef = identifierRef;
    }

    @Override // com.onesignal.w1.x
    public final void a(String identifier, String profilValue) {
        // A null identifier leaves the holder's current value untouched.
        if (identifier != null) {
            this.identifierRef.element = identifier;
            Logger.INSTANCE.log("socketOptionsQuery", "identifier: " + this.identifierRef.element);
        }
    }
}
