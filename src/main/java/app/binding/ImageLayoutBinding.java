/*
 * Binds a layout whose root contains the image view with id imgCode. The two bind methods look
 * that child up, throw if it is missing, and wrap it with variant 0 or 1; getRoot casts the stored
 * root according to the variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res2.ViewIds;

import com.canhub.cropper.CropImageView;

public final class ImageLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final ViewGroup rootView;
    public final View imageView;

    public ImageLayoutBinding(int variant, View imageView, ViewGroup rootView) {
        this.variant = variant;
        this.rootView = rootView;
        this.imageView = imageView;
    }

    public static ImageLayoutBinding bindPrimary(View view) {
        int id = ViewIds.imgCode;
        // Returns null when no child of view has the id, which the next check turns into an error.
        AppCompatImageView imgCode = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgCode == null) {
            // getResourceName turns the numeric id into its name, so the message shows which view
            // was absent.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new ImageLayoutBinding(0, imgCode, (LinearLayoutCompat) view);
    }

    public static ImageLayoutBinding bindSecondary(View view) {
        int id = ViewIds.imgCode;
        AppCompatImageView imgCode = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same as bindPrimary except for variant 1, which getRoot treats like 0.
        return new ImageLayoutBinding(1, imgCode, (LinearLayoutCompat) view);
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return (LinearLayoutCompat) this.rootView;
            case 1: return (LinearLayoutCompat) this.rootView;
            default: return (CropImageView) this.rootView;
        }
    }

}
