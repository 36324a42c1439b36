/*
 * Fills a rectangle of the given colour and pixel height directly below a list item, spanning the
 * item's own left-to-right extent. It does not implement OffsetProvider, so room for the strip has
 * to come from a separately set offset.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer

/**
 * Разделитель цвета [color] высотой [height], рисуемый под элементом.
 */
class SolidDividerDrawer(@ColorInt color: Int, @Px private val height: Int) : DecorationDrawer {

    private val paint = Paint().apply { this.color = color }

    override fun draw(canvas: Canvas, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Vertical translation is included so the divider moves with a translated item.
        val bottom = view.bottom + view.translationY
        canvas.drawRect(view.left.toFloat(), bottom, view.right.toFloat(), bottom + height, paint)
    }
}
