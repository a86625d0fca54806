/*
 * Extends MessageView with two more display methods and supplies static helpers that take the
 * target display as their first argument. The helpers route text, detail, action, loading and
 * error messages to MessageView's showMessage or to its MessageViewDefaults helpers. The three
 * text helpers check their string and type arguments for null; none of the helpers checks the
 * display itself.
 */
package com.elverel.app.ui.search;

import com.elverel.app.ui.MessageType;
import com.elverel.app.ui.MessageView;

import kotlin.jvm.internal.Intrinsics;

public interface MessageDisplay extends MessageView{

    public void showMessageWithPayload(String message, Object payload);

    public void showMessageObject(Object kMessageObject);

    // Default implementations that delegate to MessageView's defaults.
    public static final class MessageDisplayDefaults {

        public static void showText(MessageDisplay msg, String text, MessageType type){
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            msg.showMessage(text, type);
        }

        /**
         * A null detail throws with the parameter name "message" rather than "detail".
         */
        public static void showTextWithDetail(MessageDisplay msg,String text, MessageType type, String detail){
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(detail, "message");
            MessageView.MessageViewDefaults.showMessage((MessageView)msg, text, type, detail);
        }

        public static void showTextWithAction(MessageDisplay msg,String text, String action, MessageType type) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(type, "type");
            MessageView.MessageViewDefaults.showActionMessage((MessageView)msg, text, action, type);
        }

        /**
         * Forwards the flag unchanged to MessageView's setLoading helper.
         */
        public static void setVisible(MessageDisplay msg,boolean visible) {
            MessageView.MessageViewDefaults.setLoading(msg,visible);
        }

        /**
         * Unlike the text helpers, this one checks nothing before forwarding to showErrorMessage.
         */
        public static final void showMessage(MessageDisplay msg, String message) {
            MessageView.MessageViewDefaults.showErrorMessage(msg, message);
        }
    }
}
