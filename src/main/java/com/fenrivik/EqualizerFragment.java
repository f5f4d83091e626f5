/*
 * Builds its whole view in code: a translucent black vertical LinearLayout holding, for each
 * equalizer band, a frequency label above a SeekBar whose progress is mapped onto that band's
 * level. onCreateView creates a new Equalizer each time and onDestroyView frees it, so each view
 * lifetime owns exactly one effect instance.
 */
package com.fenrivik;

import android.graphics.Color;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The equalizer shown in the player's R.id.eqFrame: one bar per band of the output mix's
 * Equalizer, each setting its band's level from flat. The effect is released with the view.
 */
public final class EqualizerFragment extends Fragment {
    public Equalizer equalizer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout bands = new LinearLayout(requireContext());
        bands.setOrientation(LinearLayout.VERTICAL);
        bands.setBackgroundColor(Color.argb(200, 0, 0, 0));
        // The arguments are priority 0 and audio session 0, the global mix session.
        equalizer = new Equalizer(0, 0);
        equalizer.setEnabled(true);
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < equalizer.getNumberOfBands(); band++) {
            TextView label = new TextView(requireContext());
            label.setTextColor(Color.WHITE);
            // getCenterFreq returns milliHertz, so integer division by 1000 gives whole Hz, e.g.
            // 60000 becomes "60 Hz".
            label.setText(equalizer.getCenterFreq(band) / 1000 + " Hz");
            SeekBar bar = new SeekBar(requireContext());
            // Progress cannot go below 0, so the level range is shifted: a band range of
            // -1500..1500 millibels gives a bar of 0..3000.
            bar.setMax(range[1] - range[0]);
            final short index = band;
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Undoes the shift: with range[0] = -1500, progress 1500 sets level 0 and
                    // progress 0 sets -1500.
                    equalizer.setBandLevel(index, (short) (progress + range[0]));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            // Each band starts flat (level 0).
            bar.setProgress(-range[0]);
            bands.addView(label);
            bands.addView(bar);
        }
        return bands;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a second call, or a call with no effect, do nothing.
        if (equalizer != null) equalizer.release();
        equalizer = null;
    }
}
