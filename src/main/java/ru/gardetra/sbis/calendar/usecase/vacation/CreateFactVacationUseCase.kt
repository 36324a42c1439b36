package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Юзкейс создания фактического отпуска по плановому.
 */
interface CreateFactVacationUseCase {

    /**
     * Создать фактический отпуск
     *
     * @param workId идентификатор планового отпуска
     * @param chainId id текущей цепочки
     */
    operator fun invoke(workId: Long, chainId: Long?): Observable<VacActionResult>
}
