package ru.gardetra.sbis.design.view.input.searchinput.cloud.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Описывает контент дополнительного фильтра.
 *
 * @property text         текст.
 * @property icon     иконка.
 * @property iconColor цвет иконки.
 */
data class FilterContent(val text: String, val icon: PlatformSbisString, val iconColor: SbisColor)
