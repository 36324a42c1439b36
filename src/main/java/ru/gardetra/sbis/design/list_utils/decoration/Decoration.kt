package ru.gardetra.sbis.design.list_utils.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer
import ru.gardetra.sbis.design.list_utils.decoration.offset.OffsetProvider

/**
 * Настраиваемая декорация списка: отступы ([setOffsets]) и отрисовка ([setDrawer]) для элементов,
 * удовлетворяющих условию ([setPredicate]; без условия — для всех элементов).
 *
 * Условие удобно собирать функциями пакета `dsl`: `When`, `And`, `Or`, `viewTypeIn` и др.
 */
open class Decoration : RecyclerView.ItemDecoration() {

    private var predicate: DecorationPredicate? = null
    private var drawer: DecorationDrawer? = null
    private var offsetProvider: OffsetProvider? = null

    /** Текущее условие применения декорации. */
    fun getPredicate(): DecorationPredicate? = predicate

    /** Задать условие применения декорации. */
    fun setPredicate(predicate: DecorationPredicate?) {
        this.predicate = predicate
    }

    /** Задать отрисовку декорации. */
    fun setDrawer(drawer: DecorationDrawer?) {
        this.drawer = drawer
    }

    /** Задать отступы элементов. */
    fun setOffsets(provider: OffsetProvider?) {
        offsetProvider = provider
    }

    private fun matches(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean =
        predicate?.invoke(view, parent, state) ?: true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val provider = offsetProvider ?: drawer as? OffsetProvider ?: return
        if (matches(view, parent, state)) provider.getOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val currentDrawer = drawer ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (matches(child, parent, state)) currentDrawer.draw(canvas, child, parent, state)
        }
    }
}
