/*
 * Binds one row's titles to poster cards. bindPoster fills the name, the watchlist badge and a
 * poster loaded by Glide, and GenreVideoAdapter reuses it for its grid. showTitle is applied after
 * bindPoster and decides whether the name shows. A card click creates a VideoClickListener in mode
 * 1, which reads activity and videos back from this adapter and plays the title after the ad gate.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.VideoDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.entertainmenthub.bezzerflix.R;

import java.util.ArrayList;

import np.NPFog;

/**
 * Posters of one home row, in the poster card of VideoListAdapter. showTitle shows each poster's
 * name (rows whose own title is hidden); a click plays the title through VideoClickListener mode 1.
 */
public final class MovieItemAdapter extends RecyclerView.Adapter<MovieItemAdapter.PosterHolder> {
    public Activity activity;
    public ArrayList<VideoDetails> videos;
    public boolean showTitle;

    public MovieItemAdapter(Activity activity, ArrayList<VideoDetails> videos, boolean showTitle) {
        this.activity = activity;
        this.videos = videos;
        this.showTitle = showTitle;
    }

    @Override
    public final MovieItemAdapter.PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null root, so the layout parameters on the card's root tag
        // are not resolved against the parent.
        return new MovieItemAdapter.PosterHolder(LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249247), null));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the row shows nothing and onBindViewHolder is never
        // called.
        return videos != null ? videos.size() : 0;
    }

    @Override
    public final void onBindViewHolder(MovieItemAdapter.PosterHolder holder, int position) {
        bindPoster(activity, holder, videos.get(position));
        // bindPoster never touches the title's visibility, so it is set here and a recycled card
        // always matches this row's showTitle.
        holder.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // Mode 1 makes the listener cast its adapter to MovieItemAdapter and read videos at this
        // position when the card is clicked.
        holder.card.setOnClickListener(new VideoClickListener(this, position, 1));
    }

    /** Name, watchlist badge and poster of one title; also used by the category screen's grid. */
    public static void bindPoster(Activity activity, PosterHolder holder, VideoDetails video) {
        holder.title.setText(video.getName());
        holder.watchListBadge.setVisibility(video.isWatchList() ? View.VISIBLE : View.GONE);
        // The premium badge is hidden for every title.
        holder.premiumBadge.setVisibility(View.GONE);
        // The load uses the application context, so it is not tied to the activity's lifecycle.
        // The placeholder also stands in when the poster url fails to load.
        Glide.with(activity.getApplicationContext())
                .load(video.getPot_image())
                .apply(new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder))
                .into(holder.poster);
    }

    /** Views of the poster card (the item layout of VideoListAdapter). */
    public static final class PosterHolder extends RecyclerView.ViewHolder {
        public final View card;
        public final TextView title;
        public final ImageView poster;
        public final ImageView premiumBadge;
        public final ImageView watchListBadge;

        /**
         * Each view is looked up once here, so binding does no view searches.
         */
        public PosterHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(NPFog.d(2074446323));
            premiumBadge = itemView.findViewById(NPFog.d(2074446322));
            card = itemView.findViewById(NPFog.d(2074446002));
            title = itemView.findViewById(NPFog.d(2074446506));
            watchListBadge = itemView.findViewById(NPFog.d(2074446088));
        }
    }
}
