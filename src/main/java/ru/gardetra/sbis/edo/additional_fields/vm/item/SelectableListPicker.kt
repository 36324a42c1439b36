package ru.gardetra.sbis.edo.additional_fields.vm.item

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem

/**
 * Интерфейс для работы с выбором списка значений.
 */
interface SelectableListPicker {

    /**
     * Событие выбора списка значений.
     */
    val selectableListPickedEvent: Flow<SelectableListPickedEvent>

    /**
     * Отобразить окно выбора списка значений.
     *
     * @param id ID дополнительного поля ввода.
     * @param title заголовок дополнительного поля ввода
     * @param items список доступных значений
     * @param isMultiple `true` если допустимо выбирать несколько значений
     * @param isSearchable `true` если допустим поиск значений
     */
    fun showSelectableListPicker(
        id: UUID,
        title: String,
        items: List<ListItem>,
        isMultiple: Boolean,
        isSearchable: Boolean)
}
