/*
 * Builds a flow that first emits the document read by uuid, then every result from the
 * repository's read-completed callback. When an active event uuid is given, that event's cloudId
 * is used for one extra read of the event's version of the document. The shared flag records that
 * this extra read has happened, so the initial read and the callbacks together do it at most once.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationRepository
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleDto
import ru.gardetra.sbis.wtm_doc.generated.VshReadFilter

import timber.log.Timber

/** Получение модели документа по uuid. */
class ReadScheduleVacationListDocumentUsecase @Inject constructor(
    internal val repository: ScheduleVacationRepository
) {

    /** Получает актуальную модель по uuid и подписывается на изменения документа */
    suspend operator fun invoke(
        docUUID: UUID,
        activeEventUuid: UUID? = null,
    ): Flow<ReadResult<VacationScheduleDto>> = withTimeout(15000) {
        Timber.d("start")
        var flag = false
        callbackFlow {
            val subscription =
                repository.readCompleted().subscribe(object : VacationScheduleController.ReadCompletedCallback() {
                    override fun onEvent(vSModel: ReadResult<VacationScheduleDto>) {
                        Timber.d("callback")
                        // Runs only before any event read and only when an event was requested;
                        // once the initial read has found the event, later callbacks skip this
                        // step.
                        if (!flag && activeEventUuid != null) {
                            vSModel.model?.rpDocument?.activeEvents
                                ?.firstOrNull {
                                    it.event.uuid == activeEventUuid
                                }
                                ?.let { event ->
                                    flag = true
                                    repository.read(VshReadFilter(docUUID, event.event.cloudId))
                                }
                        }
                        // Every callback result is sent, including one that triggered the event
                        // read above, and trySendBlocking waits for buffer room.
                        trySendBlocking(vSModel)
                    }
                })
            when {
                else -> repository.read(VshReadFilter(docUUID))?.let { model ->
                    when {
                        activeEventUuid != null -> {
                            val event = model.rpDocument?.activeEvents?.firstOrNull { it.event.uuid == activeEventUuid }
                            val eventModel = event?.let {
                                flag = true
                                repository.read(VshReadFilter(docUUID, it.event.cloudId))
                            }

                            // Falls back to the document model when the event is not found or its
                            // read returns null.
                            trySendBlocking(ReadResult(eventModel ?: model, SyncErrorCode.NONE, null))
                        }
                        else -> trySendBlocking(ReadResult(model, SyncErrorCode.NONE, null))
                    }
                }
            }
            Timber.d("await")
            // Stops the read-completed callbacks once the collector cancels or the flow closes.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

}
