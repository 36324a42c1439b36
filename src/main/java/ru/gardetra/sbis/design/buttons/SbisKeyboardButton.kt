/*
 * Measures a square from the size's height plus padding. When pressed, it fills a circle of that
 * diameter, then draws either the icon glyph or the title text centred inside it.
 * drawableStateChanged forces a redraw, so the pressed circle appears and disappears with touch.
 * An icon, when set, takes priority over the title.
 */
package ru.gardetra.sbis.design.buttons

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize
import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Круглая кнопка экранной клавиатуры (ввода ПИН-кода) с цифрой или иконкой.
 */
class SbisKeyboardButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * S until setSize is called.
     */
    private var size: SbisKeyboardButtonSize = SbisKeyboardButtonSize.S
    private var keyboardIcon: SbisKeyboardIcon? = null

    /** Заголовок кнопки (цифра). */
    var title: CharSequence? = null
        set(value) {
            field = value
            // The title doubles as the accessibility description.
            contentDescription = value
            invalidate()
        }

    init {
        isClickable = true
        isFocusable = true
    }

    /** Установить размер кнопки. */
    fun setSize(size: SbisKeyboardButtonSize) {
        this.size = size
        // The size drives the measured diameter as well as the circle and title size, so both a
        // new layout and a redraw are needed.
        requestLayout()
        invalidate()
    }

    /** Установить иконку кнопки; заголовок при этом не рисуется. */
    fun setKeyboardIcon(icon: SbisKeyboardIcon?) {
        keyboardIcon = icon
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a diameter d with 4 px padding on every side asks for d + 8 on each axis,
        // then resolves against the parent's specs.
        val diameter = size.height.getDimenPx(context)
        setMeasuredDimension(
            resolveSize(diameter + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(diameter + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Pressing changes only isPressed, and onDraw reads it, so the view must redraw on every state
     * change.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centre of the area inside the paddings. The circle, icon and text are all placed around
        // it.
        val cx = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        if (isPressed) {
            backgroundPaint.color = BackgroundColor.ACTIVE.getColor(context)
            canvas.drawCircle(cx, cy, size.height.getDimen(context) / 2f, backgroundPaint)
        }
        val icon = keyboardIcon
        if (icon != null) {
            paint.typeface = icon.icon.getTypeface(context)
            paint.textSize = icon.size.globalVar.getDimen(context)
            // The icon colour is resolved for the current drawable state, so pressed or other
            // state colours apply. Without an icon colour, the default text colour is used.
            paint.color = icon.color?.getColorForState(drawableState, icon.color.defaultColor) ?: TextColor.DEFAULT.getColor(context)
            canvas.drawText(icon.icon.symbol, cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
        } else {
            // With neither an icon nor a title, only the pressed circle, if any, is drawn.
            val text = title?.toString() ?: return
            // The paint is shared with the icon branch, so the icon font must be cleared before
            // drawing digits.
            paint.typeface = null
            paint.textSize = size.titleSize.getScaleOffDimen(context)
            paint.color = TextColor.DEFAULT.getColor(context)
            canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }
}
