// Stand-in for the OtpTextView library, which is not served: a row of one-digit boxes; typing a
// digit moves to the next box, and when every box holds a digit the listener gets the code.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {
    /** The app's codes have five digits ("Please enter valid 5 digits verification code"). */
    private static final int LENGTH = 5;

    private final EditText[] boxes = new EditText[LENGTH];
    private OTPListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to LinearLayout in this stub, which reads none of the library's own
     * attributes, such as the code length or box size, and always uses the fixed values set here.
     */
    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setBackground(border(Color.GRAY, density));
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Delete in an empty box goes back to the one before.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams params = new LayoutParams((int) (44 * density), (int) (52 * density));
            params.leftMargin = params.rightMargin = (int) (4 * density);
            addView(box, params);
            boxes[i] = box;
        }
    }

    private static GradientDrawable border(int color, float density) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(4 * density);
        drawable.setStroke((int) (1 * density), color);
        return drawable;
    }

    private void onBoxChanged(int index) {
        float density = getResources().getDisplayMetrics().density;
        for (EditText box : boxes) {
            box.setBackground(border(Color.GRAY, density));
        }
        if (otpListener != null) {
            otpListener.onInteractionListener();
        }
        if (boxes[index].length() == 1 && index + 1 < LENGTH) {
            boxes[index + 1].requestFocus();
        }
        String otp = getOTP();
        if (otp.length() == LENGTH && otpListener != null) {
            otpListener.onOTPComplete(otp);
        }
    }

    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) {
            otp.append(box.getText());
        }
        return otp.toString();
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    /** Outlines every box in red until the next digit is typed. */
    public void showError() {
        float density = getResources().getDisplayMetrics().density;
        for (EditText box : boxes) {
            box.setBackground(border(Color.RED, density));
        }
    }
}
