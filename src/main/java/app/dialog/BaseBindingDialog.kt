package app.dialog

import android.os.Bundle

/**
 * A rounded dialog of the given DialogFragment [style]; subclasses set up their views in
 * [onViewCreated].
 */
abstract class BaseBindingDialog(layout: Int, private val style: Int = STYLE_NORMAL) : BaseFragmentDialog(layout) {
    abstract fun onViewCreated()

    final override fun setupView() {
        onViewCreated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(style, 0)
    }
}
