package listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.fenrivik.MasterPlayerActivity;

/**
 * Base of the player view's touch handling. It takes the whole gesture (so moves and the lift
 * reach the subclass) and a double tap pauses or resumes playback.
 */
public class PlayerTouchListener implements View.OnTouchListener {
    public final MasterPlayerActivity activity;
    public final GestureDetector gestureDetector;

    public PlayerTouchListener(MasterPlayerActivity activity) {
        this.activity = activity;
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (activity.exoPlayer != null) activity.exoPlayer.e(!activity.exoPlayer.playWhenReady);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
