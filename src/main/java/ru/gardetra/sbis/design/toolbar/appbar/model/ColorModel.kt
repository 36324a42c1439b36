package ru.gardetra.sbis.design.toolbar.appbar.model

import androidx.annotation.ColorInt

/**
 * Цветовая модель шапки.
 *
 * @property color основной цвет шапки
 * @property darkText использовать ли тёмный текст и иконки на шапке
 * @property canChangeStatusBarLightMode можно ли менять режим иконок статус-бара под цвет шапки
 * @property canChangeStatusBarColor можно ли красить статус-бар в цвет шапки
 * @property shouldBottomShadowVisible показывать ли тень под шапкой
 */
data class ColorModel(
    @ColorInt val color: Int,
    val darkText: Boolean,
    val canChangeStatusBarLightMode: Boolean = true,
    val canChangeStatusBarColor: Boolean = true,
    val shouldBottomShadowVisible: Boolean = false
)
