/*
 * A horizontal LinearLayoutManager that keeps the checkbox of each SelectableAttachmentViewHolder
 * visible while scrolling, and that computes or performs scrolls moving a cell clear of the list
 * edges. The RecyclerView reference is stored on window attach and cleared on detach, and the
 * helpers read it. After every layout pass and every horizontal scroll, the checkbox of the last
 * visible cell is shifted into the visible area, and fully visible cells are reset.
 * setEnabled(false) turns off both the checkbox shifting and moveItemToClosestEdgeWithOffset.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.Context
import android.graphics.Rect
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Менеджер для раскладки ячеек файлов по горизонтали с возможностью сдвига относительно левого или правого края родительской вью
 * с учетом ширины смещаемого вью
 *
 * @property mRect видимая часть вью
 *
 * @property isEnabled перемещаемость вью
 *
 * @constructor Создаёт [HorizontalShiftLayoutManager] с заданным контекстом
 */
class HorizontalShiftLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * A single buffer reused by each getGlobalVisibleRect call during scrolling.
     */
    private val mRect = Rect()

    private var isEnabled = true

    /**
     * Null when no holder is laid out at the position, or when the holder is of another type.
     */
    private fun findViewHolder(position: Int) = recyclerView!!.findViewHolderForLayoutPosition(position) as? SelectableAttachmentViewHolder

    private fun snapChildWithOffset(position: Int, offset: Int) {
        val viewHolder = findViewHolder(position) ?: return
        //NOTE: для правильных расчётов позиций используем itemView.left/itemView.right
        val child = viewHolder.itemView
        // With a start margin of 8, an offset of 40 and a width of 400, the allowed span is
        // 48..352. A child whose left is 20 scrolls by -28.
        val leftEdge = child.getMargins().start + offset
        val rightEdge = recyclerView!!.width - offset - child.getMargins().start
        when {
            // The left side is checked first, so a child wider than the span is aligned by its
            // left edge.
            child.left < leftEdge -> recyclerView?.smoothScrollBy(child.left - leftEdge, 0)
            child.right > rightEdge -> recyclerView?.smoothScrollBy(child.right - rightEdge, 0)
            else -> {}
        }
    }

    private fun translateCheckboxPositionX() {
        if (!isEnabled) {
            return
        }
        findViewHolder(findLastVisibleItemPosition())?.apply {
            // расчитываем видимую часть вью
            this.itemView.getGlobalVisibleRect(mRect)
            if (mRect.width() >= checkbox.width) {
                // вью не обрезана
                checkbox.translationX = (mRect.width() - itemView.width).toFloat()
            } else {
                // вью обрезана уже, чем чекбокс
                checkbox.translationX = (checkbox.width - itemView.width).toFloat()
            }

            // Fully visible cells get 0 again, so a shift left over from when they were the
            // clipped last cell does not remain.
            val lastCompletelyVisible = findLastCompletelyVisibleItemPosition()
            for (i in findFirstVisibleItemPosition()..lastCompletelyVisible) {
                // останавливаемся на первой позиции без подходящей ячейки
                val holder = findViewHolder(i) ?: return
                holder.checkbox.translationX = 0f
            }
        }
    }

    @Px
    fun getScrollAmountToEnsureExpandedViewFullyVisible(position: Int): Int {
        val recyclerView = this.recyclerView ?: return 0
        val holder: SelectableAttachmentViewHolder = findViewHolder(position) ?: return 0
        // ищем положение развёрнутой ячейки, путешествуя от первой к последней
        val itemsCount = recyclerView.childCount
        var itemIdx = 0
        while (itemIdx < itemsCount && recyclerView.getChildAt(itemIdx) != holder.itemView) {
            itemIdx++
        }
        // This assumes every earlier child grows by expandedWidth - collapsedWidth. For example,
        // left 250, widths 100→160 and index 2 give 370.
        val expandedHolderLeft = holder.itemView.left + (holder.expandedWidth - holder.collapsedWidth) * itemIdx
        val expandedHolderRight = expandedHolderLeft + holder.itemView.getMargins().right + holder.expandedWidth
        val leftEdge = holder.checkboxSize + holder.itemView.getMargins().left
        // Position + 1 equal to the adapter count means the last item.
        val rightEdge = if (recyclerView.adapter?.itemCount?.run { this == position + 1 } == true) {
            // on the last item, there's no margin on right
            recyclerView.width - recyclerView.paddingRight
        } else {
            recyclerView.width - holder.itemView.getMargins().right - holder.checkboxSize
        }
        // A negative result means a scroll toward the start, a positive one a scroll toward the
        // end, and 0 means the cell already fits.
        return when {
            expandedHolderLeft < leftEdge -> expandedHolderLeft - leftEdge
            expandedHolderRight > rightEdge -> expandedHolderRight - rightEdge
            else -> 0
        }
    }

    fun moveItemToClosestEdgeWithOffset(position: Int) {
        if (!isEnabled) {
            return
        }
        // The first visible cell's checkbox width serves as the edge offset, so there is no scroll
        // if that cell is missing.
        val viewHolder = findViewHolder(findFirstVisibleItemPosition()) ?: return
        snapChildWithOffset(position, viewHolder.checkbox.width)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // This runs after super, so the visible positions describe the new layout.
        translateCheckboxPositionX()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The amount actually scrolled is returned unchanged, and the checkboxes are adjusted to
        // the new positions.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        translateCheckboxPositionX()
        return scrolled
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
