package g2;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

/**
 * Stands in for the install-referrer client implementation (obfuscated g2.a). The referrer comes
 * from the Play Store's service; no store app exists here, so setup reports SERVICE_UNAVAILABLE.
 */
public final class a_2 extends InstallReferrerClient {
    public final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public final void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    @Override
    public final ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    /** Nothing is bound here, so there is nothing to unbind. */
    @Override
    public final void endConnection() {
    }
}
