package com.android.installreferrer.api;

/** Stands in for the Play install-referrer connection listener. */
public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
