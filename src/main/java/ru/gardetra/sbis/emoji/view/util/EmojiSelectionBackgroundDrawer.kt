/*
 * Paints a rounded fill behind a view while it is selected and keeps the fill color in step with a
 * custom color and the current theme. The paint starts with the style holder's selection color.
 * Once a custom SbisColor is set, it takes precedence and is resolved against the colors of the
 * last theme model received. updateAppearance refreshes the style holder before recomputing, so
 * the fallback reads the new value.
 */
package ru.gardetra.sbis.emoji.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity

/**
 * Класс, который реализует логику проверки и отрисовки подложки под эмоджи, которое выбрал пользователь.
 * @property view View, для которого предназначено отображение подложки
 * @property styleHolder Хранилище стилей
 */
internal class EmojiSelectionBackgroundDrawer(
    private val view: View,
    private val styleHolder: EmojiStyleHolder,
) : ThemedEntity {

    private var customBackgroundColor: SbisColor? = null
    private var themeModel: ThemeModel? = null

    private val backgroundPaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = styleHolder.color.selectionBackground
            style = Paint.Style.FILL
        }
    }

    private fun updateBackgroundColor() {
        backgroundPaint.color = customBackgroundColor?.getColor(
            context = view.context,
            themeColors = themeModel?.colors
        ) ?: styleHolder.color.selectionBackground
    }

    /**
     * Отрисовка фона выбранной эмоджи.
     */
    fun drawBackgroundIfNeeded(canvas: Canvas) {
        if (!view.isSelected) return

        // Radii of half the height give fully rounded ends. A 60×32 view gets 16 px radii, and a
        // square view becomes a circle.
        val rx: Float = view.height / 2f
        val ry: Float = view.height / 2f
        canvas.drawRoundRect(0f, 0f, view.width.toFloat(), view.height.toFloat(), rx, ry, backgroundPaint)
    }

    /**
     * Устанавливает цвет фона подложки.
     */
    fun setBackgroundColor(color: SbisColor) {
        // Setting an equal color does nothing, which avoids a needless invalidate.
        if (customBackgroundColor == color) return

        customBackgroundColor = color
        backgroundPaint.color = color.getColor(view.context, themeModel?.colors)

        view.invalidate()
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        if (themeModel == this.themeModel) return

        this.themeModel = themeModel
        styleHolder.updateAppearance(context = view.context, themeColors = themeModel?.colors)

        updateBackgroundColor()
    }
}
