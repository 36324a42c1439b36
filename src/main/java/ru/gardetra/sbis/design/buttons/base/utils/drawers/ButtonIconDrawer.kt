/*
 * Draws a button icon in a sizePx by sizePx square from the origin. A font glyph is centred with a
 * TextPaint, a Spanned text goes through a cached StaticLayout, and a Drawable is stretched to the
 * square. The owner sets icon, sizePx, colors and alphas before draw. The colour is taken from the
 * view's drawable state on every draw, so a state change needs only a redraw.
 */
package ru.gardetra.sbis.design.buttons.base.utils.drawers

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.withTranslation
import kotlin.math.ceil
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonDrawableIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.CaptionAlphas

/**
 * Отрисовщик иконки кнопки: символа шрифта иконок или изображения.
 */
internal class ButtonIconDrawer(private val view: View) : ButtonComponentDrawer {

    /**
     * Centre alignment makes drawText's x the horizontal middle of the glyph, and draw passes
     * sizePx / 2 as x.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Иконка. */
    var icon: SbisButtonIcon? = null

    /** Размер иконки, px. */
    var sizePx: Int = 0

    /** Цвета иконки по состояниям. */
    var colors: ColorStateList = ColorStateList.valueOf(Color.BLACK)

    /** Прозрачность иконки по состояниям. */
    var alphas: CaptionAlphas.StateList = CaptionAlphas.StateList()

    /** Есть ли что рисовать. */
    val isVisible: Boolean
        get() = when (val icon = icon) {
            is SbisButtonTextIcon -> !icon.icon.isNullOrEmpty()
            is SbisButtonDrawableIcon -> true
            // With no icon, isVisible is false, so width and height report 0 and the owner
            // reserves no space.
            null -> false
        }

    /**
     * A null icon or a text icon with null or empty text takes no width, while a drawable icon
     * always takes sizePx.
     */
    override val width: Float
        get() = if (isVisible) sizePx.toFloat() else 0f

    /**
     * The icon is square, so height follows width, including 0 when hidden.
     */
    override val height: Float
        get() = width

    /** Цвет иконки в текущем состоянии кнопки. */
    private fun currentColor(): Int {
        val state = view.drawableState
        val color = colors.getColorForState(state, colors.defaultColor)
        // Scales the colour's alpha by the state alpha on a 0..255 scale: alpha 255 with state
        // alpha 128 gives 255 * 128 / 255 = 128, and integer division rounds down.
        return Color.argb(Color.alpha(color) * alphas.getByStateHex(state) / 255, Color.red(color), Color.green(color), Color.blue(color))
    }

    override fun draw(canvas: Canvas) {
        when (val icon = icon) {
            is SbisButtonTextIcon -> {
                // a styled text (the today button's month, day and weekday) keeps its own sizes, colours and lines
                val styled = icon.icon
                // Spanned text leaves the glyph path and draws through drawSpanned, keeping its
                // span styling and line breaks.
                if (styled is Spanned && styled.isNotEmpty()) return drawSpanned(canvas, styled, icon)
                val text = icon.icon?.toString().orEmpty()
                // Null or empty text draws nothing, which matches isVisible.
                if (text.isEmpty()) return
                // The paint is shared, so the typeface, size and colour are set again on every
                // draw.
                paint.typeface = icon.getTypeface(view.context)
                paint.textSize = sizePx.toFloat()
                paint.color = currentColor()
                // Ascent is negative, so this puts the text's vertical middle at the square's
                // centre: size 24 with ascent -22 and descent 6 gives 12 - (-8) = 20.
                val baseline = sizePx / 2f - (paint.descent() + paint.ascent()) / 2f
                canvas.drawText(text, sizePx / 2f, baseline, paint)
            }
            is SbisButtonDrawableIcon -> {
                // mutate keeps the bounds and tint set here from changing other drawables that
                // share this one's constant state.
                val drawable = icon.icon.mutate()
                drawable.setBounds(0, 0, sizePx, sizePx)
                // Only icons with their own style are tinted; the rest keep the drawable's own
                // colours.
                if (icon.style != null) DrawableCompat.setTint(drawable, currentColor())
                drawable.draw(canvas)
            }
            null -> Unit
        }
    }

    /** The styled text's layout, laid out again only for another text, size or typeface. */
    private var spannedLayout: StaticLayout? = null

    private fun drawSpanned(canvas: Canvas, text: Spanned, icon: SbisButtonTextIcon) {
        val typeface = icon.getTypeface(view.context)
        // The cached layout is reused only for the same text instance (identity, not equality),
        // size and typeface. Otherwise a new layout is built as wide as the text's unwrapped
        // width, so lines break only where the text has explicit breaks.
        val layout = spannedLayout
            ?.takeIf { it.text === text && it.paint.textSize == sizePx.toFloat() && it.paint.typeface == typeface }
            ?: run {
                val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.typeface = typeface
                    textSize = sizePx.toFloat()
                }
                val width = ceil(Layout.getDesiredWidth(text, textPaint)).toInt()
                StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build()
            }.also { spannedLayout = it }
        // The paint colour is reset on every draw so state changes apply without a rebuild, while
        // spans with their own colour override it.
        layout.paint.color = currentColor()
        // Centres the layout in the square; if it is larger than sizePx, the offsets turn negative
        // and it spreads past the square's edges.
        canvas.withTranslation((sizePx - layout.width) / 2f, (sizePx - layout.height) / 2f) { layout.draw(this) }
    }
}
