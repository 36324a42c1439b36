/*
 * Draws text over a filled marker whose left edge is a slant arrowWidth pixels wide. The sharp
 * corner is at top-left for TOP and at bottom-left otherwise. Sizes come from
 * ArrowTextViewStyleHolder at construction. onDraw rebuilds one reused Path, clips the canvas to
 * it and fills it with the colour from setBackgroundColor. The base class then draws the text.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Кастомная реализация TextView для вида "день" календаря - обертка SbisTextView с фоновой стрелкой
 */
internal class ArrowTextView : SbisTextView {

    private val styleHolder: ArrowTextViewStyleHolder

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyle: Int = 0
    ) : super(context, attrs, defStyle) {

        // Only in the layout editor, the app theme is applied first so the theme attributes read
        // below can resolve.
        if (isInEditMode) context.theme.applyStyle(R.style.BaseAppTheme, true)

        styleHolder = ArrowTextViewStyleHolder.create(context)
        direction = Direction.BOTTOM
        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            if (isInEditMode) this.color = ThemeUtil.getThemeColorInt(context, R.attr.wtm_timeOff_marker_color)
        }
        backgroundPath = Path()
        // Left padding is arrowWidth (12 dp) plus the XS offset, so text begins right of the
        // slant; right padding is the M offset.
        setPadding(styleHolder.arrowWidth + styleHolder.paddingStart, 0, styleHolder.paddingEnd, 0)
        textSize = styleHolder.textSize
        ellipsize = TextUtils.TruncateAt.END
    }

    var direction: Direction
    private val backgroundPaint: Paint

    /**
     * Функция измерения TextView c дополнительными отступами
     */
    internal fun measureTextWithPadding(text: String): Int {
        return (paddingStart + paint.measureText(text) + paddingEnd).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        backgroundPath.reset()
        val path = backgroundPath
        when (direction) {
            Direction.TOP -> {
                path.moveTo(0f, 0f)
                path.lineTo(styleHolder.arrowWidth.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(0f, 0f)
            }
            else -> {
                path.moveTo(0f, height.toFloat())
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(styleHolder.arrowWidth.toFloat(), 0f)
                path.lineTo(0f, height.toFloat())
            }
        }
        // The clip is set before super.onDraw, so text reaching into the slanted corner is cut off
        // along the slant.
        canvas.clipPath(backgroundPath)
        canvas.drawPath(backgroundPath, backgroundPaint)
        super.onDraw(canvas)
    }

    private val backgroundPath: Path

    /**
     * Функция задания цвета маркера
     */
    override fun setBackgroundColor(@ColorInt color: Int) {
        // Overridden so the colour goes to the marker paint rather than the view background.
        // invalidate makes onDraw refill the path with it.
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * Направление маркера
     */
    enum class Direction {
        TOP, BOTTOM
    }
}
