/*
 * Turns the menu entry list into views built in code, each a centered vertical LinearLayout with
 * an icon above a label. Besides the list, the adapter holds a collapsed flag that
 * MenuClickListener flips. getItemCount reads that flag, so whoever changes it must then call
 * notifyDataSetChanged. A click looks up the row's position at click time and passes it to
 * whatever onItemClickListener holds then.
 */
package com.fenrivik;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.MenuItem;

/**
 * The player's menu row: an icon with its label per entry. A click hands the entry's position to
 * onItemClickListener. While collapsed, only the first entry (the arrow) is shown.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final ArrayList<MenuItem> items;
    public final MasterPlayerActivity activity;
    public OnItemClickListener onItemClickListener;
    public boolean collapsed = false;

    public ItemAdapter(ArrayList<MenuItem> items, MasterPlayerActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Math.min keeps an empty list at 0 rows instead of claiming one, e.g. 5 entries give 1
        // row collapsed and 5 expanded.
        return collapsed ? Math.min(1, items.size()) : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout itemView = new LinearLayout(parent.getContext());
        itemView.setOrientation(LinearLayout.VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        // 8 dp converted to pixels: at density 2.0 each side gets 16 px.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        itemView.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(parent.getContext());
        TextView title = new TextView(parent.getContext());
        itemView.addView(icon);
        itemView.addView(title);
        return new ViewHolder(itemView, icon, title);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // An empty label is hidden with GONE, so icon-only entries reserve no space for text.
        holder.title.setVisibility(item.title.isEmpty() ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than taken from the bound
            // position, because rows can shift after binding; NO_POSITION means the row is
            // leaving, and the click is dropped.
            int clicked = holder.getAdapterPosition();
            if (onItemClickListener != null && clicked != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(clicked);
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView, ImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
