// Stands in for ExoPlayer's PlayerView: a FrameLayout keeping its player, resize mode and whether
// the controller is shown (d() hides it, i() shows it).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import p4.z0_2;

public class PlayerView extends FrameLayout {
    public z0_2 player;
    public int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
    public boolean controllerShown;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(z0_2 player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void d() {
        controllerShown = false;
    }

    public void i() {
        controllerShown = true;
    }
}
