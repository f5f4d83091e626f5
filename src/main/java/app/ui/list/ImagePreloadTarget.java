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
 * Listener on the Glide poster load in VideoListAdapter. onLoadFailed reloads the same poster URL
 * through Picasso into the holder's poster view, and onResourceReady does nothing with the drawable;
 * both return false, so Glide goes on as usual.
 */
public final class ImagePreloadTarget implements RequestListener<Drawable> {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoListAdapter.VideoViewHolder holder;

    // Constructor to initialize the adapter, position, and holder
    public ImagePreloadTarget(VideoListAdapter adapter, int position, VideoListAdapter.VideoViewHolder holder) {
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
        // The video is looked up by position only when the load fails. If the list has shrunk since
        // binding, get throws and the catch just logs it.
        try {
            // Load the poster image using Picasso
            RequestCreator picassoRequest = Picasso.get().load(adapter.videos.get(position).getPot_image());
            picassoRequest.priority(Picasso.Priority.HIGH);  // Set the priority for the image
            picassoRequest.placeholder(R.drawable.ic_placeholder);  // Set the placeholder image to show while loading the actual image
            picassoRequest.error(R.drawable.ic_placeholder);  // Set the error image if the image fails to load
            picassoRequest.into(holder.poster, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
