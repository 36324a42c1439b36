package ru.gardetra.sbis.crud.map_controller

import java.io.Serializable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.MapFilter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * ListFilter for the Calendar Map Crud
 */
class CalendarMapFilter: ListFilter(), Serializable {

    var date: Date = Date()

    /**
     * Defaults to the nil UUID; the value is passed into MapFilter without any check.
     */
    var personUuid: UUID = UUIDUtils.NIL_UUID

    /**
     * Фильтр для активностей конкретного контакта.
     * @param personUuid UUID - идентификатор контакта
     * @param date Date - опорная дата, относительно которой будут получены данные
     */
    class Builder(private val personUuid: UUID, private val date: Date): AnchorPositionQueryBuilder<Any, MapFilter>() {
        override fun build(): MapFilter = MapFilter(personUuid, date)
    }

    /**
     * The builder captures the current date and personUuid references; reassigning them afterwards
     * doesn't affect a builder already created.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> = CalendarMapFilter.Builder(personUuid, date)
}
