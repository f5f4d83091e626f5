// Stands in for Glide's RequestManager (com.bumptech.glide.RequestManager).
package com.bumptech.glide;

import android.content.Context;

public final class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    public k_2 m(String model) {
        return new k_2(context, model);
    }
}
