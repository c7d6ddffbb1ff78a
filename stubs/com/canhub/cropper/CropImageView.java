// Stand-in for the CanHub image cropper's CropImageView (com.vanniktech/CanHub Android-Image-Cropper),
// which no registry here serves: a plain view with no cropping.
package com.canhub.cropper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
