/*
 * Maps each menu position to an action on MasterPlayerActivity by working directly on its public
 * fields itemAdapter, overlayView, pipParamsBuilder and fragmentContainer. Arrow, night mode and
 * rotate switch between two states on each click. Popup and equalizer only open things, and an
 * unknown position does nothing.
 */
package com.fenrivik;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.entertainmenthub.bezzerflix.R;

/**
 * The menu row's actions, by position: 0 the arrow folds or unfolds the row, 1 night mode
 * (the dimming overlay), 2 popup (picture-in-picture), 3 the equalizer in R.id.eqFrame,
 * 4 rotate between landscape and portrait.
 */
public final class MenuClickListener implements ItemAdapter.OnItemClickListener {
    public final MasterPlayerActivity activity;

    public MenuClickListener(MasterPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                activity.itemAdapter.collapsed = !activity.itemAdapter.collapsed;
                // The item count depends on collapsed, so the whole list is rebound; a ranged
                // notify would report the wrong size change.
                activity.itemAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Anything other than VISIBLE, INVISIBLE included, counts as off, so the click
                // turns night mode on.
                boolean night = activity.overlayView.getVisibility() != View.VISIBLE;
                activity.overlayView.setVisibility(night ? View.VISIBLE : View.GONE);
                break;
            case 2:
                // Picture-in-picture parameters exist only from API 26. Older devices, or a
                // missing builder, get the toast instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.pipParamsBuilder != null) {
                    activity.enterPictureInPictureMode(activity.pipParamsBuilder.build());
                } else {
                    Toast.makeText(activity, "Popup is not supported", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                activity.fragmentContainer.setVisibility(View.VISIBLE);
                // Checking for an existing fragment stops repeated clicks from stacking
                // equalizers, each with its own effect. commitNow adds it at once, so a quick
                // second click already finds it.
                if (activity.getSupportFragmentManager().findFragmentById(R.id.eqFrame) == null) {
                    activity.getSupportFragmentManager().beginTransaction()
                            .add(R.id.eqFrame, new EqualizerFragment()).commitNow();
                }
                break;
            case 4:
                int orientation = activity.getRequestedOrientation();
                // Only sensor landscape switches to portrait. Every other requested orientation,
                // unspecified included, switches to landscape.
                boolean landscape = orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            default:
                break;
        }
    }
}
