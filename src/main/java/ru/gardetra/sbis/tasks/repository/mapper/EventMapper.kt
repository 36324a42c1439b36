/*
 * Copies a generated EventRecord field by field into the task-side Event; DocPhaseMapper uses it
 * for each phase's event.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.task_common.data.Event
import ru.gardetra.sbis.task_common.data.SignState
import ru.gardetra.sbis.tasks.generated.EventRecord

class EventMapper : Function<EventRecord, Event> {
    override fun apply(eventRecord: EventRecord): Event {
        // signedBy crosses enums by constant name, so SignState needs a constant matching each
        // generated name. A null isReassign becomes false and is stored as shouldBeOverwritten.
        return Event(
            id = eventRecord.id,
            begin = eventRecord.begin,
            fixation = eventRecord.fixation,
            end = eventRecord.end,
            formattedDate = eventRecord.formattedDate,
            docId = eventRecord.docId,
            phaseId = eventRecord.phaseId,
            uuid = eventRecord.uuid,
            comment = eventRecord.comment,
            state = eventRecord.state,
            term = eventRecord.term,
            change = eventRecord.change,
            faceId = eventRecord.faceId,
            prevEventId = eventRecord.prevEventId,
            error = eventRecord.error,
            passageId = eventRecord.passageId,
            regulationId = eventRecord.regulationId,
            factFaceId = eventRecord.factFaceId,
            signedBy = SignState.valueOf(eventRecord.signedBy.name),
            shouldBeOverwritten = eventRecord.isReassign ?: false
        )
    }
}
