package ru.gardetra.sbis.design_selection.domain

import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Выбор элементов [ITEM] через контроллер [controller].
 */
class SelectionInteractor<ITEM : SelectionItem>(
    private val controller: SelectionControllerWrapper<*, *, *, *, *, *, ITEM>
) {

    /** Выбранные элементы. */
    val selectedItems: List<ITEM> get() = controller.getSelectedItems()

    /** Добавить [item] к выбранным; false - сервис отказал в выборе. */
    fun select(item: ITEM): Boolean = controller.select(item)

    /** Заменить все выбранные элементы элементом [item]. */
    fun replaceSelected(item: ITEM) = controller.replaceSelected(item)

    /** Снять выбор с [item]. */
    fun unselect(item: ITEM) = controller.unselect(item)
}
