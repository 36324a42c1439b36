package ru.gardetra.sbis.document.impl.ui.document.items

import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Списки view item-ов документа и положения позиций элементов на скролл.
 */
internal class DocumentItemsProviderResult(

    /**
     * Все элементы документа.
     */
    val sections: Sections,

    /**
     * Позиция элемента для скролла.
     */
    val messagePositionToScroll: Int,

    /**
     * Позиция подзадачи на скролл.
     */
    val subdocsPositionToScroll: Int
)
