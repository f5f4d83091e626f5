/*
 * Shows a list of movie rows, each holding its own horizontal RecyclerView. For each Movie entry a
 * row shows its name and a new MovieItemAdapter over that entry's getMovie list. showTitle is
 * applied to every row: when true the row title is hidden and true is passed to MovieItemAdapter;
 * when false the title shows and false is passed.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.Movie;

import java.util.ArrayList;

import np.NPFog;

public final class MovieRowAdapter extends RecyclerView.Adapter {
    public ArrayList<Movie> movies;
    public boolean showTitle;
    public Activity activity;

    // Constructor to initialize the activity, movies list, and showTitle boolean
    public MovieRowAdapter(Activity activity, ArrayList<Movie> movies, boolean showTitle) {
        this.activity = activity;
        this.movies = movies;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        this.showTitle = showTitle;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return this.movies != null ? this.movies.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MovieRowViewHolder movieRowViewHolder = (MovieRowViewHolder) holder;
        // This runs outside the try, so a failure while setting the title is not caught.
        movieRowViewHolder.rowTitle.setText(this.movies.get(position).getName());

        try {
            // Orientation 0 is horizontal and false keeps the normal order; a new manager is set
            // on every bind, including recycled rows.
            movieRowViewHolder.moviesList.setLayoutManager(new LinearLayoutManager(activity, 0, false));

            if (showTitle) {
                movieRowViewHolder.rowTitle.setVisibility(View.GONE);
                // Each bind builds a fresh inner adapter for the current position, so a recycled
                // row never keeps the previous row's movies.
                movieRowViewHolder.moviesList.setAdapter(
                        new MovieItemAdapter(activity, this.movies.get(position).getMovie(),
                                true));
            } else {
                movieRowViewHolder.rowTitle.setVisibility(View.VISIBLE);
                movieRowViewHolder.moviesList.setAdapter(
                        new MovieItemAdapter(activity, this.movies.get(position).getMovie(),
                                false));
            }
        } catch (Exception e) {
            // If an exception stops setup before setAdapter, a recycled row keeps the adapter from
            // its previous binding.
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249232), null);
        // The null parent leaves the row root's layout_ attributes unresolved.
        return new MovieRowViewHolder(inflate);
    }

    public final class MovieRowViewHolder extends RecyclerView.ViewHolder {
        public TextView rowTitle;
        public RecyclerView moviesList;

        public MovieRowViewHolder(View itemView) {
            super(itemView);
            this.moviesList = itemView.findViewById(NPFog.d(2074446391));
            this.rowTitle = itemView.findViewById(NPFog.d(2074446506));
        }
    }
}
