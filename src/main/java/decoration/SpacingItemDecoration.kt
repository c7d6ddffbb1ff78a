package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list: [horizontal] at both ends of a row and [vertical] below each row but
 * the last. [viewTypeCount] is not read.
 */
class SpacingItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val viewTypeCount: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = horizontal / 2
        outRect.right = horizontal / 2
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) vertical else 0
    }
}
