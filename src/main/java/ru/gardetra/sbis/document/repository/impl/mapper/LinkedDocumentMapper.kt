/*
 * Converts a linked document record field by field, in both directions, between the Controller
 * model and the Documents model. Most fields are copied as they are. Main info, document flow
 * state and link type go through their own mappers, and dRStates is turned into its raw number and
 * back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.CXX.EnumTriFlags
import ru.gardetra.sbis.docflow.generated.LinkedDocument as ControllerLinkedDocument
import ru.gardetra.sbis.document.decl.data.LinkedDocument

/**
 * Maps linked document from Controller new model to old model [LinkedDocument].
 */
internal class LinkedDocumentMapper: BaseMapper<ControllerLinkedDocument, LinkedDocument>() {

    /**
     * The child mappers are built once per mapper instance and reused on every map call.
     */
    private val mapDocFlowState = DocFlowStateMapper()
    private val mapMainInfo = MainInfoMapper()
    private val mapLinkedDocumentType = LinkedDocumentTypeMapper()

    /**
     * A null mainInfo stays null, and a null dRStates gives a null raw value. The type field is
     * mapped without a null check.
     */
    override fun map(it: ControllerLinkedDocument) = LinkedDocument(
        it.id,
        it.cloudId,
        it.uuid,
        it.sourceCloudId,
        it.sourceUuid,
        it.docType,
        it.brief,
        it.url,
        it.order,
        it.syncState,
        it.mainInfo?.let { mainInfo -> mapMainInfo(mainInfo) },
        it.date,
        mapDocFlowState(it.docState),
        it.dRStates?.rawValue,
        mapLinkedDocumentType(it.type)
    )

    /**
     * Maps linked document from Documents new model to Controller model [ControllerLinkedDocument].
     */
    internal class ToController: BaseMapper<LinkedDocument, ControllerLinkedDocument>() {

        private val mapDocFlowState = DocFlowStateMapper.ToController()
        private val mapMainInfo = MainInfoMapper.ToController()
        private val mapLinkedDocumentType = LinkedDocumentTypeMapper.ToController()

        // Constructor arguments are positional, and the Controller order differs from the
        // Documents one: sourceCloudId, sourceUuid and order come right after id. Keep each
        // argument matched to its parameter when editing. A null dRStates stays null, and a stored
        // 5 becomes EnumTriFlags(5L).
        override fun map(it: LinkedDocument) = ControllerLinkedDocument(
            it.id,
            it.sourceCloudId,
            it.sourceUuid,
            it.order,
            it.cloudId,
            it.uuid,
            it.docType,
            it.brief,
            it.url,
            it.syncState,
            it.mainInfo?.let { m -> mapMainInfo(m) },
            it.date,
            mapDocFlowState(it.docState),
            it.dRStates?.let { n -> EnumTriFlags(n.toLong()) },
            mapLinkedDocumentType(it.type)
        )
    }
}
