package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.entertainmenthub.bezzerflix.R;
import com.brabelix.ui.viewmodel.VideoDetails;

import java.util.ArrayList;

import np.NPFog;

/**
 * Adapter for video poster cards. Rows read from videos, and allVideos holds a separate copy of
 * the entries present at construction.
 */
public final class VideoListAdapter extends RecyclerView.Adapter {
    public ArrayList<VideoDetails> videos;
    public Activity activity;
    public ArrayList<VideoDetails> allVideos = new ArrayList<>();

    // Constructor to initialize the activity and videos list
    public VideoListAdapter(Activity activity, ArrayList videos) {
        this.activity = activity;
        this.videos = videos;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        // allVideos is filled only once, here, so later changes to videos do not reach it. A null
        // list throws at this call.
        allVideos.addAll(this.videos);
    }

    // Method to create view holders
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        System.gc(); // Run garbage collection
        // Inflating with no parent means the item root's layout params from XML are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249247), null); // Inflate the
        // layout for the view
        return new VideoViewHolder(inflate);
    }

    // Method to return the number of items in the data set
    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    /**
     * Binds title, watch-list badge, poster and click listener. Every visible state is set again
     * because the holder may still show a previous item.
     */
    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Bind data to the view holder
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        viewHolder.title.setText(this.videos.get(position).getName());
        viewHolder.watchListBadge.setVisibility(View.GONE);

        // Both branches set visibility so a recycled holder never keeps another video's badge.
        if (videos.get(position).isWatchList()) {
            viewHolder.watchListBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.watchListBadge.setVisibility(View.GONE);
        }
        try {
            String Vid = videos.get(position).getPot_image(); // Retrieve the video thumbnail URL
            // Uses the application context, so the load is not tied to this activity's lifecycle.
            // The target gets this position and holder, so its Picasso reload writes into the same
            // poster view.
            Glide.with(activity.getApplicationContext())
                    .load(videos.get(position).getPot_image()) // Load the image using Glide with placeholder and error images
                    .apply(
                            new RequestOptions().placeholder(R.drawable.ic_placeholder)
                                    .error(R.drawable.ic_placeholder)) // Add the listener for tracking loading
                    .listener(new ImagePreloadTarget(this, position, viewHolder))
                    .into(viewHolder.poster);
        } catch (Exception e) {
            // Handle exception to prevent crashes
            e.printStackTrace();
        }

        // The premium badge is always hidden
        SharedPreferences lCurrentActivity = activity.getSharedPreferences("OnlineAd", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = lCurrentActivity.edit();
        boolean appVip = lCurrentActivity.getBoolean("ISVIP", false);
        if (true) {
            viewHolder.premiumBadge.setVisibility(View.GONE);
        } else {
            viewHolder.premiumBadge.setVisibility(View.VISIBLE);
        }

        // Set an item click listener to handle item clicks
        viewHolder.card.setOnClickListener(new VideoClickListener(this, position, 2));
    }

    // ViewHolder class to cache the views for efficient reuse
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;
        public ImageView poster;
        public ImageView premiumBadge;
        public ImageView watchListBadge;

        // Initialize views from the inflated layout
        public VideoViewHolder(View itemView) {
            // Each id must exist in the inflated layout. A missing one leaves its field null, and
            // binding then throws on it.
            super(itemView);
            this.poster = itemView.findViewById(NPFog.d(2074446323));
            this.premiumBadge = itemView.findViewById(NPFog.d(2074446322));
            this.card = itemView.findViewById(NPFog.d(2074446002));
            this.title = itemView.findViewById(NPFog.d(2074446506));
            this.watchListBadge = itemView.findViewById(NPFog.d(2074446088));
        }
    }
}
