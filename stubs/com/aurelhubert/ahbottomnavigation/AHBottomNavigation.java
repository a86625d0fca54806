// Stand-in for the AHBottomNavigation library, which is not served: a bar that shows its items
// (icon, title, badge), tints the current one and reports taps to the tab-selected listener.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    public enum TitleState { SHOW_WHEN_ACTIVE, ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final LinearLayout bar;
    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<AHNotification> notifications = new ArrayList<>();
    private int currentItem = 0;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private boolean forceTint;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        notifications.add(null);
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public View getViewAtPosition(int position) {
        return bar.getChildAt(position);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        createItems();
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        createItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        createItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        titleTypeface = typeface;
        createItems();
    }

    /** The bar never hides on scroll here, so there is nothing to switch. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean useCallback) {
        boolean wasSelected = position == currentItem;
        currentItem = position;
        createItems();
        // The listener runs only after the new item is already selected and redrawn, and its
        // boolean result is ignored; in the AHBottomNavigation library a false result from
        // onTabSelected keeps the previous tab selected.
        if (useCallback && tabSelectedListener != null && position < items.size()) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    public void setNotification(AHNotification notification, int position) {
        notifications.set(position, notification);
        createItems();
    }

    /**
     * withAnimation is ignored here and the bar simply becomes GONE, so it also gives up its
     * layout space; the library instead slides the bar away with a translation that is animated
     * when withAnimation is true.
     */
    public void hideBottomNavigation(boolean withAnimation) {
        setVisibility(GONE);
    }

    /**
     * The bar reappears at once with no animation, whatever withAnimation says.
     */
    public void restoreBottomNavigation(boolean withAnimation) {
        setVisibility(VISIBLE);
    }

    private void createItems() {
        bar.removeAllViews();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;

            FrameLayout cell = new FrameLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL);
            column.setPadding(0, (int) (6 * density), 0, (int) (6 * density));

            ImageView icon = new ImageView(context);
            icon.setImageResource(item.getDrawableRes());
            if (forceTint) {
                icon.setImageTintList(ColorStateList.valueOf(color));
            }
            column.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));

            TextView title = new TextView(context);
            title.setText(item.getTitleRes());
            title.setTextColor(color);
            title.setTextSize(11);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? VISIBLE : GONE);
            column.addView(title);
            cell.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            AHNotification notification = notifications.get(i);
            if (notification != null && !notification.isEmpty()) {
                TextView badge = new TextView(context);
                badge.setText(notification.getText());
                badge.setTextColor(notification.getTextColor());
                badge.setTextSize(9);
                badge.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(8 * density);
                background.setColor(notification.getBackgroundColor());
                badge.setBackground(background);
                LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                badgeParams.leftMargin = (int) (14 * density);
                badgeParams.topMargin = (int) (2 * density);
                cell.addView(badge, badgeParams);
            }

            final int position = i;
            cell.setOnClickListener(v -> setCurrentItem(position, true));
            bar.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
