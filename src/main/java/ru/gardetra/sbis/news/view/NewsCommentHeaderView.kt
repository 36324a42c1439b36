/*
 * A single-line text view, ellipsized at the end and styled from theme values, with a horizontal
 * line drawn across its top edge as a separator above comments. All styling is fixed in the
 * constructor, and onDraw adds the line after the text.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Шапка комментариев, отображается над комментариями как заголовок.
 */
internal class NewsCommentHeaderView : SbisTextView {
    private val linePaint: Paint

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        // The line uses the default marker color and the M border thickness.
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = BorderThickness.M.getDimen(context)
            color = MarkerColor.DEFAULT.getValue(context)
        }

        ellipsize = TextUtils.TruncateAt.END
        maxLines = 1
        textSize = FontSize.L.getScaleOnDimen(context)
        setTextColor(StyleColor.PRIMARY.getTextColor(context))
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = InlineHeight.X4S.getDimenPx(context)
        setBackgroundColor(StyleColor.PRIMARY.getSameBackgroundColor(context))
        // Padding is relative, so start and end swap in right-to-left layouts.
        val offsetM = Offset.M.getDimenPx(context)
        val offsetS = Offset.XS.getDimenPx(context)
        setPaddingRelative(offsetM, offsetS, offsetM, offsetS)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A stroke is centered on its y coordinate, so a 2px line drawn at y=1 covers 0..2 and
        // stays fully inside the view.
        val halfStrokeWidth = linePaint.strokeWidth / 2
        canvas.drawLine(
                0f,
                halfStrokeWidth,
                width.toFloat(),
                halfStrokeWidth,
                linePaint
        )
    }
}
