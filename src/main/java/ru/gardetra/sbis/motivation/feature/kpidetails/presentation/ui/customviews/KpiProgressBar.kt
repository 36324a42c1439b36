/*
 * Draws a horizontal progress bar: a dashed rounded outline, a filled rounded bar whose length
 * follows the clamped progress, and the percentage text to its right. setParams stores the value
 * and color, then updateParams recomputes the geometry from the measured size and the text width
 * and reapplies colors to the paints. onMeasure runs the same recomputation, and onDraw only
 * paints the precomputed rectangles and text. Geometry depends on measuredWidth and
 * measuredHeight, so values computed before the first measure pass use zero sizes until onMeasure
 * runs again.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.motivation.presentation.utils.formatNumberWithSeparator
import ru.gardetra.sbis.motivation_common.R

/**
 * Полоса прогресса с надписью об общем проценте выполнения.
 */
class KpiProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    @AttrRes defStyleAttr: Int = R.attr.motivationTheme,
    @StyleRes defStyleRes: Int = R.style.MotivationCommonLight
) : View(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr) {

    /**
     * Width of the percentage text in pixels, reserved at the right of the bar; set in
     * updateParams.
     */
    private var lineEndPadding = 0f
    private var progressLineLength = 0f
    private var textX = 0f
    private var textY = 0f
    /**
     * Bar fill amount, kept between PROGRESS_MIN and PROGRESS_MAX by setParams; percentage holds
     * the unclamped value that is shown as text and that decides whether the fill is drawn.
     */
    private var progress = 55
    private var percentage = 55
    @ColorInt
    private var textColor = DEFAULT_COLOR
    @ColorInt
    private var progressColor = DEFAULT_COLOR
    /**
     * init replaces these density-scaled defaults for text size, line width and rounding with
     * densityDpi-based values; dashWidth keeps this value.
     */
    private var textSize = DEFAULT_TEXT_SIZE * resources.displayMetrics.density
    private var dashWidth = DASH_LINE_WIDTH * resources.displayMetrics.density
    private var progressLineWidth = DEFAULT_PROGRESS_LINE_WIDTH * resources.displayMetrics.density
    private var rectangleRounding = DEFAULT_RECTANGLE_ROUNDING * resources.displayMetrics.density

    private val paintDash = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintProgress = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintFont = Paint(Paint.ANTI_ALIAS_FLAG)
    private val boundsProgress = RectF()
    private val boundsOuterLines = RectF()
    private var text = ""
    private var textEndPadding = 0f

    init {
        textSize = convertDpToPixel(DEFAULT_TEXT_SIZE, context)
        progressLineWidth = convertDpToPixel(DEFAULT_PROGRESS_LINE_WIDTH, context)
        rectangleRounding = convertDpToPixel(DEFAULT_RECTANGLE_ROUNDING, context)
        textEndPadding = convertDpToPixel(TEXT_PADDING_END, context)
        // Reads only android:textColor from the XML attributes and falls back to DEFAULT_COLOR;
        // the typed array is recycled even if reading fails.
        val array = context.theme.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor), 0, 0)
        try {
            textColor = array.getColor(0, DEFAULT_COLOR)
        } finally {
            array.recycle()
        }
        initPaints()
    }

    /**
     * Scales dp by densityDpi over DENSITY_DEFAULT (160), so 6dp at 320 dpi gives 12px.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val metrics = context.resources.displayMetrics
        val ratio = metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return dp * ratio
    }

    private fun initPaints() {
        paintFont.style = Paint.Style.FILL
        paintFont.textAlign = Paint.Align.LEFT
        paintFont.textSize = textSize
        paintFont.color = textColor
        paintFont.typeface = TypefaceManager.getRobotoRegularFont(context)

        paintProgress.style = Paint.Style.FILL
        paintProgress.color = progressColor
        paintProgress.strokeCap = Paint.Cap.ROUND

        paintDash.style = Paint.Style.STROKE
        paintDash.color = progressColor
        paintDash.strokeWidth = dashWidth
        paintDash.strokeCap = Paint.Cap.SQUARE
        // The dash pattern lengths are passed as raw pixel values and are not scaled by density.
        paintDash.pathEffect = DashPathEffect(floatArrayOf(DASH_LINE_LENGTH, DASH_LINE_INTERVAL), 0f)
    }

    /**
     * The text keeps the raw value, so 130 shows as "130%" while the bar stops at full length.
     */
    private fun setPercentage(percentage: Int) {
        text = "${percentage.formatNumberWithSeparator(' ')}%"
        this.percentage = percentage
    }

    private fun updateParams() {
        val halfLineWidth = progressLineWidth / 2
        val lineHeight = (measuredHeight / 2).toFloat()
        val halfDashWidth = dashWidth / 2
        lineEndPadding = paintFont.measureText(text)
        // Length available to the bar: the width minus the text width, the start padding and
        // textEndPadding on both sides of the text. With a width of 300px, 40px of text,
        // paddingStart 0 and textEndPadding 12px this gives 236px, and progress 50 yields a 118px
        // fill.
        var visibleLineLength = measuredWidth - lineEndPadding - paddingStart - (textEndPadding * 2)
        progressLineLength = visibleLineLength * (progress.toFloat() / PROGRESS_MAX)
        // The fill rectangle is centered at half the view height and is as thick as the progress
        // line.
        boundsProgress.set(paddingStart.toFloat(), lineHeight - halfLineWidth, paddingStart.toFloat() + progressLineLength, lineHeight + halfLineWidth)
        // The outline is inset by half the dash stroke width so the stroke stays within the same
        // band as the fill.
        boundsOuterLines.set(
            paddingStart.toFloat() + halfDashWidth,
            lineHeight - halfLineWidth + halfDashWidth,
            measuredWidth.toFloat() - lineEndPadding - halfDashWidth - (textEndPadding * 2),
            lineHeight + halfLineWidth - halfDashWidth)
        // The text is right-aligned, ending textEndPadding before the view's right edge; the
        // baseline is raised by the descent so descenders stay inside the view.
        textX = measuredWidth.toFloat() - paintFont.measureText(text) - textEndPadding
        textY = measuredHeight.toFloat() - paintFont.descent()
        // Reapplies colors and sizes to the paints, which is how a color passed to setParams
        // reaches drawing.
        initPaints()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawRoundRect(boundsOuterLines, rectangleRounding, rectangleRounding, paintDash)
        // A percentage of zero or below draws no fill, even though progress has been clamped up to
        // PROGRESS_MIN.
        if (percentage > 0) {
            canvas?.drawRoundRect(boundsProgress, rectangleRounding, rectangleRounding, paintProgress)
        }
        canvas?.drawText(text, textX, textY, paintFont)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Geometry is recomputed on every measure pass because it depends on the measured size.
        updateParams()
    }

    /**
     * Установка значений.
     *
     * @param value процент выполнения показателя.
     * @param progressColor цвет полосы и процента выполнения.
     */
    fun setParams(value: Int?, @ColorInt progressColor: Int) {
        // A null value leaves all state unchanged, the color included, and skips the redraw.
        value?.let {
            this.progressColor = progressColor
            setPercentage(it)
            // Clamps the bar amount: 3 becomes 8 and 130 becomes 100, so any positive value shows
            // at least a short fill.
            val progress = if (percentage > PROGRESS_MAX) {
                PROGRESS_MAX
            } else if (percentage < PROGRESS_MIN) {
                PROGRESS_MIN
            } else {
                percentage
            }
            this.progress = progress
            updateParams()
            invalidate()
        }
    }

    companion object {
        const val DEFAULT_COLOR = Color.WHITE
        const val DEFAULT_PROGRESS_LINE_WIDTH = 8f
        const val DEFAULT_RECTANGLE_ROUNDING = 4f
        const val DEFAULT_TEXT_SIZE = 16f
        const val DASH_LINE_LENGTH = 0.7f
        const val DASH_LINE_INTERVAL = 4.9f
        const val DASH_LINE_WIDTH = 1f
        const val PROGRESS_MAX = 100
        const val PROGRESS_MIN = 8
        const val TEXT_PADDING_END = 6f
    }
}
