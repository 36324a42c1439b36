package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Юзкейс создания отпуска без сохранения оплаты.
 */
interface CreateUnpaidVacationUseCase {

    /**
     * Создать отпуск без сохранения оплаты
     *
     * @param personUuid UUID сотрудника
     * @param start время начала отпуска
     * @param end время окончания отпуска
     * @param desc описание отпуска
     * @param chainId id текущей цепочки
     */
    operator fun invoke(personUuid: UUID, start: Date, end: Date, desc: String?, chainId: Long?): Single<VacActionResult>
}
