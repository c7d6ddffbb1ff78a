/*
 * A window insets listener that moves the bottom of the mask-8 insets into bottom padding on a
 * captured layout. It then passes on insets whose mask-519 bottom is zeroed. Padding goes to the
 * layout given at construction, not to the view argument; BarcodeTypeSheet passes the same
 * FrameLayout for both.
 */
package app.screen

import android.view.View
import android.widget.FrameLayout

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class InsetsPaddingListener(val layout: FrameLayout, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            0 -> {
                val systemInsets = insets.getInsets(519)
                val imeInsets = insets.getInsets(8)
                // The IME bottom inset becomes bottom padding; the 519-mask insets lose their bottom
                var imeBottom = imeInsets.bottom
                // Negative values are clamped to 0, so the padding is never negative.
                if (imeBottom <= 0) {
                    imeBottom = 0
                }
                val builder = WindowInsetsCompat.Builder(insets)
                // For example, mask-519 insets of (0, 80, 0, 48) are forwarded as (0, 80, 0, 0),
                // while a mask-8 bottom of 300 stays 300 and becomes 300 px of padding.
                val systemWithoutBottom = Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0)
                builder.setInsets(519, systemWithoutBottom)
                builder.setInsets(8, Insets.of(imeInsets.left, imeInsets.top, imeInsets.right, imeBottom))
                val result = builder.build()
                // The start, top and end padding are set to 0, which replaces any padding the
                // layout had before.
                layout.setPaddingRelative(0, 0, 0, imeBottom)
                return result
            }

            else -> {
                // Same steps as kind 0.
                val systemInsets = insets.getInsets(519)
                val imeInsets = insets.getInsets(8)
                var imeBottom = imeInsets.bottom
                if (imeBottom <= 0) {
                    imeBottom = 0
                }
                val builder = WindowInsetsCompat.Builder(insets)
                val systemWithoutBottom = Insets.of(systemInsets.left, systemInsets.top, systemInsets.right, 0)
                builder.setInsets(519, systemWithoutBottom)
                builder.setInsets(8, Insets.of(imeInsets.left, imeInsets.top, imeInsets.right, imeBottom))
                val result = builder.build()
                layout.setPaddingRelative(0, 0, 0, imeBottom)
                return result

            }
        }
    }

}
