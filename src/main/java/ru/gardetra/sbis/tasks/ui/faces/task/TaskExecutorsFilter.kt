/*
 * Defines a filter that carries only a search text, plus a factory that builds one from selection
 * metadata by taking its query.
 */
package ru.gardetra.sbis.tasks.ui.faces.task

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.tasks.ui.faces.common.FacesFilter

@Deprecated("Переход на CRUD-овый модуль задач")
data class TaskExecutorsFilter(
        override val text: String
) : FacesFilter(text, null) {

    class Factory constructor(id: Long?) : FacesFilter.Factory<TaskExecutorsFilter>(id) {
        /**
         * Only meta.query is read, and the id given to Factory goes solely to the base class.
         */
        override fun createFilter(meta: FilterMeta<out DefaultRecipientSelectorItemModel, out Any>): TaskExecutorsFilter {
            return TaskExecutorsFilter(meta.query)
        }
    }
}
