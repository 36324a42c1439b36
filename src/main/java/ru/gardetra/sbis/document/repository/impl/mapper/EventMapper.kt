/*
 * Converts a single event between the generated EventModel and the domain Event field by field,
 * with ToController for the opposite direction. Most fields are copied unchanged, while the
 * enum-like fields go through dedicated mappers kept as instance fields, created once and reused
 * on every call. type, state, status and fromSync are always mapped; speciesOfContact and
 * phaseColor are nullable and stay null without calling their mapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.UUID

import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.document.decl.data.passages.Event

internal class EventMapper : BaseMapper<EventModel, Event>() {

    /**
     * Sub-mappers for the enum-like fields, each converting a generated value to its domain
     * counterpart.
     */
    private val mapEventType = EventTypeMapper()
    private val mapDocFlowState = DocFlowStateMapper()
    private val mapStatus = EventStatusMapper()
    private val mapSpeciesOfContact = EventSpeciesOfContactMapper()
    private val mapPhaseColor = PhaseColorMapper()
    private val mapFromSync = DocumentFromSyncMapper()

    /**
     * Only one property changes name: the model's docExtId becomes documentExtId on the Event;
     * every other property keeps its name.
     */
    override fun map(it: EventModel): Event {
        return Event(
            eventId = it.eventId,
            cloudId = it.cloudId,
            folder = it.folder,
            uuid = it.uuid,
            begin = it.begin,
            fixation = it.fixation,
            end = it.end,
            term = it.term,
            date = it.date,
            prevEvents = it.prevEvents,
            type = mapEventType(it.type),
            number = it.number,
            servicePhase = it.servicePhase,
            isSigned = it.isSigned,
            state = mapDocFlowState(it.state),
            status = mapStatus(it.status),
            syncState = it.syncState,
            eventDescription = it.eventDescription,
            localizedDescription = it.localizedDescription,
            regulation = it.regulation,
            phase = it.phase,
            passage = it.passage,
            comment = it.comment,
            commentJson = it.commentJson,
            executor = it.executor,
            department = it.department,
            document = it.document,
            documentExtId = it.docExtId,
            approvalChanges = it.approvalChanges,
            typeOfContact = it.typeOfContact,
            speciesOfContact = it.speciesOfContact?.let(mapSpeciesOfContact::invoke),
            priorityBit = it.priorityBit,
            attachRedactId = it.attachRedactId,
            nextPhase = it.nextPhase,
            phaseColor = it.phaseColor?.let(mapPhaseColor::invoke),
            phaseName = it.phaseName,
            fromSync = mapFromSync(it.fromSync)
        )
    }

    /**
     * Reverse direction. Unlike the forward map, which hands prevEvents and attachRedactId
     * straight through, this one passes them to the ArrayList and HashMap copy constructors, so
     * the EventModel gets new collections holding the same elements, and later changes to the
     * Event's list or map do not show up in the model, nor the other way round.
     */
    internal class ToController : BaseMapper<Event, EventModel>() {

        /**
         * Counterparts of the outer class's sub-mappers, converting domain values back to
         * generated ones.
         */
        private val mapEventType = EventTypeMapper.ToController()
        private val mapDocFlowState = DocFlowStateMapper.ToController()
        private val mapStatus = EventStatusMapper.ToController()
        private val mapSpeciesOfContact = EventSpeciesOfContactMapper.ToController()
        private val mapPhaseColor = PhaseColorMapper.ToController()
        private val mapFromSync = DocumentFromSyncMapper.ToController()

        override fun map(it: Event): EventModel {
            return EventModel(
                eventId = it.eventId,
                cloudId = it.cloudId,
                folder = it.folder,
                uuid = it.uuid,
                begin = it.begin,
                fixation = it.fixation,
                end = it.end,
                term = it.term,
                date = it.date,
                prevEvents = ArrayList<UUID>(it.prevEvents),
                type = mapEventType(it.type),
                number = it.number,
                servicePhase = it.servicePhase,
                isSigned = it.isSigned,
                state = mapDocFlowState(it.state),
                status = mapStatus(it.status),
                syncState = it.syncState,
                eventDescription = it.eventDescription,
                localizedDescription = it.localizedDescription,
                regulation = it.regulation,
                phase = it.phase,
                passage = it.passage,
                comment = it.comment,
                commentJson = it.commentJson,
                executor = it.executor,
                department = it.department,
                document = it.document,
                docExtId = it.documentExtId,
                approvalChanges = it.approvalChanges,
                typeOfContact = it.typeOfContact,
                speciesOfContact = it.speciesOfContact?.let(mapSpeciesOfContact::invoke),
                priorityBit = it.priorityBit,
                attachRedactId = HashMap<String, String>(it.attachRedactId),
                nextPhase = it.nextPhase,
                phaseColor = it.phaseColor?.let(mapPhaseColor::invoke),
                phaseName = it.phaseName,
                fromSync = mapFromSync(it.fromSync)
            )
        }
    }
}
