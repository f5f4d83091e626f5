/*
 * Shows episodes as cards in a RecyclerView. Each bound row gets the episode name, a poster loaded
 * by Glide and a click listener built from the adapter, the position and the constant 1. Glide
 * reports each load to an EpisodeImageTarget holding this adapter, the position and the holder; on
 * failure it reads episodes again at that position and reloads the poster through Picasso.
 * allEpisodes is filled once in the constructor and is not updated by anything here.
 */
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
import com.brabelix.ui.viewmodel.Episode;

import java.util.ArrayList;

import np.NPFog;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so changes the caller makes to this list show up in getItemCount and in
     * later binds.
     */
    public ArrayList<Episode> episodes;
    /**
     * Gets its own entries once, at construction; later changes to episodes do not reach it.
     */
    public ArrayList<Episode> allEpisodes = new ArrayList<>();
    public Activity activity;
    public EpisodeListener listener;

    // Constructor to initialize the activity, episode list, and listener
    public EpisodeListAdapter(Activity activity, ArrayList<Episode> episodes, EpisodeListener listener) {
        this.activity = activity;
        this.episodes = episodes;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.listener = listener;
        // Copies the entry references, not the Episode objects, so both lists share the same
        // episodes; a null list throws here.
        this.allEpisodes.addAll(this.episodes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        System.gc(); // Run garbage collection
        // Inflating with a null parent means the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249257), null);
        return new EpisodeViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        // Unlike MovieRowAdapter there is no null check, so a null list throws on the first count.
        return this.episodes.size();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder only ever creates EpisodeViewHolder.
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;

        episodeViewHolder.title.setText(this.episodes.get(position).getName()); // Set the episode title

        try {
            // The application context ties the request to the app, not the activity. The try only
            // catches errors raised while building the request, such as a bad index; load failures
            // go to the EpisodeImageTarget instead.
            Glide.with(activity.getApplicationContext())
                    .load(episodes.get(position).getPot_image()) // Load the thumbnail using Glide with placeholder and error images
                    .apply(
                            new RequestOptions().placeholder(R.drawable.ic_placeholder)
                                    .error(R.drawable.ic_placeholder)) // Add the listener for tracking loading
                    .listener(new EpisodeImageTarget(this, position, episodeViewHolder))
                    .into(episodeViewHolder.poster);
        } catch (Exception e) {

            e.printStackTrace();
        }

        // The premium badge is always hidden
        SharedPreferences lCurrentActivity = activity.getSharedPreferences("OnlineAd", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = lCurrentActivity.edit();
        boolean appVip = lCurrentActivity.getBoolean("ISVIP", false);
        if (true) {
            episodeViewHolder.premiumBadge.setVisibility(View.GONE);
        } else {
            episodeViewHolder.premiumBadge.setVisibility(View.VISIBLE);
        }

        // Set an item click listener to handle item clicks
        episodeViewHolder.card.setOnClickListener(new EpisodeClickListener(this, position, 1));

    }

    // ViewHolder class to cache the views for efficient reuse
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;
        public ImageView poster;
        public ImageView premiumBadge;

        // Initialize views from the inflated layout
        public EpisodeViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, and binds reuse these references; the ids
            // come from NPFog.d at runtime.
            this.poster =
                    itemView.findViewById(NPFog.d(2074446323));
            this.premiumBadge =
                    itemView.findViewById(NPFog.d(2074446322));
            this.card =
                    itemView.findViewById(NPFog.d(2074446002));
            this.title =
                    itemView.findViewById(NPFog.d(2074446506));
        }
    }

    // Interface for the episode listener
    public interface EpisodeListener {
    }
}
