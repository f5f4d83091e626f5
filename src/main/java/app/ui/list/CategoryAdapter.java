/*
 * Shows each category's name in a padded TextView made in code, one per entry of the list passed
 * in, and reports a click on a name to the listener with that row's position. The list is held by
 * reference, not copied, so changes to it show only after the adapter is notified.
 */
package app.ui.list;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.Category;

import java.util.List;

/**
 * Category names in the home screen's horizontal list. A click hands the item to the listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public Activity activity;
    public List<Category> categories;
    public ItemClickListener listener;

    public CategoryAdapter(Activity activity, List<Category> categories, ItemClickListener listener) {
        this.activity = activity;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public final CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder's whole item view is this TextView, built with the activity's context, so no
        // layout is inflated.
        TextView name = new TextView(activity);
        // Padding is in pixels, not dp: 32 on the left and right, 16 on the top and bottom.
        name.setPadding(32, 16, 32, 16);
        return new CategoryHolder(name);
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final void onBindViewHolder(CategoryHolder holder, int position) {
        holder.name.setText(categories.get(position).getName());
        // The lambda keeps the position given at bind time, so the listener gets the index this
        // row had when it was last bound.
        holder.name.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    /**
     * The holder's item view and its name field are the same TextView.
     */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public CategoryHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    /** Told which category was clicked; the view's context is the screen. */
    public interface ItemClickListener {
        void onItemClick(android.view.View view, int position);
    }
}
