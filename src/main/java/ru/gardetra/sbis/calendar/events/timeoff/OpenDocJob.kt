/*
 * Reads document info for one id through the model's interactor and pushes each document's UUID
 * into an Rx emitter.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableEmitter
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Задача чтения информации о документе по его идентификатору с передачей UUID документа.
 */
private class OpenDocJob(
    private val model: TimeOffViewModel,
    private val docId: Long,
    private val emitter: ObservableEmitter<UUID>,
) {

    suspend operator fun invoke() {
        model.host.interactor.docInfoWrapper.read(docId)
            .catch {
                // A flow error goes to the emitter through onError, and a null result emits
                // nothing.
                emitter.onError(it)
            }
            .collect { dto ->
                dto?.let { emitter.onNext(it.uuid) }
            }
    }
}
