/*
 * Turns a generated TasksRecord into a task-common Task for a base document. Nested parts are
 * handed to their own mappers: permissions, regulation info, milestones, phases, attachments,
 * faces, the open-as type and the print form. List parts are wrapped in DelegateListMapper.
 * Several Task fields get fixed values and not record data, for example subTypeId 0, the grey
 * phase color and empty search occurrences.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.task_common.data.DocumentPhaseColor
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.SearchOccurrences
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskAttachmentsInfo
import ru.gardetra.sbis.tasks.generated.TasksRecord

/**
 * Трансформация записи базового документа.
 *
 * @see TasksRecord
 */
class BaseDocMapper : Function<TasksRecord, Task> {

    override fun apply(model: TasksRecord): Task {
        // The same face mapper instance serves both the header face list and the read face list.
        val faceMapper = FaceMapper()
        // Permissions are mapped once, and that one result fills all six availability flags below.
        val docPermission = DocPermissionsMapper().apply(model.permissions)

        // Falls back to the read faces when headerFace is empty. For example, if headerFace is
        // empty and headerFaceForRead holds [A], then both headerFaceList and readFaces become
        // [A].
        val headerFaces = if (model.headerFace.isNotEmpty()) model.headerFace else model.headerFaceForRead
        // The raw deadline is always copied, but deadlineDate is blank when the term is invisible.
        // Attachments flagged dummyRequired are dropped before they are mapped. printFormId stays
        // null when the record has no mobile print form.
        return Task(
            id = model.id,
            eventId = model.eventId,
            docId = model.docId,
            cloudDocId = model.cloudDocId,
            subTypeId = 0,
            reglament = ReglamentMapper().apply(model.reglInfo),
            taskDescription = model.taskDescription,
            taskDescriptionJson = model.taskDescriptionJson,
            rawDate = model.datetime,
            date = model.formattedDatetime,
            comment = model.comment,
            state = DocumentState.fromValue(model.state),
            isEditable = docPermission.isEditable,
            isRemovable = docPermission.isRemovable,
            isImportanceChangeable = docPermission.isImportanceChangeable,
            isCreateSubtaskAvailable = docPermission.isCreateSubtaskAvailable,
            isMessageSendingAvailable = docPermission.isMessageSendingAvailable,
            isAttachFilesAvailable = docPermission.isAttachFilesAvailable,
            milestones = DelegateListMapper(MilestoneMapper()).apply(model.milestone.values),
            deadline = model.term.datetime,
            deadlineDate = if (model.term.isInvisibleTerm) "" else model.formattedTerm,
            phases = DelegateListMapper(PhaseMapper()).apply(model.phaseData.values),
            direction = model.uuid,
            attachmentsInfo = TaskAttachmentsInfo.full(
                    DelegateListMapper(FileInfoMapper(model.docTypeObj.docTypeInfo?.docType ?: ""))
                            .apply(model.attachList.filterNot { it.dummyRequired })
            ),
            false,
            true,
            summa = model.summa,
            mainInfo = model.mainInfo,
            documentPhaseColor = DocumentPhaseColor.GREY,
            headerFaceList = DelegateListMapper(faceMapper).apply(headerFaces),
            null,
            searchOccurrences = SearchOccurrences(),
            openAs = OpenAsMapper().apply(model.docTypeObj),
            readFaces = DelegateListMapper(faceMapper).apply(model.headerFaceForRead),
            bell = model.bell,
            allowUnread = model.flags.allowUnread,
            docType = model.docType,
            printFormId = model.mobileViewPrintForm?.let(TaskPrintFormMapper()::apply)
        )
    }
}
