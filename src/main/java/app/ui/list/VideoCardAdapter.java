package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.Video;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

/**
 * Adapter for video cards. The thumbnail is loaded from the video path, resized to 720 by 300,
 * through a Glide request manager chosen from the fragment or activity that hosts the view.
 */
public final class VideoCardAdapter extends RecyclerView.Adapter {
    public ArrayList allVideos;
    public Activity activity;
    public List<Video> videos;

    // Constructor to initialize the activity and videos list
    public VideoCardAdapter(Activity activity, List<Video> videos) {
        // allVideos is a separate list filled once from videos, so later changes to videos do not
        // reach it.
        this.allVideos = new ArrayList();
        this.videos = videos;
        this.activity = activity;
        this.allVideos.addAll(videos);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int index) {
        // Bind the data to the ViewHolder
        VideoCardViewHolder myViewHolder = (VideoCardViewHolder) holder;
        final Video v = this.videos.get(index);
        // Set visible on every bind so the card shows whatever state the recycled view had.
        myViewHolder.container.setVisibility(View.VISIBLE); // Show the container
        myViewHolder.title.setText(v.getName()); // Set the video title

        String duration = v.getDuration();
        // A null or empty duration shows "00s" so the label is never blank.
        if (duration == null || duration.equalsIgnoreCase("")) {
            duration = "00s"; // Set default duration if none is provided
        }
        myViewHolder.duration.setText(duration); // Set the video duration

        // Resolve the Glide request manager for the thumbnail view, taking a hosting fragment into account
        RequestManager requestManager = Glide.with(myViewHolder.thumbnail);

        // Load the video thumbnail using Glide
        requestManager.load(v.getPath())
                .override(720, 300) // Resize the thumbnail
                .into(myViewHolder.thumbnail);

        // Set a click listener to handle item clicks
        myViewHolder.container.setOnClickListener(new VideoItemClickListener(this, index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the card root's XML layout params are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249414), null);
        return new VideoCardViewHolder(inflate);
    }

    // ViewHolder class to cache the views for efficient reuse
    public final class VideoCardViewHolder extends RecyclerView.ViewHolder {
        public TextView duration;
        public LinearLayout container;
        public ImageView thumbnail;
        public TextView title;

        public VideoCardViewHolder(View itemView) {
            // Each id must exist in the inflated layout. A missing one leaves its field null, and
            // binding then throws on it.
            super(itemView);
            this.thumbnail = itemView.findViewById(NPFog.d(2074446325));
            this.title = itemView.findViewById(NPFog.d(2074446506));
            this.duration = itemView.findViewById(NPFog.d(2074446496));
            this.container = itemView.findViewById(NPFog.d(2074446304));
        }
    }
}
