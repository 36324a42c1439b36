package ru.gardetra.sbis.communication_decl.selection.universal

import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase

/**
 * Сценарий универсального выбора.
 */
sealed class UniversalSelectionUseCase : SelectionUseCase {

    /**
     * Выбор значений прикладного списка дополнительных полей.
     *
     * @property typeName тип поля
     * @property kindName вид поля
     * @property isMultiple можно выбрать несколько значений
     */
    class SelectAppliedAddFieldsUseCase(
        val typeName: String,
        val kindName: String?,
        val isMultiple: Boolean
    ) : UniversalSelectionUseCase()
}
