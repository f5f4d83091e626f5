package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.MovieItemAdapter;

import com.brabelix.ui.viewmodel.VideoDetails;

import java.util.ArrayList;

import np.NPFog;

/**
 * Poster grid of the category screen. The list is the screen's own, filled after construction;
 * refresh() redraws it. A click hands the item to the listener.
 */
public final class GenreVideoAdapter extends RecyclerView.Adapter<MovieItemAdapter.PosterHolder> {
    public Activity activity;
    public ArrayList<VideoDetails> videos;
    public ItemClickListener listener;

    public GenreVideoAdapter(Activity activity, ArrayList<VideoDetails> videos, ItemClickListener listener) {
        this.activity = activity;
        this.videos = videos;
        this.listener = listener;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final MovieItemAdapter.PosterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieItemAdapter.PosterHolder(LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249247), null));
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(MovieItemAdapter.PosterHolder holder, int position) {
        MovieItemAdapter.bindPoster(activity, holder, videos.get(position));
        holder.card.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    /** Told which item was clicked; the view's context is the screen. */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
