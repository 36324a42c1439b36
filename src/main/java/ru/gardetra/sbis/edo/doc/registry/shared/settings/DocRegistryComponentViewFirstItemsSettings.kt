package ru.gardetra.sbis.edo.doc.registry.shared.settings

import ru.gardetra.sbis.crud4.view.FirstItemFactory

/**
 * Настройки первых элементов верхнего уровня листы.
 *
 * @property beforeFoldersItemFactories фабрики дополнительных слоёв, которые отображаются над панелью со списком
 * папок.
 * @property afterFoldersItemFactories фабрики дополнительных слоёв, которые отображаются под панелью со списком
 * папок.
 */
class DocRegistryComponentViewFirstItemsSettings(
    val beforeFoldersItemFactories: List<FirstItemFactory<*>> = emptyList(),
    val afterFoldersItemFactories: List<FirstItemFactory<*>> = emptyList()
)
