/*
 * Lays child widgets out in a vertical block whose left padding is the theme's M offset, and draws
 * a vertical line inside that padding. Paint and padding are resolved from the context once, at
 * construction. render does nothing per element.
 */
package ru.gardetra.sbis.widget_player.widget.blockquote

import android.graphics.Canvas
import android.graphics.Paint
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout
import ru.gardetra.sbis.widget_player.layout.widget.GroupWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Рендерер цитаты: дочерние виджеты стоят друг под другом с отступом слева, в котором проведена
 * вертикальная линия.
 */
internal class BlockQuoteRenderer(context: WidgetContext) : GroupWidgetRenderer<BlockQuoteElement> {

    private val linePaint = Paint().apply {
        color = ColorRes.attr(R.attr.unaccentedBorderColor).getValue(context)
        strokeWidth = BorderThickness.L.getDimen(context)
    }

    override val view: VerticalBlockLayout = object : VerticalBlockLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            // Drawing after super puts the line over the children. Centering the stroke at x =
            // strokeWidth / 2 keeps its full width inside the view: a 2 px stroke is drawn at x =
            // 1 and covers 0..2.
            val x = linePaint.strokeWidth / 2
            canvas.drawLine(x, 0f, x, height.toFloat(), linePaint)
        }
    }.apply {
        setDefaultWidgetLayoutParams()
        setPadding(Offset.M.getDimenPx(context), 0, 0, 0)
    }

    override fun render(element: BlockQuoteElement) = Unit
}
