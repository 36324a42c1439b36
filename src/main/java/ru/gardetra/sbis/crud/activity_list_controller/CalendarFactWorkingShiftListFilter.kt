/*
 * Builds the FactWorkingShiftFilter for the list through a builder. queryBuilder hands out a fresh
 * builder, callers set the date range and optionally a person, and build assembles the filter.
 */
package ru.gardetra.sbis.crud.activity_list_controller

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.FactWorkingShiftFilter
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр для списка [CalendarFactWorkingShiftCrud].
 */
class CalendarFactWorkingShiftListFilter : ListFilter(), Serializable {
    /**
     * Each call returns a new builder, so values set on one builder never leak into another.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return CalendarFactWorkingShiftListFilterBuilder()
    }

    /**
     * Билдер для спискового фильтра [FactWorkingShiftFilter].
     */
    class CalendarFactWorkingShiftListFilterBuilder : ListFilter.Builder<Any, FactWorkingShiftFilter>() {
        private var dateFrom: Date? = null

        private var dateTo: Date? = null

        /**
         * Defaults to UUIDUtils.NIL_UUID when personUuid is never called, so build always has a
         * non-null identifier to pass.
         */
        private var personUuid: UUID = UUIDUtils.NIL_UUID

        /**
         * Начальная дата фильтра, обязательна для [build].
         */
        fun dateFrom(dateFrom: Date): CalendarFactWorkingShiftListFilterBuilder {
            this.dateFrom = dateFrom
            return this
        }

        /**
         * Конечная дата фильтра, обязательна для [build].
         */
        fun dateTo(dateTo: Date): CalendarFactWorkingShiftListFilterBuilder {
            this.dateTo = dateTo
            return this
        }

        /**
         * Идентификатор сотрудника для фильтра.
         */
        fun personUuid(personUuid: UUID): CalendarFactWorkingShiftListFilterBuilder {
            this.personUuid = personUuid
            return this
        }

        override fun build(): FactWorkingShiftFilter {
            // The !! on both dates throws NullPointerException if dateFrom or dateTo was never
            // set. Arguments go in the order person, start date, end date.
            return FactWorkingShiftFilter(
                personUuid, dateFrom!!,
                dateTo!!
            )
        }
    }
}
