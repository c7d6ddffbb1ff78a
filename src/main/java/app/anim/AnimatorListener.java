/*
 * Concrete animator listener whose callbacks are all the adapter's inherited no-ops.
 */
package app.anim;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {
    public AnimatorListener() {
    }
}
