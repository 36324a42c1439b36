package ru.gardetra.sbis.news.view.listview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.offset.OffsetProvider

/**
 * Отступы элементов линейного списка: [horizontal] слева и справа, [bottom] под каждым элементом и
 * [top] над первым элементом.
 */
class LinearOffsetProvider(
    private val top: Int,
    private val bottom: Int,
    private val horizontal: Int
) : OffsetProvider {

    override fun getOffsets(
        outRect: Rect,
        itemView: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPos = parent.getChildAdapterPosition(itemView)
        // A view without an adapter position, such as one being removed, keeps its current offsets.
        if (itemPos == RecyclerView.NO_POSITION) return
        outRect.left = horizontal
        outRect.right = horizontal
        if (itemPos == 0) outRect.top = top
        outRect.bottom = bottom
    }
}
