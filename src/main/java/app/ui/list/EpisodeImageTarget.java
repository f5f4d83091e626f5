package app.ui.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.entertainmenthub.bezzerflix.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Listener on the Glide poster load in EpisodeListAdapter. onLoadFailed reloads the same episode poster
 * URL through Picasso into the holder's poster view, and onResourceReady does nothing with the drawable;
 * both return false, so Glide goes on as usual.
 */
public final class EpisodeImageTarget implements RequestListener<Drawable> {
    public final EpisodeListAdapter adapter;
    public final int position;
    public final EpisodeListAdapter.EpisodeViewHolder holder;

    // Constructor to initialize the adapter, position, and holder
    public EpisodeImageTarget(EpisodeListAdapter adapter, int position, EpisodeListAdapter.EpisodeViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The episode is looked up by position only when the load fails. If the list has shrunk since
        // binding, get throws and the catch just logs it.
        try {
            // Load the poster image using Picasso
            RequestCreator picassoRequest = Picasso.get()
                    .load(adapter.episodes.get(position).getPot_image());  // Get the image URL from the adapter
            picassoRequest.priority(Picasso.Priority.HIGH);  // Set the priority for the image
            picassoRequest.placeholder(R.drawable.ic_placeholder);  // Set the placeholder image to show while loading the actual image
            picassoRequest.error(R.drawable.ic_placeholder);  // Set the error image if the image fails to load
            picassoRequest.into(holder.poster,
                    null);  // Load the image into the ImageView held by the holder
        } catch (Exception e) {
            e.printStackTrace();  // Print stack trace if an exception occurs
        }
        return false;
    }
}
