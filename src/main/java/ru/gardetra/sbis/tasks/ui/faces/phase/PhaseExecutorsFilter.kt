/*
 * Search filter for picking executors of one phase. It carries the query text and eventId that all
 * face filters share, plus passageUuid and an optional taskReglamentUuid. The factory builds a new
 * filter from the selector's metadata for each query.
 */
package ru.gardetra.sbis.tasks.ui.faces.phase

import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.tasks.ui.faces.common.FacesFilter

@Deprecated("Переход на CRUD-овый модуль задач")
internal data class PhaseExecutorsFilter(
    override val text: String,
    val passageUuid: String,
    val taskReglamentUuid: String?,
    override val eventId: Long?
) : FacesFilter(text, eventId) {

    /**
     * passageUuid and taskReglamentUuid are mutable, so callers can change them between queries,
     * and each new filter takes their current values.
     */
    class Factory(
        var passageUuid: String,
        var taskReglamentUuid: String?,
        eventId: Long?
    ) : FacesFilter.Factory<PhaseExecutorsFilter>(eventId) {

        override fun createFilter(
            meta: FilterMeta<out DefaultRecipientSelectorItemModel, out Any>
        ): PhaseExecutorsFilter {
            // Only the text comes from the meta. For example, the query "iv" gives a filter with
            // text "iv" and the factory's other values.
            return PhaseExecutorsFilter(
                text = meta.query,
                passageUuid = passageUuid,
                taskReglamentUuid = taskReglamentUuid,
                eventId = eventId
            )
        }
    }
}
