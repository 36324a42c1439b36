package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult

/**
 * Юзкейс создания отпуска.
 */
interface CreateAnnualVacationUseCase {

    /**
     * Создать/продлить отпуск
     *
     * @param start время начала отпуска
     * @param end время окончания отпуска
     * @param desc описание отпуска
     * @param planVacationIds идентификаторы плановых отпусков
     * @param chainId id текущей цепочки
     * @param forceFact признак создания фактического отпуска
     */
    operator fun invoke(
        start: Date,
        end: Date,
        desc: String?,
        planVacationIds: ArrayList<Long>?,
        chainId: Long? = null,
        forceFact: Boolean,
    ): Single<CreateVacationResult>
}
