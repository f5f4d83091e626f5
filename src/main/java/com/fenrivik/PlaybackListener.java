/*
 * A listener passed to the player in onDestroy; its one override, F, does nothing.
 */
package com.fenrivik;

import p4.m_2;
import p4.r0_2;

public final class PlaybackListener implements r0_2.b_2 {
    @Override
    public final void F(m_2 error) {
    }
}
