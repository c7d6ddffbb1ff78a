/*
 * Steps the zoom seek bar by the camera's maximum zoom truncated to an int: kind 0 adds the step
 * and any other kind subtracts it.
 */
package app.ui.actions;

import android.view.View;

import app.binding.MultiViewBinding;

import com.elnetra.featuremain.customview.CustomSeekBar;

public final class SeekBarStepListener implements View.OnClickListener {
    public final int kind;
    public final MultiViewBinding seekBarHolder;
    public final HomeFragment fragment;

    public SeekBarStepListener(MultiViewBinding seekBarHolder, HomeFragment fragment, int kind) {
        this.kind = kind;
        this.seekBarHolder = seekBarHolder;
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                CustomSeekBar seekBar = (CustomSeekBar)seekBarHolder.progressView;
                // For example, a max zoom of 4.7 gives a step of 4, so progress 20 becomes 24.
                seekBar.setProgress(seekBar.getProgress() + (int)fragment.getCameraXManager().getMaxZoom());
                return;
            }

            default: {
                CustomSeekBar seekBar = (CustomSeekBar)seekBarHolder.progressView;
                // Subtracts the same truncated step; when the max zoom is below 1 the step is 0
                // and clicks leave the progress unchanged.
                seekBar.setProgress(seekBar.getProgress() - (int)fragment.getCameraXManager().getMaxZoom());
            }
        }
    }
}
