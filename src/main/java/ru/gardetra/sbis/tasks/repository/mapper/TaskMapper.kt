/*
 * Converts a TasksRecord, one entry of a task list, into the Task model. apply builds fresh phase,
 * milestone, face, attachment and regulation mappers on each call, while the phase colour mapper
 * is a field shared by all calls. It derives the importance mark and read state from the record's
 * marks and flags, and drops attachments flagged by getDummyRequired before mapping the rest.
 */
package ru.gardetra.sbis.tasks.repository.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.modelmapper.DelegateListMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.task_common.data.DocumentState
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskAttachmentsInfo
import ru.gardetra.sbis.tasks.generated.TasksRecord

/**
 * Маппер данных таска о запроса разного вида.
 */
internal class TaskMapper : Function<TasksRecord, Task> {

    /**
     * Получить цвет текущей фазы документа.
     */
    private val documentPhaseColorMapper = DocumentPhaseColorMapper()

    override fun apply(record: TasksRecord): Task {
        val reglamentMapper = ReglamentMapper()
        val phaseMapper = PhaseMapper()
        val phasesMapper = DelegateListMapper(phaseMapper)
        val milestoneMapper = MilestoneMapper()
        val milestoneListMapper = DelegateListMapper(milestoneMapper)

        val faceMapper = FaceMapper()
        val facesMapper = DelegateListMapper(faceMapper)
        val fileInfoMapper = FileInfoMapper(
                record.docTypeObj.docTypeInfo?.docType.orEmpty()
        )
        val fileInfoListMapper = fileInfoMapper.run { DelegateListMapper(this) }
        // Holds the mapped permissions rather than a mapper; the !! below makes a null result
        // throw NullPointerException at isEditable.
        val permissionsMapper = DocPermissionsMapper().apply(record.permissions)

        return with(record) {
            // The mark list is checked for emptiness before index 0 is read: an empty list gives
            // false, [true, false] gives true, [false, true] gives false.
            val hasSpecialMark = !CommonUtils.isEmpty(marks.mark) && marks.mark[0]
            // Read state is the inverse of the unread flag.
            val isRead = !flags.unread
            // summa and null are passed by position among named arguments, so they bind to the
            // constructor parameters at those places; moving the named arguments before them
            // changes which parameter they fill. formattedTerm is blanked when the term is
            // invisible, and attachments whose getDummyRequired is true never reach the list
            // mapper.
            Task(
                    id = id,
                    eventId = eventId,
                    docId = docId,
                    cloudDocId = cloudDocId,
                    order = order,
                    reglament = reglamentMapper.apply(reglInfo),
                    taskDescription = taskDescription,
                    description = taskDescriptionJson,
                    datetime = datetime,
                    datetimeText = formattedDatetime,
                    messageBody = comment,
                    documentState = DocumentState.fromValue(state),
                    isEditable = permissionsMapper!!.isEditable,
                    isRemovable = permissionsMapper.isRemovable,
                    isImportanceChangeable = permissionsMapper.isImportanceChangeable,
                    isCreateSubtaskAvailable = permissionsMapper.isCreateSubtaskAvailable,
                    isMessageSendingAvailable = permissionsMapper.isMessageSendingAvailable,
                    isAttachFilesAvailable = permissionsMapper.isAttachFilesAvailable,
                    milestones = milestoneListMapper.apply(milestone.values),
                    term = term.datetime,
                    formattedTerm = if (!term.isInvisibleTerm) formattedTerm else "",
                    taskPhases = phasesMapper.apply(phaseData.values),
                    docUuid = uuid,
                    attachmentsInfo = TaskAttachmentsInfo.full(
                            fileInfoMapper.run { fileInfoListMapper.apply(attachList.filterNot(FileInfo::getDummyRequired)) }
                    ),
                    isVerySignificant = hasSpecialMark,
                    isRead = isRead,
                    summa,
                    authorText = mainInfo,
                    contactTypeColor = documentPhaseColorMapper.apply(commentColor),
                    headerFaces = facesMapper.apply(headerFace),
                    null,
                    searchOccurrenceInfo = SearchOccurrencesMapper().apply(searchOccurrences),
                    openAs = OpenAsMapper().apply(docTypeObj),
                    headerFacesForRead = facesMapper.apply(headerFaceForRead),
                    isMute = bell,
                    isReported = flags.allowUnread,
                    docType = docType,
                    printFormId = record.mobileViewPrintForm?.let {
                        // Built only when mobileViewPrintForm is present, otherwise printFormId is
                        // null.
                        TaskPrintFormMapper().apply(it)
                    }
            )
        }
    }
}
