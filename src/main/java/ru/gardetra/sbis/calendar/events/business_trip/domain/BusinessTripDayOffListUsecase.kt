package ru.gardetra.sbis.calendar.events.business_trip.domain

import io.reactivex.Observable
import java.util.Date
import kotlinx.coroutines.flow.Flow

/** Use-кейс для проверки наличия выходных дней в переданной дате. */
interface BusinessTripDayOffListUsecase {

    /** Проверяет наличие выходных дней в переданной дате. */
    fun invoke(date: Date): Observable<Boolean>

    /** Проверяет наличие выходных дней в переданной дате. */
    fun invokeSuspend(date: Date): Flow<Boolean>
}
