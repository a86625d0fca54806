/*
 * Pads each item by spacing pixels at left, right and bottom. With the extra top gap on the first
 * item, spacing 8 gives 8 px above the list and 8 px between consecutive rows, not 16.
 */
package com.elverel.app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private  int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right=spacing;
        outRect.bottom=spacing;
        // only the first item gets spacing at the top
        if(parent.getChildAdapterPosition(view)==0){
            outRect.top=spacing;
        }else{
            outRect.top=0;
        }
    }
}
