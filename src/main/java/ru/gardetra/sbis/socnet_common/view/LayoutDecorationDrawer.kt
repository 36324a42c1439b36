/*
 * Inflates one layout and draws it as a RecyclerView decoration. getOffsets reserves room for it
 * next to each item, and draw paints it above or below that item. Both paths go through
 * calculateLayout, which measures the shared view against the parent width and reuses that
 * measurement while the width stays the same. A single view instance therefore serves every item
 * and is repainted with each item's alpha.
 */
package ru.gardetra.sbis.socnet_common.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.DecorationDrawer
import ru.gardetra.sbis.design.list_utils.decoration.offset.OffsetProvider

/**
 * [DecorationDrawer] [Decoration] для отрисовки поверх [RecyclerView] произвольного макета по лайаут-файлу.
 * При [Gravity.BOTTOM] макет рисуется под дочерним элементом [RecyclerView], иначе — над ним.
 */
class LayoutDecorationDrawer(
        @LayoutRes
        private val layoutResId: Int,

        private val gravity: Int = Gravity.BOTTOM
) : DecorationDrawer, OffsetProvider {

    /**
     * One inflated view is shared by all items. requireLayout creates it lazily because inflating
     * needs the parent's context.
     */
    private lateinit var layout: View

    /**
     * Holds the parent width used for the last measure. A different width forces a new measure.
     */
    private var calculatedParentWidth = 0

    /**
     * Рассчитать геометрию [layout] для корректной отрисовки.
     */
    private fun calculateLayout(parent: ViewGroup): View {
        val layout = requireLayout(parent)
        // Work is skipped only when no layout was requested, the view already has a non-zero
        // width, and the parent width is unchanged.
        if (!layout.isLayoutRequested && layout.width != 0 && calculatedParentWidth == parent.width) {
            // Повторно рассчитывать геометрию не нужно
            return layout
        }
        calculatedParentWidth = parent.width
        // Width is exact to the parent width minus horizontal padding, within what the layout
        // params allow. Height is built from an unspecified parent height, so the view takes its
        // content height unless its params fix one.
        layout.measure(
                ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                        parent.paddingLeft + parent.paddingRight,
                        layout.layoutParams.width
                ),
                ViewGroup.getChildMeasureSpec(
                        View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
                        parent.paddingTop + parent.paddingBottom,
                        layout.layoutParams.height
                )
        )
        // The view is laid out at the origin, and draw moves the canvas rather than the view.
        layout.layout(0, 0, layout.measuredWidth, layout.measuredHeight)
        return layout
    }

    private fun drawLayout(canvas: Canvas, remote: View) {
        val layout = calculateLayout(remote.parent as ViewGroup)
        // Перенести на макет прозрачность дочерней вью, к которой он присоединяется.
        // Для android.widget.TextView прозрачность применяется к цвету текста.
        (layout as? TextView)?.let {
            // For example, an item alpha of 0.5 gives the text color an alpha of 127.
            it.setTextColor(it.textColors.withAlpha((remote.alpha * 255).toInt()))
        } ?: layout.run { alpha = remote.alpha }
        layout.draw(canvas)
    }

    private fun isBottomGravity() = gravity == Gravity.BOTTOM

    /**
     * Возвращает [layout] если он существует, если нет, то сначала раздувает его через [LayoutInflater].
     */
    @Suppress("SameParameterValue")
    private fun requireLayout(parent: ViewGroup): View {
        if (!::layout.isInitialized) {
            layout = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
        return layout
    }

    override fun draw(canvas: Canvas, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        // Restoring in finally keeps the translation from leaking into later drawing, even if
        // drawing throws.
        val count = canvas.save()
        try {
            // For top gravity the layout's height is subtracted, so its bottom edge meets the
            // item's top.
            canvas.translate(
                    0f,
                    if (isBottomGravity()) itemView.bottom.toFloat() else (itemView.top - calculateLayout(parent).height).toFloat()
            )
            drawLayout(canvas, itemView)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    override fun getOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The offset equals the layout height on the same side the drawing goes, so items leave
        // room for it.
        if (isBottomGravity()) {
            outRect.set(0, 0, 0, calculateLayout(parent).height)
        } else {
            outRect.set(0, calculateLayout(parent).height, 0, 0)
        }
    }
}
