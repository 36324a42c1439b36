package ru.gardetra.sbis.design.hello_screen.ui.view

import androidx.annotation.ColorInt

/**
 * Модель данных градиента.
 * @property color - цвет градиента.
 * @property isEmptyWidget - это пустой виджет или нет.
 */
internal data class GradientModel(
    @ColorInt val color: Int,
    val isEmptyWidget: Boolean
)
