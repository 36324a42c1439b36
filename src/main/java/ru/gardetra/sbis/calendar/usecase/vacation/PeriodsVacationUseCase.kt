/*
 * Declares how an employee's vacation periods are requested for a given date, delivered as an
 * observable stream of preview results.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Получение возможных периодов отпусков для сотрудника.
 */
interface PeriodsVacationUseCase {
    operator fun invoke(uuid: UUID, chainId: Long?, date: Date): Observable<VacationPreviewResult>
}
