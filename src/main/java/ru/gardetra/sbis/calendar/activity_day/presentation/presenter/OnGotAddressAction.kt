/*
 * Holds a date, a presenter, an activity type and an address, and when invoked asks the
 * presenter's view to show the add-activity informer with them.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import java.util.Date

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract
import ru.gardetra.sbis.calendar.generated.NewMapActivityType

private class OnGotAddressAction(
    private val date: Date,
    private val presenter: CalendarActivityDayPresenter,
    private val mapActivityType: NewMapActivityType,
    private val address: String,
) : () -> Unit {

    /**
     * The cast to a nullable View means a null mView shows nothing, while an mView of another type
     * throws ClassCastException.
     */
    override fun invoke() {
        LocalDate(date) == presenter.date
        (presenter.mView as CalendarActivityDayContract.View?)?.showAddActivityInformer(
            mapActivityType,
            date,
            address,
        )
    }
}
