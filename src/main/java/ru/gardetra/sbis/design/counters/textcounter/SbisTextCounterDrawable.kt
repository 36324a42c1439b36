/*
 * Draws an accented and an unaccented count on one line with two TextPaints. The second part is
 * prefixed by " / " only when both counts are shown. SbisTextCounterStyleHolder, built from attrs
 * with a default attr and style, supplies the initial formatter, text size and colours. The count
 * setters cache formatted strings, so measuring and drawing only measure and paint those strings.
 * Size and colour changes all pass through updatePaints. Height and baseline come from the
 * accented paint's font metrics, since both paints always share counterSize.
 */
package ru.gardetra.sbis.design.counters.textcounter

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import ru.gardetra.sbis.design.counters.utils.Formatter
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import kotlin.math.ceil
import ru.gardetra.sbis.design.counters.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Текстовый счётчик: акцентное и неакцентное значения через разделитель, например «3 / 15».
 * Нулевое значение не отображается.
 *
 * @param context контекст для стилей и форматирования.
 * @param attrs атрибуты разметки со стилем [R.styleable.SbisTextCounter].
 */
class SbisTextCounterDrawable @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null
) : Drawable() {

    /**
     * It has to be declared before formatter and counterSize, because their initialisers read from
     * it in declaration order.
     */
    private val styleHolder = SbisTextCounterStyleHolder(
        context, attrs, R.attr.SbisTextCounterStyle, R.style.SbisTextCounterStyle
    )
    private var formatter: Formatter = styleHolder.getCounterFormatter(context)

    private val accentedPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val unaccentedPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var accentedText = ""
    private var unaccentedText = ""

    /** Акцентное значение счётчика. */
    var accentedCounter: Int = 0
        /**
         * Counts change only through setAccentedCounter and setUnaccentedCounter, which also
         * refresh the cached text.
         */
        private set

    /** Неакцентное значение счётчика. */
    var unaccentedCounter: Int = 0
        private set

    /** Размер текста счётчика. */
    var counterSize: Float = styleHolder.accentedCounterSize
        set(value) {
            field = value
            updatePaints()
            invalidateSelf()
        }

    /** Цвет акцентного значения вместо цвета из стиля, null — цвет из стиля. */
    var accentedCounterCustomColor: SbisColor? = null
        set(value) {
            field = value
            updatePaints()
            invalidateSelf()
        }

    /** Цвет неакцентного значения вместо цвета из стиля, null — цвет из стиля. */
    var unaccentedCounterCustomColor: SbisColor? = null
        set(value) {
            field = value
            updatePaints()
            invalidateSelf()
        }

    /** Базовая линия текста относительно верха счётчика. */
    val baseline: Int
        get() = ceil(-accentedPaint.fontMetrics.ascent).toInt()

    init {
        // Property initialisers do not run custom setters, so this call is what applies the
        // initial size and colours to both paints.
        updatePaints()
    }

    /** Установить акцентное значение [count]. */
    fun setAccentedCounter(count: Int) {
        accentedCounter = count
        // A count of 0 or less gives empty text, which hides that part and its divider.
        accentedText = if (count > 0) formatter.format(count) else ""
        invalidateSelf()
    }

    /** Установить форматирование значений [formatter]. */
    fun setCounterFormatter(formatter: Formatter) {
        this.formatter = formatter
        // Calling both setters again reformats the stored counts with the new formatter. Relayout
        // is left to the owning view.
        setAccentedCounter(accentedCounter)
        setUnaccentedCounter(unaccentedCounter)
    }

    /** Установить неакцентное значение [count]. */
    fun setUnaccentedCounter(count: Int) {
        unaccentedCounter = count
        unaccentedText = if (count > 0) formatter.format(count) else ""
        invalidateSelf()
    }

    /** Неакцентная часть текста вместе с разделителем. */
    private val unaccentedPart: String
        get() = when {
            unaccentedText.isEmpty() -> ""
            accentedText.isEmpty() -> unaccentedText
            else -> "$DIVIDER$unaccentedText"
        }

    /**
     * The sum of both measured widths, rounded up. It is 0 when both texts are empty.
     */
    override fun getIntrinsicWidth(): Int =
        ceil(accentedPaint.measureText(accentedText) + unaccentedPaint.measureText(unaccentedPart)).toInt()

    /**
     * The height is 0 only when both parts are empty. Otherwise it is the accented paint's descent
     * minus ascent, rounded up.
     */
    override fun getIntrinsicHeight(): Int =
        if (accentedText.isEmpty() && unaccentedText.isEmpty()) 0
        else ceil(accentedPaint.fontMetrics.let { it.descent - it.ascent }).toInt()

    override fun draw(canvas: Canvas) {
        val y = bounds.top + baseline.toFloat()
        var x = bounds.left.toFloat()
        if (accentedText.isNotEmpty()) {
            canvas.drawText(accentedText, x, y, accentedPaint)
            // x moves past the accented text so the unaccented part starts right after it on the
            // same baseline.
            x += accentedPaint.measureText(accentedText)
        }
        val unaccented = unaccentedPart
        if (unaccented.isNotEmpty()) canvas.drawText(unaccented, x, y, unaccentedPaint)
    }

    override fun setAlpha(alpha: Int) {
        accentedPaint.alpha = alpha
        unaccentedPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        accentedPaint.colorFilter = colorFilter
        unaccentedPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Both paints get counterSize. Each colour is the custom SbisColor if one is set, otherwise
     * the colour from the style holder.
     */
    private fun updatePaints() {
        accentedPaint.textSize = counterSize
        unaccentedPaint.textSize = counterSize
        accentedPaint.color = accentedCounterCustomColor?.getColor(context) ?: styleHolder.accentedCounterColor
        unaccentedPaint.color = unaccentedCounterCustomColor?.getColor(context) ?: styleHolder.unaccentedCounterColor
    }

    private companion object {
        const val DIVIDER = " / "
    }
}
