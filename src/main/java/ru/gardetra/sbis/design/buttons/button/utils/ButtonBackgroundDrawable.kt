package ru.gardetra.sbis.design.buttons.button.utils

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import kotlin.math.roundToInt

/**
 * Фон кнопки: заливка и обводка по состояниям, скругление углов и градиент.
 * У недоступной кнопки обводка рисуется толщиной для режима только чтения.
 */
internal class ButtonBackgroundDrawable : GradientDrawable() {

    private var strokeWidth = 0f
    private var readOnlyStrokeWidth = 0f
    private var strokeColors: ColorStateList = ColorStateList.valueOf(0)
    private var fillColors: ColorStateList = ColorStateList.valueOf(0)

    /**
     * Состояние кнопки, от которого зависит толщина обводки.
     */
    var buttonState: SbisButtonState = SbisButtonState.ENABLED
        set(value) {
            if (field == value) return
            field = value
            applyStroke()
        }

    override fun setColor(colorStateList: ColorStateList?) {
        fillColors = colorStateList ?: ColorStateList.valueOf(0)
        super.setColor(colorStateList)
    }

    /**
     * Задать обводку толщиной [width] (и [readOnlyWidth] для недоступной кнопки) цветами [colors].
     */
    fun setStroke(width: Float, readOnlyWidth: Float, colors: ColorStateList) {
        strokeWidth = width
        readOnlyStrokeWidth = readOnlyWidth
        strokeColors = colors
        applyStroke()
    }

    override fun setStroke(width: Int, colorStateList: ColorStateList?) {
        strokeWidth = width.toFloat()
        readOnlyStrokeWidth = width.toFloat()
        strokeColors = colorStateList ?: ColorStateList.valueOf(0)
        super.setStroke(width, colorStateList)
    }

    /**
     * Включить градиент от основного цвета заливки к [color].
     */
    fun setGradientColor(@ColorInt color: Int) {
        colors = intArrayOf(fillColors.getColorForState(state, fillColors.defaultColor), color)
    }

    private fun applyStroke() {
        val width = if (buttonState == SbisButtonState.DISABLED) readOnlyStrokeWidth else strokeWidth
        super.setStroke(width.roundToInt(), strokeColors)
    }
}
