package listener;

import android.widget.Toast;

import com.fenrivik.MasterPlayerActivity;

import p4.m_2;
import p4.r0_2;

/**
 * The player screen's event listener: a playback error ends loading and is shown as a toast.
 */
public final class PlayerEventListener implements r0_2.b_2 {
    public final MasterPlayerActivity activity;

    public PlayerEventListener(MasterPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void F(m_2 error) {
        activity.isLoading = false;
        Toast.makeText(activity, "Unable to play this video", Toast.LENGTH_SHORT).show();
    }
}
