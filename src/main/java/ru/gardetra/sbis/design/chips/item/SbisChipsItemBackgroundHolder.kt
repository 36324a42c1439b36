package ru.gardetra.sbis.design.chips.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.Px
import ru.gardetra.sbis.design.chips.models.SbisChipsBackgroundStyle
import ru.gardetra.sbis.design.chips.models.SbisChipsViewMode

/**
 * Фон плашки [SbisChipsItemView] для состояний: недоступна, нажата, выбрана и обычное.
 *
 * @param context контекст.
 * @param styleHolder параметры плашки.
 * @param style стиль фона плашки.
 */
internal class SbisChipsItemBackgroundHolder(
    private val context: Context,
    private val styleHolder: SbisChipsItemStyleHolder,
    private var style: SbisChipsBackgroundStyle
) {

    private var viewMode: SbisChipsViewMode = SbisChipsViewMode.FILLED

    private val disabledShape = GradientDrawable()
    private val pressedShape = GradientDrawable()
    private val selectedShape = GradientDrawable()
    private val defaultShape = GradientDrawable()

    init {
        disabledShape.setColor(styleHolder.readOnlyBackgroundColor)
        disabledShape.setStroke(styleHolder.readOnlyBorderThickness, styleHolder.readOnlyBorderColor)
        pressedShape.setColor(styleHolder.pressedBackgroundColor)
        updateStyle()
    }

    /**
     * Собрать фон для плашки, которая может быть выбрана [isCanSelected] и нажата [isCanPressed].
     */
    fun changeBackground(isCanSelected: Boolean, isCanPressed: Boolean): Drawable = StateListDrawable().apply {
        addState(intArrayOf(-android.R.attr.state_enabled), disabledShape)
        if (isCanPressed) addState(intArrayOf(android.R.attr.state_pressed), pressedShape)
        if (isCanSelected) addState(intArrayOf(android.R.attr.state_selected), selectedShape)
        addState(intArrayOf(), defaultShape)
    }

    /**
     * Изменить высоту плашки [height], от которой зависит скругление углов.
     */
    fun changeSize(@Px height: Int) {
        val radius = styleHolder.cornerRadius.takeUnless { it.isNaN() } ?: (height / 2f)
        listOf(disabledShape, pressedShape, selectedShape, defaultShape).forEach { it.cornerRadius = radius }
    }

    /**
     * Изменить стиль плашки.
     */
    fun changeSelectedStyle(style: SbisChipsBackgroundStyle, isCanSelected: Boolean) {
        this.style = style
        updateStyle()
    }

    /**
     * Изменить режим отображения плашки.
     */
    fun changeViewMode(viewMode: SbisChipsViewMode, style: SbisChipsBackgroundStyle) {
        this.viewMode = viewMode
        this.style = style
        updateStyle()
    }

    /**
     * Плашка выбрана или выбор снят: фон следует состоянию View, обновляется только его отрисовка.
     */
    fun changeSelected(selected: Boolean) {
        selectedShape.invalidateSelf()
        defaultShape.invalidateSelf()
    }

    private fun updateStyle() {
        selectedShape.setColor(style.getBackgroundColorSelected(context))
        val borderThickness = style.getBorderThicknessSelected(context)
        selectedShape.setStroke(borderThickness, style.getBorderColorSelected(context))
        defaultShape.setColor(style.getBackgroundColor(context))
    }
}
