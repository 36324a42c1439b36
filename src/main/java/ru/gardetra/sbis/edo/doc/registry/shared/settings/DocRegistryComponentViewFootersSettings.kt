package ru.gardetra.sbis.edo.doc.registry.shared.settings

import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/**
 * Настройки футеров нижнего уровня.
 *
 * @property beforeSearchFooterItems элементы, которые отображаются над полем поиска или в ином случае над списком.
 * @property afterSearchFooterItems элементы, которые отображаются под полем поиска или в ином случае над списком.
 */
class DocRegistryComponentViewFootersSettings(
    val beforeSearchFooterItems: List<SbisTopNavigationFooterItem> = emptyList(),
    val afterSearchFooterItems: List<SbisTopNavigationFooterItem> = emptyList()
)
