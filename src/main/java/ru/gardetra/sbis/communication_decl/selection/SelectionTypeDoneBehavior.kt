package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Поведение типов для ограничения возможности завершения выбора.
 */
fun interface SelectionTypeDoneBehavior: Serializable {

    /**
     * Метод для ограничения завершения выбора.
     *
     * @param typeId идентификатор типа, с которым успешно завершено окно.
     * @param selectedItems выбранные пользователем данные.
     * @param searchQuery текст, вбитый пользователем в окне поиска.
     */
    fun canCompleteSelection(
        typeId: SelectionTypeId,
        selectedItems: List<SelectionItemId>,
        searchQuery: String
    ): Boolean
}
