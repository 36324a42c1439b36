/*
 * Declares how to request a vacation application preview for one person, date range and vacation
 * type, emitted as VacationPreviewResult values; chainId defaults to null when omitted.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * UseCase получения ссылки на предпросмотр заявления на отпуск
 *
 */
internal interface PreviewVacationUseCase {
    operator fun invoke(
        personUuid: UUID,
        start: Date,
        end: Date,
        type: VacationType,
        callingScreenType: CallingScreenType,
        chainId: Long? = null
    ): Observable<VacationPreviewResult>
}
