package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.fenrivik.MasterPlayerActivity;

/**
 * Opens the player for the card at the index captured at bind time. The extras url and video_title
 * carry that video's path and name.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final VideoCardAdapter adapter;
    public final int position;

    // Constructor to initialize the adapter and position
    public VideoItemClickListener(VideoCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Create an intent to start the MasterPlayerActivity
        Intent intent = new Intent(this.adapter.activity, MasterPlayerActivity.class);

        // Add the video path and title to the intent
        intent.putExtra("url", this.adapter.videos.get(this.position).getPath());
        intent.putExtra("video_title", this.adapter.videos.get(this.position).getName());

        // Start the MasterPlayerActivity
        this.adapter.activity.startActivity(intent);
    }
}
