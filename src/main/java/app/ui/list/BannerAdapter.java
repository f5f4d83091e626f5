package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.entertainmenthub.bezzerflix.R;
import com.brabelix.ui.viewmodel.VideoDetails;

import java.util.ArrayList;

import np.NPFog;

/**
 * Banner pager adapter. items is the list given to the base constructor and is read here for
 * images and clicks.
 */
public final class BannerAdapter extends h2.a_2<VideoDetails> {
    public Activity activity;
    public ArrayList<VideoDetails> items;

    // Constructor to initialize the activity and items list
    public BannerAdapter(Activity activity, ArrayList<VideoDetails> items) {
        super(items);
        this.activity = activity;
        this.items = items;
    }

    // Method to inflate the view for each item
    @Override
    public final View e() {
        // Inflating with no parent means the banner root's XML layout params are not applied.
        return LayoutInflater.from(this.activity).inflate(NPFog.d(2074249235), null);
    }

    // Method to bind data to the view
    @Override
    public final void c(View view, final int position) {
        ImageView videoImage = view.findViewById(NPFog.d(2074446089));
        try {
            String videoPreview = this.items.get(position).getPot_image();
            // ic_placeholder_lan is shown while loading and on error. No Picasso fallback target
            // is attached here, unlike the poster lists.
            Glide.with(this.activity.getApplicationContext())
                    .load(videoPreview)
                    .apply(
                            new RequestOptions().placeholder(R.drawable.ic_placeholder_lan)
                                    .error(R.drawable.ic_placeholder_lan))
                    .into(videoImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set an item click listener to handle item clicks
        videoImage.setOnClickListener(new VideoClickListener(this, position, 3));
    }
}
