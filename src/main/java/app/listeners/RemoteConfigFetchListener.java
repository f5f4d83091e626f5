package app.listeners;

import com.brabelix.ui.Buzzerflix_SplashActivity;

/**
 * Completion of the splash's remote-config fetch and activate: takes the content download url and
 * zip password from the config, then loads the plan config (PlanLoadTask), whether or not the fetch worked.
 */
public final class RemoteConfigFetchListener implements c8.d_2 {
    public final Buzzerflix_SplashActivity activity;

    public RemoteConfigFetchListener(Buzzerflix_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c8.i_2 task) {
        activity.downloadUrl = activity.remoteConfig.getString("download_url");
        activity.zipPassword = activity.remoteConfig.getString("zip_password");
        activity.new PlanLoadTask(activity).execute();
    }
}
