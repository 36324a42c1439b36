package ru.gardetra.sbis.design.tabs.api

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Стиль вкладок; null - значение по умолчанию.
 *
 * @property fontSize размер текста вкладок
 * @property titleSelectedColor цвет текста выбранной вкладки
 * @property titleUnselectedColor цвет текста остальных вкладок
 * @property isUnderlineVisible подчёркивать ли выбранную вкладку
 * @property indicatorColor цвет подчёркивания
 */
data class SbisTabsStyle(
    val fontSize: SbisDimen? = null,
    val titleSelectedColor: SbisColor? = null,
    val titleUnselectedColor: SbisColor? = null,
    val isUnderlineVisible: Boolean = true,
    val indicatorColor: SbisColor? = null
)
