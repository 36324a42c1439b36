/*
 * Exposes a person's schedule-change state from the vacation schedule controller as flows of the
 * local HasScheduleChangesResult. invoke subscribes to controller update events before fetching
 * the current value once, so a change that arrives during the fetch still reaches the collector.
 * request fetches once and then completes. Both run on the IO dispatcher and convert results
 * through mapper.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

import timber.log.Timber

/**
 * Реализация сценария проверки наличия graphDate с изменениями без документа, передает данные с контроллера
 *
 */
internal class HasChangesWithoutDocVacationUseCaseImpl(
    private val crud: DependencyProvider<VacationScheduleController> = DependencyProvider.create { VacationScheduleController.instance() }
) : HasChangesWithoutDocVacationUseCase {

    override fun invoke(person: UUID): Flow<HasScheduleChangesResult> = callbackFlow {
        val subscription = crud.get().hasScheduleChangesUpdated()
            .subscribe(object : VacationScheduleController.HasScheduleChangesUpdatedCallback() {
                override fun onEvent(readResult: ReadResult<ru.gardetra.sbis.wtm_doc.generated.HasScheduleChangesResult>) {
                    // Events with a null model emit nothing.
                    readResult.model?.let { result ->
                        trySendBlocking(mapper(result))
                    }
                }
            })
        try {
            val result = crud.get().hasScheduleChanges(person)
            trySendBlocking(mapper(result))
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Disabling the subscription when the collector cancels stops further controller callbacks
        // into a closed channel.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    override fun request(person: UUID): Flow<HasScheduleChangesResult> = flow {
        val result = mapper(crud.get().hasScheduleChanges(person))
        emit(result)
    }.flowOn(Dispatchers.IO)

    // Copies the four fields of the generated result, by position, into the parcelable wrapper.
    internal fun mapper(value: ru.gardetra.sbis.wtm_doc.generated.HasScheduleChangesResult) = with(value) {
        HasScheduleChangesResult(personUuid, pVSRights, hasChangesWithoutPVS, pVSDocUuid)
    }

}
