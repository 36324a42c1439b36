package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/**
 * Класс, описывающий конфигурацию тулбара.
 *
 * @property content контент, содержимое тулбара.
 * @property beforeMenuButtons набор кнопок, размещаемых перед кнопкой-меню.
 * @property afterMenuButtons набор кнопок, размещаемых после кнопки-меню.
 * @property backgroundColor цвет фона тулбара или `null` если цвет фона не задан.
 * @property footerItems элементы нижней части тулбара или `null`, если они не заданы.
 */
data class DocCardToolbarConfig(
    val content: DocCardToolbarContent?,
    val beforeMenuButtons: List<DocCardToolbarButton>,
    val afterMenuButtons: List<DocCardToolbarButton>,
    val backgroundColor: SbisColor?,
    val footerItems: List<SbisTopNavigationFooterItem>?,
)
