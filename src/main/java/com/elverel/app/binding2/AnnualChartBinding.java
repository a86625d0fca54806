/*
 * Binds one nullable Boolean variable to the visibility of the chart field and a progress bar
 * inside a card. setVisible and invalidateAll record work as bits in pendingFlags while holding
 * the object's lock, then request a rebind. executeBindings later takes and clears those bits in
 * one locked step. It touches the views only when the variable bit (0x1) or the full-refresh bit
 * (0x2) is set. The constructor finishes assigning every view before calling invalidateAll,
 * because the first binding pass writes to all of them.
 */
package com.elverel.app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.elverel.genpact.R;

/**
 * The superclass receives the line chart and two text views, and holds the visible field that this
 * class writes and reads.
 */
public class AnnualChartBinding extends ChartBinding3 {

    private static final IncludedLayouts includes = null;
    /**
     * Views found by id rather than by binding tag go to slots 3 and 4 of the bound-view array,
     * which the constructor passes on as the two TextView arguments.
     */
    private static final SparseIntArray viewIdMap =
            new SparseIntArray();
    static {
        viewIdMap.put(R.id.textView_annualRange, 3);
        viewIdMap.put(R.id.textView2, 4);
    }

    
    private final CardView chartCard;
    private final ProgressBar progressBar;
    
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long pendingFlags = -1L;

    public AnnualChartBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots are requested: 0 to 2 come from the layout's tagged views, and 3 and 4 come
        // from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private AnnualChartBinding(DataBindingComponent bindingComponent, View root, 
            Object[] boundIds) {
        super(bindingComponent, root, 0
            , (LineChart) boundIds[2]
            , (TextView) boundIds[4]
            , (TextView) boundIds[3]
            );
        this.chartAnnualRange.setTag(null);
        this.chartCard = (CardView) boundIds[0];
        this.chartCard.setTag(null);
        this.progressBar = (ProgressBar) boundIds[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by the full-refresh
                // bit, which the 0x3 mask in executeBindings treats like a variable change.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the full-refresh bit.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind here.
        switch (index) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false, telling the caller this
        // binding does not hold that variable.
        if (38 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        // Null is accepted; executeBindings unboxes it with safeUnbox, which yields false.
        this.visible = Visible;
        synchronized(this) {
            // ORed instead of assigned, so a pending full refresh (0x2) is kept.
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock, so a setter that runs during this
            // pass marks work for the next pass instead of losing it.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        boolean visibleBoolean = false;
        int visibleProgressBarVISIBLEProgressBarGONE = 0;
        int visibleLineChartINVISIBLEVISIBLE = 0;

        // 0x3 covers the variable bit and the full-refresh bit, so either one recomputes both
        // visibilities.
        if ((dirtyFlags & 0x3L) != 0) {


                // read visible
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleProgressBarVISIBLEProgressBarGONE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read visible ? View.INVISIBLE : View.VISIBLE
                visibleLineChartINVISIBLEVISIBLE = ((visibleBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Example: visible = true gives the progress bar VISIBLE and the chart INVISIBLE; false or
        // null gives the progress bar GONE and the chart VISIBLE. The chart uses INVISIBLE rather
        // than GONE, so it keeps its space in the layout while the bar shows.
        if ((dirtyFlags & 0x3L) != 0) {

                this.chartAnnualRange.setVisibility(visibleLineChartINVISIBLEVISIBLE);
                this.progressBar.setVisibility(visibleProgressBarVISIBLEProgressBarGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): visible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visible ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): visible ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
