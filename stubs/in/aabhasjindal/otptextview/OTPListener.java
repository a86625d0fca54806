// Stand-in for the OtpTextView library, which is not served: told of typing and of a full code.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
