/*
 * Lays out attachment actions through its linear parent with a flex basis just under one half. It
 * also paints a thin vertical separator down the middle, over the content.
 */
package ru.gardetra.sbis.attachments.details.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Вьюха для отображения действий с вложением, способ отображения: сетка
 */
internal class AttachmentActionsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AttachmentActionsLinearView(context, attrs, defStyleAttr, flexBasisPercent = 0.49999f) {

    /**
     * Created lazily on first draw, using the theme's default separator colour and small border
     * thickness.
     */
    private val verticalDividerPaint by lazy {
        Paint().apply {
            color = SeparatorColor.DEFAULT.getValue(context)
            strokeWidth = BorderThickness.S.getDimen(context)
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Integer halving places the line at x=540 for a 1081-px-wide view; drawing after super
        // keeps it above the children.
        canvas.drawLine((width / 2).toFloat(), 0f, (width / 2).toFloat(), height.toFloat(), verticalDividerPaint)
    }
}
