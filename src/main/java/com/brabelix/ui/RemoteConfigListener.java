package com.brabelix.ui;

/** Config update listener that ignores all events. */
public final class RemoteConfigListener implements pa.a_2 {

    @Override
    public final void a(pa.f configUpdate) {

    }

    @Override
    public final void b() {
    }
}
