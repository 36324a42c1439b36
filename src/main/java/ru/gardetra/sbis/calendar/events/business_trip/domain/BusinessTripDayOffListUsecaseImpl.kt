/*
 * Answers whether a single given day contains any days off: both methods ask the repository for
 * days off over a one-day period and map a non-empty result to true. The Rx variant runs on the IO
 * scheduler and delivers results on the Android main thread.
 */
package ru.gardetra.sbis.calendar.events.business_trip.domain

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.free.DatePickerRepository

/** @see BusinessTripDayOffListUsecase */
internal class BusinessTripDayOffListUsecaseImpl(
    private val datePickerRepository: DatePickerRepository
) : BusinessTripDayOffListUsecase {

    /** @see BusinessTripDayOffListUsecase.invoke */
    override fun invoke(date: Date): Observable<Boolean> = datePickerRepository
        .createDaysOffObservable(Period.fromDate(date, date))
        .subscribeOn(Schedulers.io())
        .map { it.isNotEmpty() }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike invoke, no schedulers are applied here, so threading follows the collector and the
     * repository observable itself; an empty list still yields false.
     */
    override fun invokeSuspend(date: Date): Flow<Boolean> {
        return datePickerRepository.createDaysOffObservable(Period.fromDate(date, date))
            .map { it.isNotEmpty() }
            .asFlow()
    }
}
