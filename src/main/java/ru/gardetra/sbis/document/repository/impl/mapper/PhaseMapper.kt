/*
 * Builds a full phase in either direction between the generated controller Phase and the domain
 * Phase. Scalar fields are copied as they are, while color, type, executor records, faces, phase
 * documents, comment mode and document editing mode each pass through a dedicated mapper held in a
 * field. The nested ToController uses the ToController variants of the same mappers and turns the
 * lists into fresh ArrayList instances for the generated type.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.Phase

internal class PhaseMapper : BaseMapper<Phase, ru.gardetra.sbis.document.decl.data.passages.Phase>() {

    /**
     * The helper mappers are created once with this mapper and reused for every call to map,
     * including for each element of the list fields.
     */
    private val mapPhaseColor = PhaseColorMapper()
    private val mapPhaseExecutor = PhaseExecutorMapper()
    private val mapPhaseType = PhaseTypeMapper()
    private val mapFace = FaceMapper()
    private val mapPhaseDoc = PhaseDocMapper()
    private val mapDocEditingMode = PassageDocEditingModeMapper()
    private val mapPassageCommentMode = PassageCommentModeMapper()

    override fun map(it: Phase): ru.gardetra.sbis.document.decl.data.passages.Phase =
        ru.gardetra.sbis.document.decl.data.passages.Phase(
            id = it.id,
            uuid = it.uuid,
            title = it.title,
            color = mapPhaseColor(it.color),
            icon = it.icon,
            executorsUuids = it.executorsList,
            phaseExecutors = it.executorsRs.map { mapPhaseExecutor(it) },
            type = mapPhaseType(it.type),
            order = it.order,
            multiExecutor = it.multiExecutor,
            multiReassignment = it.multiReassignment,
            reglId = it.reglId,
            inMemory = it.inMemory,
            isRemoved = it.isRemoved,
            isHidden = it.isHidden,
            procGuid = it.procGuid,
            configParams = it.configParams,
            executors = it.executors.map { mapFace(it) },
            passages = it.passages,
            phaseDocs = it.phaseDocs.map { mapPhaseDoc(it) },
            extensionJson = it.extensionJson,
            commentQuery = mapPassageCommentMode(it.commentQuery),
            docEditing = mapDocEditingMode(it.docEditing),
        )

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.Phase] -> [ru.gardetra.sbis.regulation.generated.Phase]
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.passages.Phase, Phase>() {

        private val mapPhaseColor = PhaseColorMapper.ToController()
        private val mapPhaseExecutor = PhaseExecutorMapper.ToController()
        private val mapPhaseType = PhaseTypeMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapPhaseDoc = PhaseDocMapper.ToController()
        private val mapDocEditingMode = PassageDocEditingModeMapper.ToController()
        private val mapPassageCommentMode = PassageCommentModeMapper.ToController()

        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.Phase): Phase =
            Phase(
                id = it.id,
                uuid = it.uuid,
                title = it.title,
                color = mapPhaseColor(it.color),
                icon = it.icon,
                executorsList = ArrayList(it.executorsUuids),
                executorsRs = it.phaseExecutors.mapTo(arrayListOf()) { mapPhaseExecutor.invoke(it) },
                type = mapPhaseType(it.type),
                order = it.order,
                multiExecutor = it.multiExecutor,
                multiReassignment = it.multiReassignment,
                reglId = it.reglId,
                inMemory = it.inMemory,
                isRemoved = it.isRemoved,
                isHidden = it.isHidden,
                procGuid = it.procGuid,
                configParams = it.configParams,
                executors = it.executors.mapTo(arrayListOf()) { mapFace.invoke(it) },
                passages = ArrayList(it.passages),
                phaseDocs = it.phaseDocs.mapTo(arrayListOf()) { mapPhaseDoc(it) },
                extensionJson = it.extensionJson,
                commentQuery = mapPassageCommentMode(it.commentQuery),
                docEditing = mapDocEditingMode(it.docEditing),
            )
    }
}
