package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Модель кастомного тэга фильтра.
 *
 * @property text           отображаемый текст.
 * @property textColor      цвет текста.
 * @property backgroundColor цвет заднего фона.
 */
data class CustomFilterItem(val text: String, val textColor: SbisColor, val backgroundColor: SbisColor)
