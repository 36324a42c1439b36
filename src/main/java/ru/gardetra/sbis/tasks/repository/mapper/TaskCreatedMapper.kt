/*
 * Converts one TaskReadRecord, the record of a single opened task, into the TaskRead model. The
 * single apply method builds its helper mappers afresh on every call, so nothing is kept between
 * calls, then reads each record field once and hands nested parts to those helpers. Permissions
 * are mapped first and their flags are copied out one by one, while face, phase, milestone and
 * attachment lists go through DelegateListMapper wrappers around the single-item mappers.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import java.util.Date
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.task_common.data.BaseDoc
import ru.gardetra.sbis.task_common.data.BaseDocsData
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.PaymentValue
import ru.gardetra.sbis.task_common.data.TaskAttachmentsInfo
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.tasks.generated.TaskReadRecord

/**
 * Маппер модели записи [TaskReadRecord] для получения модели [TaskRead].
 */
internal class TaskCreatedMapper : Function<TaskReadRecord, TaskRead> {

    /**
     * Every helper is created locally, so calls share no mapper state; the same faceMapper
     * instance serves the single faces directly and the face lists through faceListMapper.
     */
    override fun apply(record: TaskReadRecord): TaskRead {
        val reglamentMapper = ReglamentMapper()
        val faceMapper = FaceMapper()
        val faceListMapper = DelegateListMapper(faceMapper)
        val eventMapper = EventMapper()
        val phaseMapper = PhaseMapper()
        val phaseListMapper = DelegateListMapper(phaseMapper)
        // Despite its name this holds the already mapped permissions, not a mapper; all six
        // permission flags below are read from this one result.
        val permissionsMapper = DocPermissionsMapper().apply(record.permissions)
        val milestoneMapper = MilestoneMapper()
        val milestoneListMapper = DelegateListMapper(milestoneMapper)
        // The attachment mapper is built for the document type from docTypeObj, an empty string
        // when docTypeInfo is absent, and is wrapped at once so this variable maps whole lists.
        val fileInfoMapper = FileInfoMapper(
                record.docTypeObj.docTypeInfo?.docType.orEmpty()
        ).run { DelegateListMapper(this) }
        val additionalFieldListRecordMapper = AdditionalFieldListRecordMapper()
        val operationButtonTypeMapper = OperationButtonTypeMapper()
        val detailInfo = DetailInfoMapper().getDetailInfo(
                record.docType,
                record.mobileTaskInfo
        )

        // Missing ids become 0L and a missing creationDate becomes the current time; formattedTerm
        // is replaced by an empty string when the term is marked invisible; contactTypeColor is
        // always GREY here; manager stays null when face1 is null. Base documents without an id
        // are dropped and the rest carry the id as text, while baseDocsCount comes from the record
        // unchanged: three base docs with one null id give two entries but keep the record's own
        // count.
        return TaskRead(
                id = record.id ?: 0L,
                docId = record.docId ?: 0L,
                docType = record.docType,
                responsible = faceMapper.apply(record.responsible),
                phaseName = record.phaseName,
                taskPhases = phaseListMapper.apply(record.phaseData.values),
                reglament = reglamentMapper.apply(record.reglInfo),
                senderText = record.senderText,
                documentState = DocumentState.fromValue(record.state),
                isEditable = permissionsMapper.isEditable,
                isRemovable = permissionsMapper.isRemovable,
                isImportanceChangeable = permissionsMapper.isImportanceChangeable,
                isCreateSubtaskAvailable = permissionsMapper.isCreateSubtaskAvailable,
                isMessageSendingAvailable = permissionsMapper.isMessageSendingAvailable,
                isAttachFilesAvailable = permissionsMapper.isAttachFilesAvailable,
                docUuid = record.uuidDoc,
                term = record.term.datetime,
                formattedTerm = if (!record.term.isInvisibleTerm) record.formattedTerm else "",
                milestones = milestoneListMapper.apply(record.milestone.values),
                messageBody = record.comment,
                taskDescription = record.taskDescription,
                description = record.taskDescriptionJson,
                attachmentsInfo = TaskAttachmentsInfo.full(
                        fileInfoMapper.apply(record.attachList)
                ),
                isVerySignificant = record.marks.mark,
                event = eventMapper.apply(record.activeEvent),
                cloudDocId = record.cloudDocId,
                subtaskCount = record.subtaskCount,
                paymentValue = PaymentValue(amount = record.summa),
                manager = record.face1?.let { faceMapper.apply(it) },
                contractNum = record.docNum,
                contractDate = record.creationDate ?: Date(),
                timeText = record.receivingTime,
                contactTypeColor = DocumentPhaseColor.GREY,
                headerFaces = faceListMapper.apply(record.headerFace),
                additionalFace = faceMapper.apply(record.additionalFace),
                isDrawExecButton = record.isDrawExecButton,
                termApproval = record.termApproval,
                executors = faceListMapper.apply(record.executors),
                specificInfo = record.specificInfo.orEmpty(),
                baseDocsData = BaseDocsData(
                        baseDocs = record.baseDocsData
                                .filter { baseDoc -> baseDoc.id != null } // Записи без id пропускаются
                                .map { baseDoc ->
                                    BaseDoc(baseDoc.id.toString(), baseDoc.name)
                                },
                        baseDocsCount = record.baseDocsCount.toInt()
                ),
                additionalFields = record.additionalFields?.let {
                    // Additional fields are mapped only when the record has them, otherwise the
                    // field stays null; executeButton below follows the same rule.
                    additionalFieldListRecordMapper.apply(it)
                },
                openAs = OpenAsMapper().apply(record.docTypeObj),
                detailInfo = detailInfo,
                operationButtonType = record.executeButton?.let {
                    operationButtonTypeMapper.apply(it)
                },
                printFormId = record.mobileViewPrintForm?.let {
                    // The print form id is built only when mobileViewPrintForm is present, with a
                    // new TaskPrintFormMapper on each call.
                    TaskPrintFormMapper().apply(it)
                }
        )

    }
}
