/*
 * Draws one font icon glyph as a centered StaticLayout sized to a square inscribed in the segment.
 * The paint takes its text size from iconSize and its typeface from the icon. The layout is built
 * once at construction and is never rebuilt. segmentSize only sets the layout width and is not
 * stored. draw paints the layout while isVisible is true, and setTint recolors its paint and
 * reports whether anything changed.
 */
package ru.gardetra.sbis.segmented_control.utils.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint

import androidx.annotation.Dimension
import androidx.annotation.Px

import kotlin.math.roundToInt
import kotlin.math.sqrt

import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Отрисовщик текста иконки для вью сегмента.
 *
 * @property icon иконка отображаемая в отрисовщике.
 * @property iconSize размер текста в пикселях.
 * @param segmentSize размер стороны квадрата сегмента, внутри которого рисуется иконка, в пикселях.
 * @param context контекст используемый для загрузки ресурсов.
 */
class TextIconDrawer(
    private val icon: SabyFontIcon,
    @Px
    private val iconSize: Int,
    @Px
    segmentSize: Int,
    context: Context,
) : ControlComponentDrawer {

    private val paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = iconSize.toFloat()
        // The glyph is rendered with the icon's own font, loaded through the given context.
        typeface = icon.getTypeface(context)
    }

    // Сторона квадрата, диагональ которого равна размеру сегмента.
    @Dimension
    private val squareSize: Float = sqrt(2f) * segmentSize / 2f

    private val activeLayout: Layout = StaticLayoutConfigurator.createStaticLayout(
        source = icon.symbol,
        basePaint = paint,
    ) {
        includeFontPad = false
        alignment = Layout.Alignment.ALIGN_CENTER
        // Lines are not capped, so every line is kept if the symbol wraps at the layout width.
        maxLines = Integer.MAX_VALUE
        // The width is segmentSize divided by √2. For example, a 40 px segment gives squareSize ≈
        // 28.28 and a width of 28. A zero square size is passed on as -1 rather than 0.
        width = if (squareSize == 0f) -1 else squareSize.roundToInt()
    }
    override var isVisible: Boolean = true
    override val height: Float
        get() = activeLayout.height.toFloat()
    override val width: Float
        get() = activeLayout.width.toFloat()

    override fun draw(canvas: Canvas) {
        if (isVisible) {
            activeLayout.draw(canvas)
        }
    }

    override fun setTint(color: Int): Boolean {
        // Returns false without touching the paint when the color already matches.
        if (activeLayout.paint.color == color) return false

        activeLayout.paint.color = color
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextIconDrawer

        // segmentSize is not compared, so drawers for different segment sizes with the same icon
        // and iconSize are equal.
        if (icon != other.icon) return false
        if (iconSize != other.iconSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal drawers hash alike.
        return icon.hashCode() * 31 + iconSize
    }
}
