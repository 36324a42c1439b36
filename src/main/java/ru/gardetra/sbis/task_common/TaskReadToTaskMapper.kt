/*
 * Converts a server TaskRead into the display Task as an RxJava Function, so it can be used in map
 * operators. The isNew flag, fixed at construction, decides whether removability, importance,
 * creation date and specific info come from the read model or from fixed defaults. The resulting
 * creation date then chooses the display date format.
 */
package ru.gardetra.sbis.task_common

import io.reactivex.functions.Function

import java.util.Date

import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.task_common.data.SearchOccurrences
import ru.gardetra.sbis.task_common.data.Task
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.utils.Utils

import timber.log.Timber

/**
 * Функция преобразования функции прочтения от сервера в модель для отображения.
 *
 * @param isNew – флаг создания задачи: true - задача только создана, false - уже есть на сервере
 *
 *
 * @property apply Преобразование входящей модели TaskRead в локально используемую - Task.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class TaskReadToTaskMapper(private val isNew: Boolean) : Function<TaskRead, Task> {

    override fun apply(read: TaskRead): Task {
        var creationDate: Date
        var isRemovable: Boolean
        var isImportant: Boolean
        var specificInfo: String?
        if (isNew) {
            // A just-created task has no server state yet. It is therefore treated as neither
            // removable nor important, stamped with the current time, and given no specific info.
            isRemovable = false
            isImportant = false
            creationDate = Date()
            specificInfo = null
        } else {
            isRemovable = read.isRemovable
            isImportant = read.isImportant
            // A missing server creation date falls back to the current time and logs an error
            // instead of failing. Because that date is today, the display string then uses the
            // time-only format.
            creationDate = read.creationDate ?: Date().also { Timber.e("Incorrect time creation of task") }
            specificInfo = read.specificInfo
        }
        val stringDate =
            when {
                // For example, a task created today at 09:30 gets the ONLY_TIME template, while
                // one created yesterday gets DAY_WITH_SHORT_MONTH. The comparison is against the
                // device's current date.
                BaseDateUtils.isTheSameDay(Date(), creationDate) ->
                    DateFormatUtils.format(creationDate, DateFormatTemplate.ONLY_TIME)
                else ->
                    DateFormatUtils.format(creationDate, DateFormatTemplate.DAY_WITH_SHORT_MONTH)
            }

        // isChangeable receives the removability value, and senderUuid receives specificInfo.
        // activeEventId becomes 0 when there is no active event, and senderText prefers a
        // non-empty comment. The subtask count, search occurrences and active flag are reset
        // rather than read.
        return Task(
            id = read.originId,
            activeEventId = read.activeEvent?.id ?: 0L,
            docId = read.docId,
            cloudDocId = read.cloudDocId,
            subtasksCount = 0L,
            reglInfo = read.reglInfo,
            content = read.taskDescription.toString(),
            contentJson = read.taskDescriptionJson,
            createdDate = creationDate,
            createdStringTime = stringDate,
            senderText = if (read.comment.isNotEmpty()) read.comment else read.senderText,
            state = read.state,
            isEditable = read.isEditable,
            isChangeable = isRemovable,
            isImportanceChangeable = read.isImportanceChangeable,
            isCreateSubtaskAvailable = read.isCreateSubtaskAvailable,
            sendMessageEnable = read.isMessageSendingAvailable,
            isAttachFilesEnabled = read.isAttachFilesAvailable,
            milestone = read.milestone,
            planDate = read.term,
            formattedPlanDate = read.formattedTerm,
            phaseInfo = read.phaseData,
            directumUuid = read.uuidDoc,
            attachments = read.attachments,
            isImportant = isImportant,
            isTask = true,
            amount = read.money.value,
            contractorName = Utils.getPersonFullName(read.contractor),
            commentColor = read.commentColor,
            senderFace = read.headerFace,
            senderUuid = specificInfo,
            occurrences = SearchOccurrences(),
            openAs = read.openAs,
            active = false,
            task = true,
            docType = read.docType,
            printForm = read.printForm
        )
    }
}
