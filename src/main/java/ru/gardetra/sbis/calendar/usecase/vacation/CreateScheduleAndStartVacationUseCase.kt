package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.CreateScheduleResult

/**
 * Юзкейс создания плана отпуска с последующим созданием отпуска начиная с заданной даты.
 */
interface CreateScheduleAndStartVacationUseCase {

    /**
     * Создать план отпуска и, используя результат, создать фактический отпуск начиная с заданной даты.
     *
     * @param person UUID сотрудника, которому запускается отпуск
     * @param date Дата начала фактического отпуска
     */
    operator fun invoke(person: UUID, date: Date): Completable

    /**
     * Подписаться на событие создания плана отпуска.
     */
    fun subscribeCallback(): Observable<CreateScheduleResult>
}
