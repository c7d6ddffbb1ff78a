package app.ui.actions;

import android.widget.SeekBar;

import app.camera2.CameraController;

import app.sessions.datastore.AppPreferences;

/**
 * Turns seek bar progress into a zoom ratio, applies it to the camera and saves the progress.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final HomeFragment fragment;

    public SeekBarChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Notification that the progress level has changed. Clients can use the fromUser parameter
     * to distinguish user-initiated changes from those that occurred programmatically.
     *
     * @param seekBar The SeekBar whose progress has changed
     * @param progress The current progress level. This will be in the range 0..max where max
     *        was set by {@link android.widget.ProgressBar#setMax(int)}. (The default value for max is 100.)
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CameraController camera = fragment.getCameraXManager();
        float position = (float)progress;
        float zoom;
        // Progress at or above max * 9 + 1 is capped at max zoom. With max 4 the cap starts at 37:
        // progress 0 gives 0.4, 36 gives 4.0, and 37 or more gives 4.
        if (position >= camera.getMaxZoom() * 9.0F + 1.0F) {
            zoom = camera.getMaxZoom();
        } else {
            zoom = (camera.getMaxZoom() + position) / 10.0F;
        }

        camera.setZoomRatio(zoom);
        // zoomRatio keeps values below 1, but 1.0 is what gets passed to the camera for them.
        if (camera.getZoomRatio() < 1.0F) {
            camera.requireCamera().getCameraControl().setZoomRatio(1.0F);
        } else {
            camera.requireCamera().getCameraControl().setZoomRatio(camera.getZoomRatio());
        }

        // The raw progress is saved, not the ratio, on every change, because fromUser is not
        // checked.
        AppPreferences preferences = fragment.getAppPreferences();
        preferences.setPositionProgressSeekbarZoom(progress);
    }

    /**
     * Notification that the user has started a touch gesture. Clients may want to use this
     * to disable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Notification that the user has finished a touch gesture. Clients may want to use this
     * to re-enable advancing the seekbar.
     *
     * @param seekBar The SeekBar in which the touch gesture began
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
