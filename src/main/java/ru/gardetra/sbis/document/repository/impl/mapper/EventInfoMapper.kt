/*
 * Builds an EventInfo from a generated EventRecord and back, handing the nested parts to the
 * event, face, passage and phase mappers of the same direction. Each sub-mapper is created once
 * per instance and reused for every map call. The event is required and always converted;
 * departmentFace, executorFace, passage and phase are optional and stay null when absent, and
 * encrypted is copied as is.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

internal class EventInfoMapper : BaseMapper<EventRecord, EventInfo>() {

    private val mapEvent = EventMapper()
    private val mapFace = FaceMapper()
    private val mapPassage = PassageMapper()
    private val mapPhase = PhaseMapper()

    override fun map(it: EventRecord): EventInfo {
        return EventInfo(
            event = mapEvent(it.event),
            departmentFace = it.departmentFace?.let(mapFace::invoke),
            encrypted = it.encrypted,
            executorFace = it.executorFace?.let(mapFace::invoke),
            passage = it.passage?.let(mapPassage::invoke),
            phase = it.phase?.let(mapPhase::invoke),
        )
    }

    internal class ToController : BaseMapper<EventInfo, EventRecord>() {

        private val mapEvent = EventMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapPassage = PassageMapper.ToController()
        private val mapPhase = PhaseMapper.ToController()

        override fun map(it: EventInfo): EventRecord {
            return EventRecord(
                event = mapEvent(it.event),
                departmentFace = it.departmentFace?.let(mapFace::invoke),
                encrypted = it.encrypted,
                executorFace = it.executorFace?.let(mapFace::invoke),
                passage = it.passage?.let(mapPassage::invoke),
                phase = it.phase?.let(mapPhase::invoke),
            )
        }
    }
}
