/*
 * Converts a document card between the generated controller RpDocument and the domain RpDocument:
 * the outer class maps controller to domain, and the nested ToController maps back. Each direction
 * holds one child mapper per nested type and builds its result in a single constructor call.
 * Structured fields go to their child mappers, while flags and id lists are copied directly.
 * Optional values pass through ?.let, so a null source gives a null result. Lists are mapped
 * element by element, so an empty list stays empty. Several fields are renamed along the way, such
 * as doc to document, face1Face to face1, linkedDocument to linkedDocs and reminderEvent to
 * reminder.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RpDocument
import ru.gardetra.sbis.docflow.generated.RpDocument as ControllerRpDocument

internal class RpDocumentMapper : BaseMapper<ControllerRpDocument, RpDocument>() {

    /**
     * The child mappers are created once with this mapper and reused on every map call; each is
     * applied as a plain function, either directly or through let and map.
     */
    private val mapDocument = DocumentMapper()
    private val mapDocType = RpDocumentTypeMapper()
    private val mapRegulation = RegulationMapper()
    /**
     * One face mapper serves all seven single face fields and each element of linksFaces, so a
     * change to it affects all of them.
     */
    private val mapFace = FaceMapper()
    private val mapAdditionalFields = AdditionalFieldsMapper()
    /**
     * This one mapper handles activeEvents, prevEvents and the single reminder event.
     */
    private val mapEventInfo = EventInfoMapper()
    private val mapFileInfo = FileInfoMapper()
    private val mapLinkedDocument = LinkedDocumentMapper()
    private val mapMainInfo = RpMainInfoMapper()
    private val mapAddInfo = RpAddInfoMapper()
    private val mapPassageCommentData = RpDocumentPassageCommentDataMapper()
    private val mapPriority = RpDocumentPriorityMapper()
    private val mapAnchor = RpDocumentAnchorMapper()

    /**
     * Builds the domain document in one pass. Only doc is passed to its mapper without a null
     * check; every other single nested value maps to null when absent. Lists come out as the
     * read-only List returned by map, and hiddenCommandsIds and hiddenTabsIds are passed through
     * as the same instances.
     */
    override fun map(it: ControllerRpDocument): RpDocument = RpDocument(
        document = mapDocument(it.doc),
        type = it.type?.let(mapDocType),
        regulation = it.regulation?.let(mapRegulation),
        responsibleFace = it.responsibleFace?.let(mapFace),
        departmentFace = it.departmentFace?.let(mapFace),
        ourOrgFace = it.ourOrgFace?.let(mapFace),
        face1 = it.face1Face?.let(mapFace),
        face2 = it.face2Face?.let(mapFace),
        face3 = it.face3Face?.let(mapFace),
        authorFace = it.authorFace?.let(mapFace),
        additionalFields = it.additionalFields?.let(mapAdditionalFields),
        activeEvents = it.activeEvents.map(mapEventInfo),
        files = it.files.map(mapFileInfo),
        isSendingToContractor = it.isSendingToContractor,
        isStartingDocflow = it.isStartingDocflow,
        canExecutePassage = it.canExecutePassage,
        linksFaces = it.linksFaces.map(mapFace),
        prevEvents = it.prevEvents.map(mapEventInfo),
        linkedDocs = it.linkedDocument.map(mapLinkedDocument),
        reminder = it.reminderEvent?.let(mapEventInfo),
        hiddenCommandsIds = it.hiddenCommandsIds,
        hiddenTabsIds = it.hiddenTabsIds,
        mainInfo = it.mainInfo?.let(mapMainInfo),
        addInfo = it.addInfo.map(mapAddInfo),
        passageCommentData = it.passageCommentData.map(mapPassageCommentData),
        priority = it.priority?.let(mapPriority),
        anchor = it.anchor?.let(mapAnchor)
    )

    /**
     * Maps in the reverse direction, from the domain model to the controller model, with its own
     * set of ToController child mappers that mirror the fields above; renamed fields are mapped
     * back to their controller names.
     */
    internal class ToController : BaseMapper<RpDocument, ControllerRpDocument>() {

        private val mapDocument = DocumentMapper.ToController()
        private val mapDocType = RpDocumentTypeMapper.ToController()
        private val mapRegulation = RegulationMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapAdditionalFields = AdditionalFieldsMapper.ToController()
        private val mapEventInfo = EventInfoMapper.ToController()
        private val mapFileInfo = FileInfoMapper.ToController()
        private val mapLinkedDocument = LinkedDocumentMapper.ToController()
        private val mapMainInfo = RpMainInfoMapper.ToController()
        private val mapAddInfo = RpAddInfoMapper.ToController()
        private val mapPassageCommentData = RpDocumentPassageCommentDataMapper.ToController()
        private val mapPriority = RpDocumentPriorityMapper.ToController()
        private val mapAnchor = RpDocumentAnchorMapper.ToController()

        // Every list is collected with mapTo into a new ArrayList, so the controller object shares
        // no list instances with the domain one. For the id lists, ?.let(::ArrayList) copies a
        // non-null list into a new ArrayList and leaves null as null; for example, a null
        // hiddenTabsIds stays null rather than becoming empty.
        override fun map(it: RpDocument): ControllerRpDocument = ControllerRpDocument(
            doc = mapDocument(it.document),
            type = it.type?.let(mapDocType),
            regulation = it.regulation?.let(mapRegulation),
            responsibleFace = it.responsibleFace?.let(mapFace),
            departmentFace = it.departmentFace?.let(mapFace),
            ourOrgFace = it.ourOrgFace?.let(mapFace),
            face1Face = it.face1?.let(mapFace),
            face2Face = it.face2?.let(mapFace),
            face3Face = it.face3?.let(mapFace),
            authorFace = it.authorFace?.let(mapFace),
            additionalFields = it.additionalFields?.let(mapAdditionalFields),
            activeEvents = it.activeEvents.mapTo(ArrayList(), mapEventInfo),
            files = it.files.mapTo(ArrayList(), mapFileInfo),
            isSendingToContractor = it.isSendingToContractor,
            isStartingDocflow = it.isStartingDocflow,
            canExecutePassage = it.canExecutePassage,
            linksFaces = it.linksFaces.mapTo(ArrayList(), mapFace),
            prevEvents = it.prevEvents.mapTo(ArrayList(), mapEventInfo),
            linkedDocument = it.linkedDocs.mapTo(ArrayList(), mapLinkedDocument),
            reminderEvent = it.reminder?.let(mapEventInfo),
            hiddenCommandsIds = it.hiddenCommandsIds?.let(::ArrayList),
            hiddenTabsIds = it.hiddenTabsIds?.let(::ArrayList),
            mainInfo = it.mainInfo?.let(mapMainInfo),
            addInfo = it.addInfo.mapTo(ArrayList(), mapAddInfo),
            passageCommentData = it.passageCommentData.mapTo(ArrayList(), mapPassageCommentData),
            priority = it.priority?.let(mapPriority),
            anchor = it.anchor?.let(mapAnchor)
        )
    }
}
