/*
 * Holds the data of a result in one of three states: Loading, Error or Success. Of what it is
 * given, only data is readable, through getData.
 */
package com.elverel.app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Resource<T> {
    private final T data;
    public final T getData() {
        return this.data;
    }

    private Resource(T data, String message) {
        this.data = data;
    }

    Resource(Object data, String message, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces data with null and bit 2 replaces message with null. Loading and
        // Success pass 2, so their message is always null.
        this((T) ((mask & 1) != 0? null:data), (mask & 2) != 0?(String) null:message);
    }

    public Resource(Object data, String message, DefaultConstructorMarker marker) {
        this((T) data, message);
    }


    public static final class Loading<T> extends Resource<T> {
        public Loading(T data) {
            super(data, (String)null, 2, (DefaultConstructorMarker)null);
        }

        public Loading(Object data, int mask, DefaultConstructorMarker marker) {
            // Bit 1 here clears data, giving a Loading with null data.
            this((T) ((mask & 1) != 0?null:data));
        }
    }

    public static final class Error<T> extends Resource<T> {
        public Error(String message, T data) {
            super(data, message, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(message, "message");
        }

        public Error(String message, Object data, int mask, DefaultConstructorMarker marker) {
            // In this overload bit 2 clears the data argument: Error(msg, d, 2, null) keeps msg
            // and stores null.
            this(message, (T) ((mask & 2) != 0?null:data));
        }
    }

    public static final class Success<T> extends Resource<T> {
        public Success(T data) {
            super(data, (String)null, 2, (DefaultConstructorMarker)null);
        }
    }
}
