// Stands in for Glide's FirstFrameWaiter hook (com.bumptech.glide.manager.FrameWaiter): nothing to wait for here.
package com.bumptech.glide.manager;

public final class g_2 {
    public final void a() {
    }
}
