package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableEmitter
import java.util.Date

/**
 * Передаёт в поток новое время начала.
 *
 * @param emitter поток времени.
 * @param model   модель отсутствия сотрудника.
 * @param date    новая дата начала.
 */
private suspend fun emitStartTime(
    emitter: ObservableEmitter<Long>,
    model: TimeOffViewModel,
    date: Date
) = emitter.onNext(
    model.host.interactor.timeOffCommandWrapper.newStartTime(model.host.personUUID, date)
)
