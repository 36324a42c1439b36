package ru.gardetra.sbis.edo.regulations.impl.view

import ru.gardetra.sbis.edo.regulations.decl.config.RegulationCustomItem

/**
 * Перехватывает нажатие для переданного [item].
 *
 * @param item елемент, на который нажал пользователь.
 * @param fragment родительский фрагмент.
 */
internal class ItemClickAction(
    private val item: RegulationCustomItem,
    private val fragment: RegulationSelectionFragment
) : () -> Unit {

    /**
     * The handler gets the parent fragment, not the item; the item only decides which handler
     * runs.
     */
    override fun invoke() {
        item.onClickHandler.onItemClick(fragment)
    }
}
