// Stands in for Glide's RequestManagerRetriever (com.bumptech.glide.manager.RequestManagerRetriever): every
// request manager it hands out loads with the context it was asked for.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.HashMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.l_2;

import java.util.Collection;
import java.util.Map;

public final class m_2 {
    public final HashMap<View, Fragment> f = new HashMap<>();
    public final HashMap<View, android.app.Fragment> g = new HashMap<>();
    public final g_2 A = new g_2();
    public final k_2 B = new k_2();

    /** The activity a context belongs to, or null. */
    public static Activity a(Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return a(((ContextWrapper) context).getBaseContext());
        return null;
    }

    /** Maps each added fragment's view (and its children's) to the fragment. */
    public static void c(Collection<Fragment> fragments, Map<View, Fragment> result) {
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                c(fragment.getChildFragmentManager().getFragments(), result);
            }
        }
    }

    public final void b(android.app.FragmentManager manager, Map<View, android.app.Fragment> result) {
        for (android.app.Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public final l_2 f(Context context) {
        return new l_2(context);
    }

    public final l_2 g(FragmentActivity activity) {
        return new l_2(activity);
    }

    public final l_2 e(Activity activity) {
        return new l_2(activity);
    }

    public final l_2 d(Activity activity, android.app.FragmentManager manager, android.app.Fragment fragment, boolean visible) {
        return new l_2(activity);
    }
}
