/*
 * Fills the part of a RecyclerView below its last item with a colour resolved from a theme
 * attribute. It draws only once the last adapter item is on screen, and draws nothing when no
 * attribute is set or the list has no children.
 */
package ru.gardetra.sbis.edo.doc.card.view.list

import android.graphics.Canvas
import android.graphics.Paint

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Декорация списка [RecyclerView], добавляющая заливку цветом нижней части списка после последнего элемента.
 * Организовано при помощи [RecyclerView.ItemDecoration].
 */
internal class DocCardBottomFillDecoration : RecyclerView.ItemDecoration() {

    @AttrRes
    var colorAttr: Int? = null

    private val paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        colorAttr?.let { intValue ->
            if (parent.childCount == 0) return
            // The child with the highest index is taken as the last visible one.
            val lastVisibleChild = parent.getChildAt(parent.childCount - 1)

            val lastVisibleChildPosition = parent.getChildAdapterPosition(lastVisibleChild)
            // Отрисовываем декорацию только если последний видимый элемент является последним элементом списка.
            if (lastVisibleChildPosition != RecyclerView.NO_POSITION && lastVisibleChildPosition == state.itemCount - 1) {
                paint.color = parent.context.getColorFromAttr(intValue)
                // The rectangle spans the full width from the bottom edge of that child down to
                // the list's measured height; for example, a child bottom of 400 and a height of
                // 1000 fill 600 px.
                c.drawRect(
                    0f,
                    lastVisibleChild.bottom.toFloat(),
                    parent.width.toFloat(),
                    parent.measuredHeight.toFloat(),
                    paint
                )
            }
        }
    }

}
