// Stands in for Glide's LifecycleRequestManagerRetriever (com.bumptech.glide.manager.LifecycleRequestManagerRetriever).
package com.bumptech.glide.manager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;

public final class k_2 {
    public final l_2 a(Context context, b_2 glide, Lifecycle lifecycle, FragmentManager childManager, boolean visible) {
        return new l_2(context);
    }
}
