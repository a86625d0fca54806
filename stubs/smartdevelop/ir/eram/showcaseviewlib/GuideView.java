// Stand-in for the ShowCaseView library (GuideView), which is not served: dims the screen except
// the target view, shows a title and text beside it, and goes away when the target is tapped.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GuideView extends FrameLayout {

    public enum Gravity { auto }

    public enum DismissType { targetView }

    private final View target;
    private final DismissType dismissType;
    private final RectF targetRect = new RectF();
    private final Paint dim = new Paint();
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinearLayout message;

    private GuideView(Context context, View target, String title, String content, int titleSize,
                      int contentSize, DismissType dismissType) {
        super(context);
        this.target = target;
        this.dismissType = dismissType;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dim.setColor(0xB3000000);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        float density = getResources().getDisplayMetrics().density;
        message = new LinearLayout(context);
        message.setOrientation(LinearLayout.VERTICAL);
        message.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * density);
        message.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(titleSize);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        message.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(contentSize);
        contentView.setTextColor(Color.DKGRAY);
        message.addView(contentView);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = pad;
        addView(message, params);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(theirs);
        float x = theirs[0] - mine[0];
        float y = theirs[1] - mine[1];
        targetRect.set(x, y, x + target.getWidth(), y + target.getHeight());
        super.onLayout(changed, left, top, right, bottom);
        // auto: below the target when it sits in the upper half, otherwise above it.
        int width = message.getMeasuredWidth();
        int height = message.getMeasuredHeight();
        int messageLeft = (int) Math.max(0, Math.min(targetRect.centerX() - width / 2f, getWidth() - width));
        int messageTop = targetRect.centerY() < getHeight() / 2f
                ? (int) targetRect.bottom : (int) targetRect.top - height;
        message.layout(messageLeft, messageTop, messageLeft + width, messageTop + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the dim layer and the hole over the target are drawn in this stub, while GuideView
        // also draws an indicator line from the target to the message.
        canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
        canvas.drawRect(targetRect, clear);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.targetView
                && targetRect.contains(event.getX(), event.getY())) {
            target.performClick();
            dismiss();
        }
        return true;
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title = "";
        private String contentText = "";
        private int titleTextSize = 20;
        private int contentTextSize = 14;
        private DismissType dismissType = DismissType.targetView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        /**
         * The gravity is ignored in this stub, which always places the message the way auto does
         * in onLayout.
         */
        public Builder setGravity(Gravity gravity) {
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.contentTextSize = size;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            this.titleTextSize = size;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, targetView, title, contentText, titleTextSize,
                    contentTextSize, dismissType);
        }
    }
}
