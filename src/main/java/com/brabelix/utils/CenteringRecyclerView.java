package com.brabelix.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The home screen's category list: a RecyclerView placed from the layout. */
public class CenteringRecyclerView extends RecyclerView {
    public CenteringRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
