package ru.gardetra.sbis.design.selection.ui.contract.recipient

import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Поставщик данных списка выбора получателей.
 *
 * @param DATA тип получателя.
 */
interface RecipientSelectorDataProvider<DATA : RecipientSelectorItemModel> {

    /**
     * Загрузить очередную порцию получателей.
     *
     * @param selection выбранные получатели.
     * @param items уже загруженные получатели.
     * @param searchText строка поиска.
     */
    fun fetchItems(selection: Set<DATA>, items: List<DATA>, searchText: String): RecipientListModel<DATA>
}
