package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelix.ui.viewmodel.Video;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import np.NPFog;

/**
 * Adapter for video cards. The thumbnail is loaded from the video path, resized to 720 by 300,
 * through a Glide request manager chosen from the fragment or activity that hosts the view.
 */
public final class VideoCardAdapter extends RecyclerView.Adapter {
    public ArrayList allVideos;
    public Activity activity;
    public List<Video> videos;

    // Constructor to initialize the activity and videos list
    public VideoCardAdapter(Activity activity, List<Video> videos) {
        // allVideos is a separate list filled once from videos, so later changes to videos do not
        // reach it.
        this.allVideos = new ArrayList();
        this.videos = videos;
        this.activity = activity;
        this.allVideos.addAll(videos);
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int index) {
        // Bind the data to the ViewHolder
        VideoCardViewHolder myViewHolder = (VideoCardViewHolder) holder;
        final Video v = this.videos.get(index);
        // Set visible on every bind so the card shows whatever state the recycled view had.
        myViewHolder.container.setVisibility(View.VISIBLE); // Show the container
        myViewHolder.title.setText(v.getName()); // Set the video title

        String duration = v.getDuration();
        // A null or empty duration shows "00s" so the label is never blank.
        if (duration == null || duration.equalsIgnoreCase("")) {
            duration = "00s"; // Set default duration if none is provided
        }
        myViewHolder.duration.setText(duration); // Set the video duration

        // Resolve the Glide request manager for the thumbnail view, taking a hosting fragment into account
        View target = myViewHolder.thumbnail;
        Context context = target.getContext();
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.manager.m_2 retriever = com.bumptech.glide.b_2.a(context).e;
        Objects.requireNonNull(retriever);
        com.bumptech.glide.l_2 requestManager;
        // When g3.l_2.h() returns true, the application-context manager is used whatever the host.
        if (g3.l_2.h()) {
            requestManager = retriever.f(target.getContext().getApplicationContext());
        } else {
            Objects.requireNonNull(target.getContext(), "Unable to obtain a request manager for a view without a Context");
            // A null host activity falls through to the application-context manager at the end.
            Activity hostActivity = com.bumptech.glide.manager.m_2.a(target.getContext());
            if (hostActivity != null) {
                // Hosts of type FragmentActivity search their fragments here. Other
                // activities go through the framework FragmentManager branch below.
                if (hostActivity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
                    // The shared map is cleared before it is filled and again after the walk, so
                    // no fragment or view stays referenced between binds.
                    retriever.f.clear();
                    com.bumptech.glide.manager.m_2.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.Fragment supportFragment = null;
                    // Walk up the view tree to find the fragment that owns the view
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        supportFragment = retriever.f.getOrDefault(target, null);
                        if (supportFragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.f.clear();
                    if (supportFragment != null) {
                        // getContext() gives the fragment's Context, as used below. A null Context fails
                        // with this message instead of loading.
                        Objects.requireNonNull(supportFragment.getContext(),
                                "You cannot start a load on a fragment before it is attached or after it is destroyed");
                        if (g3.l_2.h()) {
                            requestManager = retriever.f(supportFragment.getContext().getApplicationContext());
                        } else {
                            if (supportFragment.getActivity() != null) {
                                com.bumptech.glide.manager.g_2 hook = retriever.A;
                                supportFragment.getActivity();
                                hook.a();
                            }
                            androidx.fragment.app.FragmentManager childManager = supportFragment.getChildFragmentManager();
                            Context fragmentContext = supportFragment.getContext();
                            com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.a(fragmentContext.getApplicationContext());
                            requestManager = retriever.B.a(fragmentContext, glide, supportFragment.getLifecycle(), childManager, supportFragment.isVisible());
                        }
                    } else {
                        // With no owning fragment, the manager comes from the activity.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // Same clear, fill, walk, clear sequence as above, using the framework
                    // fragment map g.
                    retriever.g.clear();
                    retriever.b(hostActivity.getFragmentManager(), retriever.g);
                    View content = hostActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // Walk up the view tree to find the fragment that owns the view
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        fragment = retriever.g.getOrDefault(target, null);
                        if (fragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.g.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(hostActivity);
                    } else {
                        // A framework fragment found in the map but with no activity throws
                        // instead of loading.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!g3.l_2.h()) {
                            if (fragment.getActivity() != null) {
                                com.bumptech.glide.manager.g_2 hook = retriever.A;
                                fragment.getActivity();
                                hook.a();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // The view's context has no activity, so the load goes through the application
                // context and is tied to no screen.
                requestManager = retriever.f(target.getContext().getApplicationContext());
            }
        }

        // Load the video thumbnail using Glide
        requestManager.m(v.getPath())
                .i(720, 300) // Resize the thumbnail
                .z(myViewHolder.thumbnail);

        // Set a click listener to handle item clicks
        myViewHolder.container.setOnClickListener(new VideoItemClickListener(this, index));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the card root's XML layout params are not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2074249414), null);
        return new VideoCardViewHolder(inflate);
    }

    // ViewHolder class to cache the views for efficient reuse
    public final class VideoCardViewHolder extends RecyclerView.ViewHolder {
        public TextView duration;
        public LinearLayout container;
        public ImageView thumbnail;
        public TextView title;

        public VideoCardViewHolder(View itemView) {
            // Each id must exist in the inflated layout. A missing one leaves its field null, and
            // binding then throws on it.
            super(itemView);
            this.thumbnail = itemView.findViewById(NPFog.d(2074446325));
            this.title = itemView.findViewById(NPFog.d(2074446506));
            this.duration = itemView.findViewById(NPFog.d(2074446496));
            this.container = itemView.findViewById(NPFog.d(2074446304));
        }
    }
}
