/*
 * Builds the DocumentMainDetails display model for a document card. The public create(Task) reads
 * the nested document, its active event, milestones, header faces and last passage comment. It
 * maps flow states and faces into the model's own types and caps the copied text and face list at
 * the limits declared above. The overload that takes only identifiers fills every other field with
 * an empty or null placeholder. Each Face conversion in the full builder goes through the private
 * create(Face), which calls itself for department faces.
 */
package ru.gardetra.sbis.document.decl

import java.util.UUID
import kotlin.math.min
import ru.gardetra.sbis.document.decl.data.DocFlowState
import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType

/**
 * Фабрика создания моделек [DocumentMainDetails].
 *
 * @see DocumentMainDetails
 */
object DocumentMainDetailsFactory {

    /** максимальное количество лиц в шапке */
    private const val  COPY_HEADER_FACES_MAX_COUNT = 4

    /** максимальная длинна описания */
    private const val COPY_DESCRIPTION_MAX_LENGTH = 512

    /** максимальная длинна коментария последнего прохождения */
    private const val COPY_LAST_COMMENT_MAX_LENGTH = 256

    /**
     * Создаёт модельку [DocumentMainDetails].
     *
     * @param model данные
     */
    fun create(model: Task): DocumentMainDetails {
        // taskFaces keeps at most the first four header faces, while headerFacesTotal holds the
        // full count. Seven header faces give four mapped entries and a total of 7, and two give
        // both faces and a total of 2. A null baseDocCount counts as zero, so hasBaseDocs is then
        // false.
        return DocumentMainDetails(

            documentUuid = model.document.document.uuid,

            docCloudId = model.document.document.cloudId,

            docExtId = model.document.document.extId,

            eventUuid = model.activeEvent?.uuid,

            docType = model.document.document.type,

            typeName = null,

            regulationName = model.regulationTitle,

            documentState = when(model.document.document.docState) {
                // Only these three flow states have a counterpart; any other DocFlowState leaves
                // documentState null.
                DocFlowState.CONFIRM -> DocumentMainDetails.State.CONFIRM
                DocFlowState.DECLINE -> DocumentMainDetails.State.DECLINE
                DocFlowState.DRAFT -> DocumentMainDetails.State.DRAFT
                else -> null
            },

            creationDate = model.document.document.date,

            isImportant = model.document.document.marks.contains(DocumentMarksFlags.IMPORTANT),

            isDeleted = model.document.document.deleted,

            hasBaseDocs = (model.document.document.baseDocCount ?: 0) > 0,

            milestones = model.milestones.map { DocumentMainDetails.Milestone(it.uuid, it.title, it.term) },

            term = model.document.document.term,

            // ответственный показывается отдельно, только если его нет среди лиц шапки
            responsibleFace = model.document.responsibleFace
                ?.takeIf { f -> model.headerFaces.none { it.uuid == f.uuid } }
                ?.let { create(it) },

            taskDescription = model.taskDescription.run {
                // Text of 512 characters or more is cut to its first 512, so a 600-character
                // description keeps indices 0 to 511, while a 300-character one is kept as is.
                if (length < COPY_DESCRIPTION_MAX_LENGTH) this
                else substring(0, COPY_DESCRIPTION_MAX_LENGTH)
            },

            commentOnPassage = model.commentOnPassage.comment.run {
                // The last passage comment follows the same rule with a limit of 256 characters,
                // and its author face is mapped only when present.
                if (length < COPY_LAST_COMMENT_MAX_LENGTH) this
                else substring(0, COPY_LAST_COMMENT_MAX_LENGTH)
            },

            commentOnPassageFace = model.commentOnPassage.face?.let { create(it) },

            sum = model.document.document.summ,

            contractor = model.msInfo.taskBlock2,

            taskFaces = model.headerFaces.subList(0, min(COPY_HEADER_FACES_MAX_COUNT, model.headerFaces.size)).map { create(it) },

            headerFacesTotal = model.headerFaces.size
        )
    }

    /**
     * Создаёт модельку [DocumentMainDetails] по минимальному набору данных.
     *
     * @param documentUuid идентификатор карточки
     * @param documentExtId строковый идентификатор документа
     * @param eventUuid идентификатор регламента
     * @param docType тип документа
     */
    fun create(
        documentUuid: UUID,
        documentExtId: String,
        eventUuid: UUID?,
        docType: String
    ) = DocumentMainDetails(

        documentUuid = documentUuid,

        docCloudId = 0,

        docExtId = documentExtId,

        eventUuid = eventUuid,

        docType = docType,

        typeName = null,

        regulationName = "",

        documentState = null,

        creationDate = null,

        isImportant = false,

        isDeleted = false,

        hasBaseDocs = false,

        milestones = emptyList(),

        term = null,

        responsibleFace = null,

        taskDescription = "",

        commentOnPassage = "",

        commentOnPassageFace = null,

        sum = null,

        contractor = "",

        taskFaces = emptyList(),

        headerFacesTotal = 0
    )

    /**
     * Создаёт модельку лица [DocumentMainDetails.Face].
     *
     * @param face исходные данные лица
     */
    private fun create(face: Face): DocumentMainDetails.Face {
        // Department faces are passed back through this method, so nested departments are
        // converted at every depth. The when below has no else branch, so it must name every
        // FaceType case to compile; adding a FaceType value needs a matching Face.Type branch
        // here.
        return DocumentMainDetails.Face(
            face.uuid,
            when(face.type) {
                FaceType.PRIVATE_FACE -> DocumentMainDetails.Face.Type.PRIVATE_FACE
                FaceType.CONTRACTOR -> DocumentMainDetails.Face.Type.CONTRACTOR
                FaceType.DEPARTMENT -> DocumentMainDetails.Face.Type.DEPARTMENT
                FaceType.DEAL_FACE -> DocumentMainDetails.Face.Type.DEAL_FACE
            },
            face.fullName,
            face.shortName,
            face.surName,
            face.name,
            face.patronymic,
            face.decoration?.let { d -> DocumentMainDetails.Face.Decoration(d.initials, d.backgroundColorHex) },
            face.department,
            face.departmentUuid,
            face.departmentFaces.map { create(it) },
            face.url
        )
    }
}
