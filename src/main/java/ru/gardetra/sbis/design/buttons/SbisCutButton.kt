/*
 * Draws everything on the canvas with no child views. A horizontal separator line is split around
 * a pill-shaped outlined button in the centre. The button shows dots text in MORE mode, or an up
 * or down arrow glyph. type picks the content colour, and each theme colour is looked up again on
 * every draw. The height is fixed from InlineHeight.X4S plus padding, and the width comes from the
 * parent's spec.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonType
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Кнопка-разрез: линия-разделитель во всю ширину с небольшой кнопкой в центре ("ещё" или стрелка).
 */
class SbisCutButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Режим кнопки. */
    var mode: SbisCutButtonMode = SbisCutButtonMode.MORE
        set(value) {
            // Skips work when the mode is unchanged. The content description follows the mode's
            // name.
            if (field == value) return
            field = value
            contentDescription = value.name
            invalidate()
        }

    /** Тип кнопки. */
    var type: SbisCutButtonType = SbisCutButtonType.Default
        set(value) {
            // Unlike mode, there is no equality check, so every assignment redraws.
            field = value
            invalidate()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = BorderThickness.S.getDimen(context) }
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = BorderThickness.S.getDimen(context)
    }
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = IconSize.S.getDimen(context)
        // If loading the typeface throws, runCatching leaves it null and the default font is used.
        // The font of accordionArrowDown also draws the up arrow.
        typeface = runCatching { SabyIcon.Icon.accordionArrowDown.getTypeface(context) }.getOrNull()
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = IconSize.S.getDimen(context)
        // Same fallback for the bold font used by the MORE text.
        typeface = runCatching { TypefaceManager.getRobotoBoldFont(context) }.getOrNull()
    }
    /**
     * Reused on every draw so onDraw does not allocate.
     */
    private val buttonRect = RectF()

    init {
        isClickable = true
        isFocusable = true
        // Assigning the default in the property initializer does not run its setter, so the
        // description is set here.
        contentDescription = mode.name
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The content height is the same X4S value the button rectangle uses, so by default the
        // pill exactly fills the height between the paddings.
        val height = InlineHeight.X4S.getDimenPx(context) + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Vertical centre of the area inside the paddings, used by the line, the pill and the
        // text.
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val buttonHeight = InlineHeight.X4S.getDimen(context)
        // The button is twice as wide as it is high. Corner radii of half the height in
        // drawRoundRect make it a pill.
        val buttonWidth = buttonHeight * 2
        val centerX = width / 2f
        // For example, a width of 400 and a button height of 20 give centerX 200, a button width
        // of 40, and a rectangle spanning x 180 to 220.
        buttonRect.set(centerX - buttonWidth / 2, centerY - buttonHeight / 2, centerX + buttonWidth / 2, centerY + buttonHeight / 2)

        linePaint.color = SeparatorColor.DEFAULT.getColor(context)
        val gap = Offset.X2S.getDimen(context)
        // Each line half stops gap short of the button, leaving space on both sides of the
        // outline.
        canvas.drawLine(paddingLeft.toFloat(), centerY, buttonRect.left - gap, centerY, linePaint)
        canvas.drawLine(buttonRect.right + gap, centerY, (width - paddingRight).toFloat(), centerY, linePaint)

        buttonPaint.color = BorderColor.DEFAULT.getColor(context)
        canvas.drawRoundRect(buttonRect, buttonHeight / 2, buttonHeight / 2, buttonPaint)

        val contentColor = when (type) {
            SbisCutButtonType.Accented -> IconColor.PRIMARY
            SbisCutButtonType.Default -> IconColor.LABEL
        }.getColor(context)
        when (mode) {
            SbisCutButtonMode.MORE -> {
                textPaint.color = contentColor
                // The baseline is shifted by -(descent + ascent) / 2. Since ascent is negative,
                // this centres the text's glyph box on centerY instead of sitting it on the
                // baseline.
                canvas.drawText(MORE_TEXT, centerX, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
            }
            SbisCutButtonMode.ARROW_UP, SbisCutButtonMode.ARROW_DOWN -> {
                iconPaint.color = contentColor
                // Both arrows use the same paint and centring; only the symbol differs by mode.
                val symbol = if (mode == SbisCutButtonMode.ARROW_UP) SabyIcon.Icon.accordionArrowUp.symbol else SabyIcon.Icon.accordionArrowDown.symbol
                canvas.drawText(symbol, centerX, centerY - (iconPaint.descent() + iconPaint.ascent()) / 2, iconPaint)
            }
        }
    }

    private companion object {
        const val MORE_TEXT = "•••"
    }
}
