package ru.gardetra.sbis.calendar.usecase.activity_availability

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Юз-кейс для получения доступности фиксации активности.
 */
interface LoadActivityAvailabilityUseCase {

    /** Подписка на получение событий на доступность фиксации активности. */
    fun invokeWithSubscription(): Observable<Boolean>

    /** Запрос текущего значения доступности фиксации активности. */
    fun invokeSingle(): Single<Boolean>
}
