/*
 * Implements TimeOffRepository by forwarding each call to the TimeOffController that the provider
 * returns at call time. Most methods pass arguments and results straight through. getDelta turns
 * the controller's request-then-completion-event exchange into a one-shot Observable. update sends
 * only the DTO's rpDocument and hands back the same DTO.
 */
package ru.gardetra.sbis.crud.timeoff_controller

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDelta
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffGetDeltaFilter
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSettingsFacade
import ru.gardetra.sbis.wtm_doc.generated.TimeOffType
import ru.gardetra.sbis.wtm_doc.generated.TimeOffUpdateFilter
import ru.gardetra.sbis.wtm_doc.generated.WTRulesFacade

import timber.log.Timber

class TimeOffRepositoryImpl(
        private val controller: DependencyProvider<TimeOffController>
) : TimeOffRepository {

    /**
     * Emits at most one delta, then completes. Nothing runs until subscription, and each
     * subscriber issues its own getDelta request.
     */
    override fun getDelta(personUuid: UUID, personId: Long?, timeStart: Date, timeEnd: Date, type: TimeOffType, allDayLong: Boolean, chainId: Long?, documentId: Long?): Observable<TimeOffDelta> {
        return Observable.create { emitter: ObservableEmitter<TimeOffDelta> ->
            Timber.d("TimeOffRepository getdelta")
            // The callback is registered before the request, so a completion event raised while
            // getDelta is still running can reach it.
            val subscription = controller.get().getDeltaComplete().subscribe(object : TimeOffController.GetDeltaCompleteCallback() {
                override fun onEvent(timeOffGetDeltaFilter: TimeOffGetDeltaFilter, timeOffDelta: TimeOffDelta?) {
                    Timber.d("TimeOffRepository getdelta onevent data=$timeOffDelta")
                    // A null delta is skipped without completing, so the Observable keeps waiting
                    // for a later non-null event.
                    if (timeOffDelta != null) {
                        emitter.onNext(timeOffDelta)
                        emitter.onComplete()
                    }
                }
            })
            // Any disposal disables the callback subscription, including the disposal that follows
            // onComplete or an error thrown by getDelta.
            emitter.setCancellable { -> subscription.disable() }
            // Enabled only after the cancellable is set, so a disposal at any later point disables
            // it.
            subscription.enable()
            // All eight arguments go into one filter in declaration order. The result arrives
            // through the callback above, not as a return value.
            controller.get().getDelta(TimeOffGetDeltaFilter(personUuid, personId, timeStart, timeEnd, type, allDayLong, chainId, documentId))

        }
    }

    override fun getMaxDuration(personUuid: UUID, date: Date): Long {
        return controller.get().getMaxDuration(personUuid, date)
    }

    override fun newStartTime(personUuid: UUID, date: Date): Long {
        return controller.get().newStartTime(personUuid, date)
    }

    override fun read(readFilter: ReadFilter): TimeOffDto? {
        return controller.get().read(readFilter)
    }

    override fun readComplete(): TimeOffController.ReadCompleteEvent {
        return controller.get().readComplete()
    }

    override fun timeOffDocumentFacade(): TimeOffDocumentFacade {
        return controller.get().timeOffDocumentFacade()
    }

    override fun timeOffSettingsFacade(): TimeOffSettingsFacade {
        return controller.get().timeOffSettingsFacade()
    }


    /**
     * The controller's update receives only rpDocument. The returned value is the same dto
     * instance, not a reloaded copy.
     */
    override fun update(dto: TimeOffDto): TimeOffDto {
        controller.get().update(TimeOffUpdateFilter(dto.rpDocument))
        return dto
    }

    override fun wTRulesFacade(): WTRulesFacade {
        return controller.get().wTRulesFacade()
    }

}
