/*
 * Bridges a confirmed-save callback into an RxJava stream: the event's ToActionResult is emitted
 * and the emitter is then completed, so the stream ends after that single result.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import io.reactivex.ObservableEmitter

import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.TimeOffDocumentFacade
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

/**
 * Передаёт результат подтверждённого сохранения в эмиттер и завершает его.
 */
class SaveConfirmedCallback(
    private val emit: ObservableEmitter<ToActionResult>
) : TimeOffDocumentFacade.ConfirmedCallback() {

    override fun onEvent(id: UUID, payload: ToActionResult) {
        emit.onNext(payload)
        emit.onComplete()
    }
}
