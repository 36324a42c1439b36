/*
 * Turns the core ViolationManager's counter-update callbacks into a cold Flow of ViolationCounter.
 * Each collection subscribes to update events, emits the stored count for the given employee if
 * one exists, and keeps the subscription until the collector cancels. Upstream work runs on
 * Dispatchers.IO.
 */
package ru.gardetra.sbis.schedulecontrol.domain

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.calendar_decl.schedule.ViolationCounter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.schedule_control.generated.ViolationCount
import ru.gardetra.sbis.schedule_control.generated.ViolationCountUpdatedCallback
import ru.gardetra.sbis.schedule_control.generated.ViolationManager

/**
 * Реализация [LoadViolationCountersUseCase].
 *
 * Обращается к ядру для получения данных по обновлению количества нарушений для конкретного сотрудника.
 */
class LoadViolationCountersUseCaseImpl : LoadViolationCountersUseCase {

    /**
     * Created once per use-case instance, on the first collection.
     */
    private val controller by lazy {
        DependencyProvider.create {
            ViolationManager.instance()
        }
    }

    override operator fun invoke(personUuid: UUID): Flow<ViolationCounter> {
        return callbackFlow<ViolationCount> {
            // The subscription is made before the stored count is read, so an update that arrives
            // during the read is still delivered.
            val handler = controller.get().violationCountUpdated().subscribe(object : ViolationCountUpdatedCallback() {
                override fun onEvent(data: ViolationCount) {
                    // Blocks the core's callback thread while the channel buffer is full, instead
                    // of dropping the event.
                    trySendBlocking(data)
                }
            })
            handler.enable()

            // May return null; then nothing is emitted until the first update event.
            val count = controller.get().readCountForEmployeeCard(personUuid)

            count?.let {
                trySend(count)
            }

            // Keeps the flow open until cancellation, then disables the handler so no further
            // callbacks reach a closed channel.
            awaitClose { handler.disable() }
        }
            .map { it.toUiModel() }
            .flowOn(Dispatchers.IO)
    }
}
