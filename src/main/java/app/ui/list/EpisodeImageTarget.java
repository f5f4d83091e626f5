package app.ui.list;

import android.graphics.drawable.Drawable;

import com.entertainmenthub.bezzerflix.R;

import tb.u_2;
import tb.y_2;

/**
 * Listener on the Glide poster load in EpisodeListAdapter. b() reloads the same episode poster URL
 * through Picasso into the holder's poster view, and a() does nothing with the drawable.
 */
public final class EpisodeImageTarget implements c3.f<Drawable> {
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
    public final void a(Drawable resource) {
    }

    @Override
    public final void b() {
        // The episode is looked up by position only when b() runs. If the list has shrunk since
        // binding, get throws and the catch just logs it.
        try {
            // Load the poster image using Picasso
            y_2 picassoRequest = u_2.d()
                    .e(adapter.episodes.get(position).getPot_image());  // Get the image URL from the adapter
            picassoRequest.e(u_2.e_2.HIGH);  // Set the priority for the image
            picassoRequest.d(R.drawable.ic_placeholder);  // Set the placeholder image to show while loading the actual image
            picassoRequest.a(R.drawable.ic_placeholder);  // Set the error image if the image fails to load
            picassoRequest.c(holder.poster,
                    null);  // Load the image into the ImageView held by the holder
        } catch (Exception e) {
            e.printStackTrace();  // Print stack trace if an exception occurs
        }
    }
}
