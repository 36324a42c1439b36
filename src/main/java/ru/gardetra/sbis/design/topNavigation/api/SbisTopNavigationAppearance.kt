package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Настройки внешнего вида заголовков шапки.
 *
 * @param largeTitleSize размер шрифта шапки в развернутом состоянии
 * @param smallTitleSize размер шрифта шапки в свернутом состоянии
 * @param smallTitleLetterSpacing межбуквенный интервал текста в свернутом состоянии
 *
 * @see SbisDimen параметры задаются в виде [SbisDimen]
 */
data class SbisTopNavigationAppearance(
    val largeTitleSize: SbisDimen? = null,
    val smallTitleSize: SbisDimen? = null,
    val smallTitleLetterSpacing: SbisDimen? = null
)
