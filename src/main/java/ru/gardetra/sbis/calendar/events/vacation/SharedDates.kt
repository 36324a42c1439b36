/*
 * Ignores the flag and returns dates.share(); each call makes a new shared wrapper, so only
 * subscribers of one returned result share an upstream subscription.
 */
package ru.gardetra.sbis.calendar.events.vacation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.joda.time.LocalDate

internal class SharedDates(private val dates: Observable<Pair<LocalDate, LocalDate>>) :
    (Boolean) -> ObservableSource<out Pair<LocalDate, LocalDate>> {

    override fun invoke(param: Boolean): ObservableSource<out Pair<LocalDate, LocalDate>> {
        return dates.share()
    }
}
