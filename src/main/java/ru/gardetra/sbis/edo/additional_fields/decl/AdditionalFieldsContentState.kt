package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Состояние содержимого компонента дополнительных полей.
 */
sealed interface AdditionalFieldsContentState {

    /** Полей для отображения нет. */
    object Empty : AdditionalFieldsContentState

    /**
     * Элементы списка для отображения.
     *
     * @param items элементы списка.
     */
    class Items(items: List<BindingItem<*>>) : AdditionalFieldsContentState, List<BindingItem<*>> by items
}
