/*
 * Lays out and draws a button title as a StaticLayout cached in layout. Setting text, textSizePx,
 * isMultiline or a different maxWidth drops the cache, and width, height, baseLine and draw
 * rebuild it on demand, so the owner must set maxWidth before reading sizes. A single-line title
 * is ellipsized at the end, a multiline one wraps, and its colour comes from the view's drawable
 * state at draw time.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.withTranslation
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.base.models.style.CaptionAlphas
import kotlin.math.ceil
import kotlin.math.max

/**
 * Отрисовщик заголовка кнопки: одна строка с многоточием или несколько строк.
 */
internal class ButtonTitleDrawer(private val view: View) : ButtonComponentDrawer {

    /**
     * If Roboto Medium fails to load, the paint keeps its default typeface.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = runCatching { TypefaceManager.getRobotoMediumFont(view.context) }.getOrNull()
    }
    /**
     * Null means out of date; requireLayout rebuilds it.
     */
    private var layout: StaticLayout? = null

    /** Текст заголовка. */
    var text: CharSequence? = null
        set(value) {
            field = value
            layout = null
        }

    /** Размер шрифта, px. */
    var textSizePx: Float = 0f
        set(value) {
            field = value
            layout = null
        }

    /** Разрешён ли перенос на несколько строк. */
    var isMultiline: Boolean = false
        set(value) {
            field = value
            layout = null
        }

    /** Цвета заголовка по состояниям. */
    var colors: ColorStateList = ColorStateList.valueOf(Color.BLACK)

    /** Прозрачность заголовка по состояниям. */
    var alphas: CaptionAlphas.StateList = CaptionAlphas.StateList()

    /** Ширина текста без ограничений, px. */
    val desiredWidth: Float
        get() {
            // Writing textSize into the shared paint here also prepares the paint for
            // requireLayout.
            paint.textSize = textSizePx
            return if (text.isNullOrEmpty()) 0f else Layout.getDesiredWidth(text, paint)
        }

    /** Наибольшая доступная ширина, px. */
    var maxWidth: Int = Int.MAX_VALUE
        set(value) {
            // An unchanged width keeps the cached layout even though measure assigns maxWidth on
            // every pass.
            if (field == value) return
            field = value
            layout = null
        }

    private fun requireLayout(): StaticLayout = layout ?: run {
        paint.textSize = textSizePx
        val source = text ?: ""
        // A negative maxWidth, which happens when paddings exceed the measured width, is treated
        // as 0.
        val available = max(0, maxWidth)
        // Natural width capped by the available space: text of 120.3 px gives 100 with maxWidth
        // 100 and 121 with maxWidth 200.
        val width = ceil(desiredWidth).toInt().coerceAtMost(available)
        // A single line shortens the text itself to the width, while multiline keeps the source
        // and lets StaticLayout wrap it.
        val content = if (isMultiline) source else TextUtils.ellipsize(source, paint, width.toFloat(), TextUtils.TruncateAt.END)
        StaticLayout.Builder.obtain(content, 0, content.length, paint, max(width, 0))
            .setIncludePad(false)
            .setMaxLines(if (isMultiline) Int.MAX_VALUE else 1)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
            .also { layout = it }
    }

    /** Есть ли что рисовать. */
    val isVisible: Boolean
        get() = !text.isNullOrEmpty()

    /**
     * This is the laid-out width, which can be smaller than desiredWidth once maxWidth caps it.
     */
    override val width: Float
        get() = if (isVisible) requireLayout().width.toFloat() else 0f

    override val height: Float
        get() = if (isVisible) requireLayout().height.toFloat() else 0f

    /** Базовая линия первой строки от верха заголовка, px. */
    val baseLine: Float
        get() = if (isVisible) requireLayout().getLineBaseline(0).toFloat() else 0f

    override fun draw(canvas: Canvas) {
        if (!isVisible) return
        val state = view.drawableState
        val color = colors.getColorForState(state, colors.defaultColor)
        // Multiplies the colour's alpha by the state alpha on a 0..255 scale, as the icon drawer
        // does.
        paint.color = Color.argb(
            Color.alpha(color) * alphas.getByStateHex(state) / 255, Color.red(color), Color.green(color), Color.blue(color)
        )
        // Without offsets, withTranslation only saves and restores the canvas around the layout's
        // draw.
        canvas.withTranslation { requireLayout().draw(this) }
    }
}
