// Stands in for Glide (com.bumptech.glide.Glide): one instance holding the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.m_2;

public final class b_2 {
    public static b_2 glide;
    public final m_2 e = new m_2();

    public static synchronized b_2 a(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    /** Glide.with(context). */
    public static l_2 e(Context context) {
        return a(context).e.f(context);
    }
}
