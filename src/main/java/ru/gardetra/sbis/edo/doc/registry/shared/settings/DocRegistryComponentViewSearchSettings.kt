package ru.gardetra.sbis.edo.doc.registry.shared.settings

import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterBehavior

/**
 * Настройки представления поиска по фильтрам.
 *
 * @property hideOnEmptyByDefFilterCollection true, для того, чтобы показывать панель поиска
 * только если только задано что-то дополнительно к фильтрам по умолчанию в конструкторе реестра.
 * @property behaviour начальное поведение панели поиска.
 */
class DocRegistryComponentViewSearchSettings(
    val hideOnEmptyByDefFilterCollection: Boolean = false,
    val behaviour: SbisTopNavigationFooterBehavior = SbisTopNavigationFooterBehavior.INITIALLY_VISIBLE
)
