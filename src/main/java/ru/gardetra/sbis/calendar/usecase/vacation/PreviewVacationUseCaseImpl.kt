/*
 * Requests a vacation application preview through the vacation CRUD command wrapper. It merges the
 * command's own result with a result delivered by the preview-updated event. The command's filter
 * carries the person, dates, type and chain id, plus the calling screen and a false flag.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

/**
 * Реализация UseCase получения ссылки на предпросмотр заявления на отпуск
 *
 */
internal class PreviewVacationUseCaseImpl(
    private val crud: VacationCrud
) : PreviewVacationUseCase {

    override fun invoke(
        personUuid: UUID,
        start: Date,
        end: Date,
        type: VacationType,
        callingScreenType: CallingScreenType,
        chainId: Long?
    ): Observable<VacationPreviewResult> {
        val request = crud.commandWrapper.preview(
            CreationVacationFilter(
                ActionInfoDto().apply {
                    item.fieldVacationInfoDto = VacationInfoDto(
                        personUuid = personUuid
                    ).also { vacationInfoDto ->
                        vacationInfoDto.chainId = chainId
                        // The vsh-or-fact marker is always set to NONE, whatever the input.
                        vacationInfoDto.vshOrFact = VshOrFactInfoDto.NONE
                        vacationInfoDto.dateStart = start
                        vacationInfoDto.dateEnd = end
                        vacationInfoDto.type = type
                    }
                },
                callingScreenType,
                false
            )
        ).toObservable()

        // Each event source from vacationPreviewUpdated is wrapped in an Observable that forwards
        // a callback result and then disables its subscription.
        val response = crud.commandWrapper.vacationPreviewUpdated()
            .flatMapObservable { event ->
                Observable.create<VacationPreviewResult> { emitter ->
                    var sub: Subscription? = null
                    sub = event.subscribe(
                        object : VacationController.VacationPreviewUpdatedCallback() {
                            override fun onEvent(result: VacationPreviewResult) {
                                emitter.onNext(result)
                                // Disabling after the first result means the subscription passes
                                // on at most one preview.
                                sub?.disable()
                            }
                        }
                    )
                    // Disposing the merged stream disables the event subscription if no result has
                    // arrived yet.
                    emitter.setCancellable { sub?.disable() }
                }
            }
        // Merge subscribes to both sources at once and emits their results in arrival order. The
        // created observable never calls onComplete, so the merged stream does not complete on its
        // own.
        return Observable.merge(request, response)
    }
}
