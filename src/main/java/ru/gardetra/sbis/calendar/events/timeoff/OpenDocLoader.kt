package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableEmitter

import java.util.UUID

import kotlinx.coroutines.flow.catch

import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto

/**
 * Wrapper around loading lambda expression which reads the document info and emits its UUID.
 */
private class OpenDocLoader(
    private val model: TimeOffViewModel,
    private val docId: Long,
    private val emitter: ObservableEmitter<UUID>
) {
    // Read the document info; errors go to the emitter.
    suspend fun load() {
        // Read errors go to the emitter rather than being thrown out of load.
        model.host.interactor.docInfoWrapper.read(docId).catch { throwable ->
            emitter.onError(throwable)
        }.collect { docInfo ->
            docInfo?.let {
                // Null doc info is skipped, so nothing is emitted for it.
                emitter.onNext(docInfo.uuid)
            }
        }
    }
}
