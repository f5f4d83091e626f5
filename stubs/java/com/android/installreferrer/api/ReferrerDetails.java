package com.android.installreferrer.api;

import android.os.Bundle;

/** Stands in for the Play install-referrer details: the bundle the store service returns. */
public final class ReferrerDetails {
    public final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle bundle) {
        this.mOriginalBundle = bundle;
    }
}
