/*
 * Singleton whose static log method, inside a guard comparing two fixed strings, passes a message
 * to Log.e under the given tag in pieces.
 */
package com.elverel.app.util;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final  class  Logger {
    public static final Logger INSTANCE = new Logger();

    public static final void log(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if(Intrinsics.areEqual("release", "debug")) {
            // log the message in chunks of 1000 characters
            int max_str = 1000;
            int i = 0;
            int len = msg.length();
            // lastChunk is the index of the last piece. 2500 characters gives 2 and pieces 0-999,
            // 1000-1999 and 2000-2499. An exact multiple such as 2000 also gives 2, so its last
            // piece is empty, and an empty message logs one empty piece.
            int lastChunk = len / max_str;
            if(lastChunk >= 0) {
                while(true) {
                    int start = i * max_str;
                    int next = i + 1;
                    int end = next * max_str;
                    // Clamps the final piece to the end of the message.
                    if(end > msg.length()) {
                        end = msg.length();
                    }
                    String substring = msg.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    Log.e(tag, substring);
                    if(i == lastChunk) {
                        break;
                    }
                    i = next;
                }
            }

        }
    }

    private Logger() {
    }
}
