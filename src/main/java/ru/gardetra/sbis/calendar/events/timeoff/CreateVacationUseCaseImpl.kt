/*
 * Implements the vacation-request use case over a VacationController, which defaults to the shared
 * VacationController.instance() but can be passed in. invoke returns Observable.empty(), so
 * subscribers get completion with no VacationDto.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationDto

/**
 * Реализация [CreateVacationUseCase].
 */
internal class CreateVacationUseCaseImpl(
    private val controller: VacationController = VacationController.instance()
) : CreateVacationUseCase {

    override fun invoke(
        day: Date,
        desc: String,
        person: UUID,
        calendar: UUID,
        chainId: Long?
    ): Observable<VacationDto> = Observable.empty()

    companion object {
        private const val REQUEST_TIMEOUT = 15_000L
    }
}
