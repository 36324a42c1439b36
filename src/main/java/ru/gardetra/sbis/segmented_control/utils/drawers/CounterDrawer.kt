/*
 * Draws a counter string as one centered StaticLayout whose width is the text's measured width,
 * capped by maxWidth. The layout is built on construction and rebuilt each time maxWidth gets a
 * different value, and height and width always read the current layout. draw paints it only while
 * isVisible is true. setTint recolors the layout's paint and reports whether the color changed.
 */
package ru.gardetra.sbis.segmented_control.utils.drawers

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.Px

import kotlin.math.min
import kotlin.math.roundToInt

import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

/**
 * Отрисовщик текста счетчика для вью сегмента.
 *
 * @param text текст отрисовщика
 * @param textHeight высота одной строки текста в пикселях
 */
class CounterDrawer(
    private val text: CharSequence,
    @Px
    private val textHeight: Int,
) : ControlTextComponentDrawer {

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = textHeight.toFloat() }
    /**
     * Measured once with the paint above; this is the widest the layout can ever be.
     */
    private val textWidth: Int = textPaint.getTextWidth(text)

    override var maxWidth: Float = Float.MAX_VALUE
        set(value) {
            // Assigning the same width again skips rebuilding the layout.
            if (field == value) return
            field = value
            // ширина нового макета вычисляется в зависимости от нового значения ширины
            layout = createLayout()
        }

    /**
     * Declared after textPaint, textWidth and maxWidth because createLayout reads all three while
     * this initializer runs.
     */
    private var layout: Layout = createLayout()
    override var isVisible: Boolean = true
    override val height: Float
        get() = layout.height.toFloat()
    override val width: Float
        get() = layout.width.toFloat()

    override fun draw(canvas: Canvas) {
        if (isVisible) {
            layout.draw(canvas)
        }
    }

    override fun setTint(color: Int): Boolean {
        // Returns false and leaves the paint alone when the color already matches; returns true
        // only after a real change.
        if (layout.paint.color == color) return false

        layout.paint.color = color
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CounterDrawer

        // Only text and textHeight take part in equality; maxWidth, tint and visibility are
        // ignored.
        if (text != other.text) return false
        if (textHeight != other.textHeight) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode() * 31 + textHeight
    }

    private fun createLayout(): StaticLayout {
        return StaticLayoutConfigurator.createStaticLayout(
            source = text,
            basePaint = textPaint
        ) {
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            // Example: textWidth 120 with maxWidth 80.4 gives width 80. With the default
            // Float.MAX_VALUE, roundToInt yields Int.MAX_VALUE, so the width stays 120.
            width = min(textWidth, this@CounterDrawer.maxWidth.roundToInt())
        }
    }
}
