/*
 * Holds mutable calendar-day query settings and turns them into a DaysGroupFilter in two steps.
 * queryBuilder() copies the current field values into a Builder, and the Builder's build() makes
 * the filter. The Builder keeps its own copy of the values, so changing the fields afterwards does
 * not affect a builder that already exists.
 */
package ru.gardetra.sbis.crud.days_controller

import java.io.Serializable
import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.DaysGroupFilter
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр дней календаря
 */
class CalendarDaysListFilter : ListFilter(), Serializable {

    /**
     * Адрес ЭО для фильтрации рейтинга по участку
     */
    var eoFilter: String? = null
    var forceRange: Boolean = false
    /**
     * Both dates default to the moment the filter object is created, so they must be set for any
     * real range.
     */
    var dateFrom: Date = Date()
    var dateTo: Date = Date()
    var groupOfDayType: GroupOfDayType = GroupOfDayType.YEAR
    var personUuid: UUID = UUIDUtils.NIL_UUID
    var callingScreen: CallingScreen = CallingScreen.CALENDAR_FROM_CALENDAR
    var device: Device = Device.PHONE

    /**
     * The search text of the base ListFilter is carried into the builder along with the calendar
     * fields.
     */
    override fun queryBuilder(): ListFilter.Builder<*, *> {
        return Builder(
            dateFrom,
            dateTo,
            groupOfDayType,
            personUuid,
            eoFilter,
            callingScreen,
            device,
            forceRange
        ).searchQuery(mSearchQuery)
    }

    /**
     * Фильтр событий локального хранилища веб логики модуля календарь.
     */
    class Builder(
        private val dateFrom: Date,
        private val dateTo: Date,
        private val groupOfDayType: GroupOfDayType,
        private val personUuid: UUID,
        private val eoFilter: String?,
        private val callingScreen: CallingScreen,
        private val device: Device,
        private val forceRange: Boolean
    ) : AnchorPositionQueryBuilder<Any, DaysGroupFilter>() {

        /**
         * Собрать фильтр дней календаря
         *
         * @return фильтр, используемый в запросах на список
         */
        override fun build(): DaysGroupFilter {
            // Arguments are positional and follow the DaysGroupFilter constructor order, not the
            // field order of this class. The seventh slot is always null, so no filter built here
            // sets it.
            return DaysGroupFilter(
                dateFrom,
                dateTo,
                groupOfDayType,
                personUuid,
                eoFilter,
                callingScreen,
                null,
                device,
                forceRange
            )
        }
    }
}
