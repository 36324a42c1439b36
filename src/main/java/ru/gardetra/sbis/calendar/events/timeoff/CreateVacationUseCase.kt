package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.VacationDto

/**
 * UseCase предназначен для создания заявления на отпуск.
 */
internal interface CreateVacationUseCase {

    /**
     * Создание физического заявления на отпуск.
     *
     * @param day        выбрынный день (как конец периода).
     * @param desc       описание.
     * @param person     UUID сотрудника.
     * @param calendar   UUID календаря.
     * @param chainId    идентификатор цепочки, может отсутствовать.
     */
    operator fun invoke(
        day: Date,
        desc: String,
        person: UUID,
        calendar: UUID,
        chainId: Long?
    ): Observable<VacationDto>
}
