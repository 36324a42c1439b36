package ru.gardetra.sbis.crud.activity_controller

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActivityFilter
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/***
 * Фильтр для списковых запросов дневной лены
 *
 */
class CalendarActivityListFilter internal constructor() : ListFilter(), Serializable {

    /**
     * Each call returns a new builder, so values set for one query do not carry into the next.
     */
    override fun queryBuilder(): Builder<*, *> = CalendarActivityListFilterBuilder()

    /**
     * Класс используется для создания запроса, на получение дневной ленты, отфильтрованные по параметрам
     * Например: дата начала периода [dateFrom], дата конца периода [dateTo], идентификатор профиля [personUuid]
     * Тип(режим) активности [ActivityTypeForFilter], идентификатор карты [mapPlaceUuid].
     *
     */
    class CalendarActivityListFilterBuilder : Builder<Any?, ActivityFilter>() {

        private var dateFrom: Date? = null
        private var dateTo: Date? = null
        // Used when personUuid() is never called.
        private var personUuid: UUID = UUIDUtils.NIL_UUID
        private var mapPlaceUuid: UUID? = null
        private var activityTypeForFilter: ActivityTypeForFilter? = null

        fun dateFrom(date: Date) = apply { dateFrom = date }

        fun dateTo(date: Date) = apply { dateTo = date }

        fun personUuid(personUuid: UUID) = apply { this.personUuid = personUuid }

        fun mapPlaceUuid(mapPlaceUuid: UUID?) = apply { this.mapPlaceUuid = mapPlaceUuid }

        fun activityTypeForFilter(activityTypeForFilter: ActivityTypeForFilter) =
            apply { this.activityTypeForFilter = activityTypeForFilter }

        // Throws NullPointerException unless dateFrom, dateTo and activityTypeForFilter were all
        // set. personUuid falls back to NIL_UUID and mapPlaceUuid may stay null.
        override fun build() = ActivityFilter(
            personUuid,
            dateFrom!!,
            dateTo!!,
            activityTypeForFilter!!,
            mapPlaceUuid
        )
    }
}
