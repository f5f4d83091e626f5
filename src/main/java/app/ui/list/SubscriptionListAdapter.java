/*
 * Lists subscription plans as cards showing name, product name, price and a struck-through sale
 * price. Each card gets a SubscriptionClickListener, which reads plans and listener from this
 * adapter. On a click it clears the select flag on every plan, sets it on the clicked one and
 * refreshes the list. When listener is set, it is cast to
 * Buzzerflix_SubsciptionActivity.PlanSelectionHandler, the plan is copied into that activity and
 * its buy button is clicked. So listener must be that type or null.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.Subscription;

import java.util.ArrayList;

import np.NPFog;

// Adapter class for the subscription list
public final class SubscriptionListAdapter extends RecyclerView.Adapter {
    /**
     * Not set by the constructor; while it stays null a click only changes which plan is selected.
     */
    public PlanSelectionListener listener;
    /**
     * Shared with SubscriptionClickListener, which changes the select flag of these same objects.
     */
    public ArrayList<Subscription> plans;

    // Constructor to initialize the plans list
    public SubscriptionListAdapter(Activity activity, ArrayList<Subscription> list) {
        this.plans = list;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
    }

    @Override
    public final int getItemCount() {
        // A null list throws here, since there is no null check.
        return plans.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder,
            @SuppressLint("RecyclerView") final int index) {
        // Bind the subscription data to the ViewHolder
        SubscriptionViewHolder planHolder = (SubscriptionViewHolder) holder;
        planHolder.name.setText(this.plans.get(index).getName());
        planHolder.productName.setText(this.plans.get(index).getProductName());
        // The prefix is the rupee sign and a space, so a price of 199 shows as "₹ 199".
        planHolder.price.setText(new StringBuilder("\u20b9 ")
                .append(this.plans.get(index).getPrice())
                .toString());
        // Or-ing keeps the view's other paint flags, and repeating it on a recycled holder changes
        // nothing.
        planHolder.salePrice.setPaintFlags(planHolder.salePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // Strike-through the sale price
        planHolder.salePrice.setText(new StringBuilder("\u20b9 ")
                .append(this.plans.get(index).getSalePrice())
                .toString());

        // Set the click listener for the card view
        planHolder.card.setOnClickListener(new SubscriptionClickListener(this, index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the card root's layout_ attributes are not resolved
        // against the list.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249258), null);
        return new SubscriptionViewHolder(inflate);
    }

    // ViewHolder class for subscription items
    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView name;
        public TextView price;
        public TextView productName;
        public TextView salePrice;

        public SubscriptionViewHolder(View view) {
            super(view);
            // Views are found once per holder by ids from NPFog.d, and each bind reuses them.
            this.name = view.findViewById(NPFog.d(2074446504));
            this.price = view.findViewById(NPFog.d(2074446508));
            this.salePrice = view.findViewById(NPFog.d(2074446004));
            this.productName = view.findViewById(NPFog.d(2074446485));
            this.card = view.findViewById(NPFog.d(2074446003));
        }
    }

    // Interface for the plan selection listener
    public interface PlanSelectionListener {

    }
}
