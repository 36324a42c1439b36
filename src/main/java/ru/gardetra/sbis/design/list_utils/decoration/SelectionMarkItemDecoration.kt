/*
 * Draws a narrow filled bar along the left edge of each selected child after the list has drawn
 * its items, so the bar sits on top of the item content. The bar width and colour are both
 * resolved once at construction, so a theme change needs a new instance.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.SelectedItemColor

/**
 * Декоратор, рисующий у левого края выбранного ([android.view.View.isSelected]) элемента списка
 * маркер выделения цвета [SelectedItemColor.DEFAULT] - для списков мастер-детейл экранов.
 */
class SelectionMarkItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Density times 3 dp, kept as a float for drawRect; for example, at density 2.0 the bar is 6
     * px wide.
     */
    private val markerWidth = context.resources.displayMetrics.density * MARKER_WIDTH_DP
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = SelectedItemColor.DEFAULT.getValue(context)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!child.isSelected) continue
            // Both translations are added so the bar follows an item that is translated, for
            // example during animation, instead of staying at the laid-out position.
            val left = child.left + child.translationX
            canvas.drawRect(left, child.top + child.translationY, left + markerWidth, child.bottom + child.translationY, paint)
        }
    }

    private companion object {
        const val MARKER_WIDTH_DP = 3
    }
}
