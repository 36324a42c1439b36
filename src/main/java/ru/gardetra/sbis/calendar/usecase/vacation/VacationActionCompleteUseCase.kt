package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Юзкейс подписки на завершение действий с отпуском.
 */
interface VacationActionCompleteUseCase {

    /** Результаты действий с отпуском. */
    operator fun invoke(): Observable<VacActionResult>
}
