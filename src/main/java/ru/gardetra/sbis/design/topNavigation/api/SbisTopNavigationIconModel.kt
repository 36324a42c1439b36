package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Модель для отображения [SbisTopNavigationImage.Icon] в шапке.
 *
 * @property icon Иконка.
 * @property customColor Кастомный цвет.
 */
data class SbisTopNavigationIconModel(
    val icon: SabyFontIcon,
    val customColor: SbisColor? = null
)
