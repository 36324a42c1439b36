/*
 * Draws the shift chart from workingShift, and each assignment triggers a redraw. onMeasure asks
 * for a height that fits one line of time text, a gap on each side of it and the bar, and takes
 * the width from the parent. onDraw fills the padded area with a rounded background, then draws
 * either the centred title or one bar per block along the bottom, reusing one RectF and three
 * Paints.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.EventTimeBlock
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.time.data.WorkingShift

/**
 * Диаграмма рабочей смены дня: шкала из [WorkingShift.maxGraduationTime] столбцов на фоне
 * [WorkingShift.bgColor]. Каждый блок времени рисуется полосой от своего начального до конечного
 * столбца, над ней - время начала и окончания. День без блоков показывает подпись [WorkingShift.title].
 */
class ShiftHoursView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Данные диаграммы; null - диаграмма пуста. */
    var workingShift: WorkingShift? = null
        set(value) {
            field = value
            // invalidate redraws with the new data; the size is not measured again.
            invalidate()
        }

    private val density = resources.displayMetrics.density
    /**
     * At density 2 these give 8 px for the bar height, the corner radius and the text gap.
     */
    private val lineHeight = LINE_HEIGHT_DP * density
    private val cornerRadius = CORNER_RADIUS_DP * density
    private val textPadding = TEXT_PADDING_DP * density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getRobotoRegularFont(context)
        textSize = FontSize.XS.getScaleOnDimenPx(context).toFloat()
    }
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // ascent is negative, so descent minus ascent is the full text line height.
        val textHeight = textPaint.fontMetrics.run { descent - ascent }
        // Example: text height 28, text gap 8 and bar 8 give 28 + 16 + 8 = 52, plus the view
        // padding.
        val desiredHeight = (textHeight + textPadding * 2 + lineHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shift = workingShift ?: return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        backgroundPaint.color = shift.bgColor
        rect.set(left, top, right, bottom)
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)

        if (shift.eventTimeBlocks.isEmpty()) {
            shift.title?.let { title ->
                textPaint.color = shift.titleColor
                textPaint.textAlign = Paint.Align.CENTER
                // Moving the vertical centre by half of ascent plus descent centres the glyphs
                // rather than the baseline.
                val baseline = (top + bottom) / 2 - (textPaint.ascent() + textPaint.descent()) / 2
                canvas.drawText(title, (left + right) / 2, baseline, textPaint)
            }
            return
        }
        // coerceAtLeast keeps the divisor at least 1; for example, 240 px across 24 columns gives
        // 10 px per column.
        val columnWidth = (right - left) / shift.maxGraduationTime.coerceAtLeast(1)
        shift.eventTimeBlocks.forEach { drawBlock(canvas, it, shift.maxGraduationTime, left, columnWidth, bottom) }
    }

    private fun drawBlock(
        canvas: Canvas,
        block: EventTimeBlock,
        maxColumn: Int,
        left: Float,
        columnWidth: Float,
        bottom: Float
    ) {
        // A null start means column 0 and a null end means maxColumn; with left 16 and width 10,
        // columns 6 to 18 span x from 76 to 196.
        val blockStart = left + (block.columnStart ?: 0) * columnWidth
        val blockEnd = left + (block.columnEnd ?: maxColumn) * columnWidth
        blockPaint.color = block.innerColor
        // The bar sits one text gap above the bottom edge and is lineHeight tall.
        rect.set(blockStart, bottom - textPadding - lineHeight, blockEnd, bottom - textPadding)
        canvas.drawRoundRect(rect, lineHeight / 2, lineHeight / 2, blockPaint)

        textPaint.color = block.innerColor
        // Places the text so that its descent ends one text gap above the bar.
        val baseline = rect.top - textPadding - textPaint.descent()
        block.timeStart?.let {
            // The start time is left-aligned at the bar start and the end time right-aligned at
            // the bar end; textAlign is set before each draw because the paint is shared.
            textPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(it, blockStart, baseline, textPaint)
        }
        block.timeEnd?.let {
            textPaint.textAlign = Paint.Align.RIGHT
            canvas.drawText(it, blockEnd, baseline, textPaint)
        }
    }

    private companion object {
        const val LINE_HEIGHT_DP = 4
        const val CORNER_RADIUS_DP = 4
        const val TEXT_PADDING_DP = 4
    }
}
