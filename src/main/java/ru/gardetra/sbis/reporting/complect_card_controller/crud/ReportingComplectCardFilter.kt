/*
 * Turns a complect card list filter holding a UUID into the view filter for the list query,
 * through a builder that copies the UUID.
 */
package ru.gardetra.sbis.reporting.complect_card_controller.crud

import java.io.Serializable
import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр для списочного документа ComplectCardController.
 */
class ReportingComplectCardFilter : ListFilter(), Serializable {
    /**
     * Must be assigned before queryBuilder is called, or the lateinit access throws.
     */
    lateinit var uuid: UUID

    override fun queryBuilder(): ListFilter.Builder<*, *> = Builder(uuid)

    class Builder(private val uuid: UUID) :
        AnchorPositionQueryBuilder<Any, ReportingComplectCardViewFilter>() {

        override fun build(): ReportingComplectCardViewFilter =
            ReportingComplectCardViewFilter(uuid)
    }
}
