package ru.gardetra.sbis.document.impl.card.items

import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Результат, полученный от [DocumentItemsProvider].
 *
 * @param sections список секций с данными
 * @param messagePositionToScroll позиция сообщения документа, к которому будет осуществлен скролл
 *
 */
internal class DocumentItemsProviderResult(
    val sections: Sections,
    val messagePositionToScroll: Int
)
