/*
 * Picks a divider drawable for each list position, then reserves room for it below the item and
 * draws it there. dividerFor uses the first ItemsDecorationData whose classes match the item. It
 * takes that entry's divider when the next item matches the same entry, otherwise its
 * lastItemDivider; items matching no entry get defaultDivider. getItemOffsets and onDraw both call
 * it, so the reserved height and the drawn height agree.
 */
package ru.gardetra.sbis.base_components

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Рисует под элементами списка разделители, выбранные по классу элемента ([ItemsDecorationData]).
 *
 * @param getItem получение элемента адаптера [A] по позиции
 * @param decorations разделители для классов элементов
 * @param defaultDivider разделитель для элементов, не подходящих ни под одно описание, `null` - без разделителя
 */
open class ItemSpecificDecoration<A : RecyclerView.Adapter<*>, T> @JvmOverloads constructor(
    private val getItem: (A, Int) -> T,
    private val decorations: List<ItemsDecorationData>,
    private val defaultDivider: Drawable? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom offset is set, equal to the divider's intrinsic height; a position with
        // no divider gets 0.
        outRect.set(0, 0, 0, dividerFor(parent, parent.getChildAdapterPosition(view))?.intrinsicHeight ?: 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val divider = dividerFor(parent, parent.getChildAdapterPosition(child)) ?: continue
            // Adding translationY makes the divider follow an item while it is animated.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    private fun dividerFor(parent: RecyclerView, position: Int): Drawable? {
        @Suppress("UNCHECKED_CAST")
        val adapter = parent.adapter as? A ?: return null
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount) return null
        val item = getItem(adapter, position)
        val data = decorations.firstOrNull { it.matches(item) } ?: return defaultDivider
        // For items [A, A, B] with an entry for A, position 0 sees A next and gets divider, while
        // position 1 sees B and gets lastItemDivider. The last position has next null, and
        // matches(null) is false.
        val next = if (position + 1 < adapter.itemCount) getItem(adapter, position + 1) else null
        return if (data.matches(next)) data.divider else data.lastItemDivider
    }
}
