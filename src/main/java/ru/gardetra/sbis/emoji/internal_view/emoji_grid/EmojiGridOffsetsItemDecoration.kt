/*
 * Gives every grid cell a bottom gap and a left gap that spreads plain emoji evenly across each
 * line. It fits as many cells as the minimum spacing allows and splits the leftover width between
 * them; the first cell of a line, counted from the adapter's category start, gets no left gap.
 * Current emoji get a fixed left gap instead.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/** Отрисовщик отступов для сетки */
internal class EmojiGridOffsetsItemDecoration(
    @Px private val minHorizontalItemSpacing: Int,
    @Px private val verticalItemSpacing: Int,
    @Px private val currentEmojiSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as SbisEmojiGridAdapter
        if (itemPosition == RecyclerView.NO_POSITION || parent.measuredWidth == 0) {
            outRect.setEmpty()
            return
        }
        if (adapter.isEmoji(itemPosition) && !adapter.isSimpleEmoji(itemPosition)) {
            configureSpacing(outRect, horizontalSpacing = if (itemPosition > 0) currentEmojiSpacing else 0)
            return
        }
        val availableWidth = parent.measuredWidth - parent.paddingStart - parent.paddingEnd
        val itemWidth = getItemViewWidth(view)
        val maxItemsInLine = getMaxItemsInLine(availableWidth, itemWidth, minHorizontalItemSpacing)
        configureSpacing(
            outRect, if (maxItemsInLine < 2 || isFirstInLine(itemPosition, maxItemsInLine, adapter)) {
                0 //Меньше двух в линии или первый в линии
            } else {
                getItemSpacing(itemWidth, maxItemsInLine, availableWidth)
            }
        )
    }

    private fun isFirstInLine(position: Int, maxItemsInLine: Int, adapter: SbisEmojiGridAdapter): Boolean =
        adapter.getCategoryStart(position)?.run { (position - this) % maxItemsInLine == 0 } ?: true


    /**
     * Example: 340 px wide, 7 cells of 40 px: (340-280)/6 = 10 px per gap.
     */
    private fun getItemSpacing(itemWidth: Int, maxItemsInLine: Int, availableWidth: Int): Int =
        (availableWidth - itemWidth * maxItemsInLine) / (maxItemsInLine - 1)//Разбьем скупо по интервалам только если их хотя бы два

    private fun getMaxItemsInLine(availableWidth: Int, itemWidth: Int, minItemSpacing: Int): Int {
        if (itemWidth == 0) return 0
        val maxCount = availableWidth / itemWidth
        if (maxCount < 2) return maxCount
        // Уменьшаем количество, пока ячейки с минимальными отступами не поместятся
        for (count in maxCount downTo 0) {
            if (itemWidth * count + (count - 1) * minItemSpacing <= availableWidth) return count
        }
        return 0
    }

    private fun getItemViewWidth(itemView: View): Int = itemView.run {
        // Wrap-content and match-parent widths are negative, so the measured width is used; before
        // measuring it is 0 and the cell gets no spacing.
        layoutParams.width.takeIf { it > 0 } ?: measuredWidth
    }

    private fun configureSpacing(
        outRect: Rect,
        @Px horizontalSpacing: Int = 0
    ) {
        outRect.set(horizontalSpacing, 0, 0, verticalItemSpacing)
    }
}
