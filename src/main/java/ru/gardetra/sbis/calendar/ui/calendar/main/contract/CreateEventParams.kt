/*
 * Carries the inputs for creating a calendar event as a Parcelable data class with only val
 * fields. The nested Builder holds mutable defaults, which are changed through chained setters and
 * through the event-type SetBuilder from getEvents. build copies the Builder's current state into
 * a new CreateEventParams, and the Builder stays usable afterwards, so a later build reflects
 * later changes.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main.contract

import android.os.Parcelable
import dagger.internal.SetBuilder
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Модель данных для создания события.
 *
 * @param dateFrom дата начала для создаваемого события.
 * @param dateTo дата окончания для создаваемого события.
 * @param showDate дата отображения экрана создания события.
 * @param events события, доступные для создания.
 * @param employeeFromDate дата, с которой начинаем отображать сотрудников.
 * @param employeeToDate дата, которой заканчиваем отображать сотрудников
 */
@Parcelize
data class CreateEventParams(
    val dateFrom: LocalDateTime?,
    val dateTo: LocalDateTime?,
    val showDate: LocalDate,
    val inTime: Boolean,
    val events: Set<EventType>,
    val employeeFromDate: LocalDate?,
    val employeeToDate: LocalDate?,
    val eventRegulation: Regulation?
) : Parcelable {

    /**
     * Билдер для [CreateEventParams]
     */
    class Builder {

        private var showDate = LocalDate.now()
        /**
         * Both employee bounds start at today, which is a one-day range, until setEmployeeDate
         * replaces them; either bound may be set to null.
         */
        private var employeeFromDate: LocalDate? = LocalDate.now()
        private var employeeToDate: LocalDate? = LocalDate.now()
        private var inTime = true
        private var dateFrom: LocalDateTime? = null
        private var dateTo: LocalDateTime? = null
        /**
         * The 10 is only an initial capacity hint, not a limit on the number of event types.
         */
        private val events = SetBuilder.newSetBuilder<EventType>(10)
        private var eventRegulation: Regulation? = null

        /**
         * Each setter wraps its assignment in apply, so it returns this Builder and calls can be
         * chained.
         */
        fun setDateFrom(dtFrom: LocalDateTime?) = apply { dateFrom = dtFrom }

        fun setDateTo(dtTo: LocalDateTime?) = apply { dateTo = dtTo }

        fun setShowDate(dt: LocalDate) = apply { showDate = dt }

        /**
         * Returns the live SetBuilder, not a copy; it is the only way to add event types, and
         * types must be added before build.
         */
        fun getEvents() = events

        fun getInTime() = inTime

        fun getEmployeeFromDate() = employeeFromDate

        fun getEmployeeToDate() = employeeToDate

        fun getEventRegulation() = eventRegulation

        fun setInTime(value : Boolean) = apply { inTime = value }

        fun getDateFrom(): LocalDateTime? = dateFrom

        fun getDateTo(): LocalDateTime? = dateTo

        fun getShowDate(): LocalDate = showDate

        fun setEmployeeDate(from : LocalDate?, to : LocalDate?) = apply {
            employeeFromDate = from
            employeeToDate = to
        }

        fun setRegulation(value: Regulation?) = apply { eventRegulation = value }

        /**
         * events.build() turns the collected types into a Set; the other fields are passed as they
         * are at the moment of the call.
         */
        fun build(): CreateEventParams {
            return CreateEventParams(
                dateFrom,
                dateTo,
                showDate,
                inTime,
                events.build(),
                employeeFromDate,
                employeeToDate,
                eventRegulation
            )
        }
    }
}
