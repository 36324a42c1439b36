package ru.gardetra.sbis.tasks.ui.faces.common

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel

/**
 * Структура фильтрации списка лиц
 * @param text текст искомого лица
 */
@Deprecated("Переход на CRUD-овый модуль задач")
open class FacesFilter(
    open val text: String,
    open val eventId: Long?
) {
    /**
     * Фабрика фильтров для выбора лиц
     * @property eventId - id события
     */
    open class Factory<T : FacesFilter>(
        var eventId: Long?
    ) : FilterFactory<DefaultRecipientSelectorItemModel, T, Any> {

        /**
         * The cast is unchecked because this always builds a plain FacesFilter. A factory whose T
         * is a subclass must override createFilter, or the caller gets a ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFilter(meta: FilterMeta<out DefaultRecipientSelectorItemModel, out Any>): T {
            return FacesFilter(meta.query, eventId) as T
        }
    }
}
