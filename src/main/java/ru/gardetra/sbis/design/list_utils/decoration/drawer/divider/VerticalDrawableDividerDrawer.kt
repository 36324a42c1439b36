/*
 * Draws a drawable as a horizontal strip directly above or directly below a list item, and the
 * subclass chosen decides the side. Horizontally, the strip spans either the item itself or the
 * list width inside the list's paddings. It only paints, so room for the strip must be reserved
 * through offsets.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer

/**
 * Разделитель из [drawable] по вертикали списка: до ([Before]) или после ([After]) элемента.
 *
 * @param withPadding учитывать ли горизонтальные отступы списка.
 */
sealed class VerticalDrawableDividerDrawer(
    private val drawable: Drawable,
    private val withPadding: Boolean
) : DecorationDrawer {

    /** Разделитель над элементом. */
    class Before(drawable: Drawable, withPadding: Boolean = false) : VerticalDrawableDividerDrawer(drawable, withPadding)

    /** Разделитель под элементом. */
    class After(drawable: Drawable, withPadding: Boolean = false) : VerticalDrawableDividerDrawer(drawable, withPadding)

    override fun draw(canvas: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val left = if (withPadding) parent.paddingLeft else view.left
        val right = if (withPadding) parent.width - parent.paddingRight else view.right
        /**
         * A drawable without an intrinsic height, which reports -1 or 0, still gets a strip 1 px
         * tall.
         */
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        /**
         * Before ends at the item's top edge and After starts at its bottom edge; the translation
         * is truncated to whole pixels, so 3.7 becomes 3.
         */
        val top = when (this) {
            is Before -> view.top - height
            is After -> view.bottom
        } + view.translationY.toInt()
        drawable.setBounds(left, top, right, top + height)
        drawable.draw(canvas)
    }
}
