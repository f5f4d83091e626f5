// Stands in for com.asksira.loopingviewpager.LoopingViewPager: a plain ViewPager.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * No wrap-around paging, unlike the library.
 */
public class LoopingViewPager extends ViewPager {
    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
