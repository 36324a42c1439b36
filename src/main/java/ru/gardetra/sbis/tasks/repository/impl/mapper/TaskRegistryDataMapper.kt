/*
 * Converts a task registry entry between the controller's RegistryEntryDataOnly and the app's
 * TaskRegistryData. The outer map goes from controller to app, and ToController goes back. Each
 * holds one sub-mapper per nested type, all in the same direction, and copies plain fields
 * unchanged. The two maps mirror each other field by field, so a field added on one side needs an
 * entry in both.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskRegistryData
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.EventInfoMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.tasks.generated.RegistryEntryDataOnly

/**
 * Маппинг записи из реестра задач с полученной от контроллера.
 */
internal class TaskRegistryDataMapper : BaseMapper<RegistryEntryDataOnly, TaskRegistryData>() {

    /**
     * Shared by accentEvent and reminderEvent, which are both converted through this one instance.
     */
    private val mapEventInfo = EventInfoMapper()
    private val mapTaskCommentData = TaskCommentDataMapper()
    private val mapFace = FaceMapper()
    private val mapFoundSubstring = TaskFoundSubstringsMapper()
    private val mapTaskAction = TaskActionMapper()
    private val mapTaskIconFace = TaskIconFaceMapper()

    /**
     * Nullable nested values (accentEvent, accentFaceIcon, reminderEvent) are mapped only when
     * present through ?.let and otherwise stay null. commentOnPassage is passed to its mapper even
     * when it has no check. List fields are copied through mapTo into new ArrayLists in their
     * original order.
     */
    override fun map(input: RegistryEntryDataOnly) = TaskRegistryData(
        registryEntryUuid = input.registryEntryUuid,
        registryEntryCloudId = input.registryEntryCloudId,
        accentEvent = input.accentEvent?.let(mapEventInfo::invoke),
        commentOnPassage = mapTaskCommentData(input.commentOnPassage),
        accentFaces = input.accentFaces.mapTo(ArrayList(), mapFace::invoke),
        accentFaceIcon = input.accentFaceIcon?.let { mapTaskIconFace(it) },
        taskDescription = input.taskDescription,
        taskBlock2 = input.taskBlock2,
        taskBlock4 = input.taskBlock4,
        docSum = input.docSum,
        receiptDateTime = input.dateTime,
        deadline = input.deadline,
        regulationTitle = input.regulationTitle,
        isUnread = input.isUnread,
        foundSubstrings = input.foundSubstrings.mapTo(ArrayList(), mapFoundSubstring::invoke),
        actions = input.actions.mapTo(ArrayList(), mapTaskAction::invoke),
        isClosedEventsBrowser = input.isClosedEventsBrowser,
        reminderEvent = input.reminderEvent?.let(mapEventInfo::invoke),
        folderUuid = input.folderUuid
    )

    /**
     * Reverse of the outer map, building the controller's form from an app-side entry.
     */
    class ToController : BaseMapper<TaskRegistryData, RegistryEntryDataOnly>() {

        // Every sub-mapper here is the ToController direction of the one held by the outer class,
        // so both sides convert the same nested types.
        private val mapEventInfo = EventInfoMapper.ToController()
        private val mapTaskCommentData = TaskCommentDataMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapFoundSubstring = TaskFoundSubstringsMapper.ToController()
        private val mapTaskAction = TaskActionMapper.ToController()
        private val mapTaskIconFace = TaskIconFaceMapper.ToController()

        override fun map(input: TaskRegistryData) = RegistryEntryDataOnly(
            registryEntryUuid = input.registryEntryUuid,
            registryEntryCloudId = input.registryEntryCloudId,
            accentEvent = input.accentEvent?.let(mapEventInfo::invoke),
            commentOnPassage = mapTaskCommentData(input.commentOnPassage),
            accentFaces = input.accentFaces.mapTo(ArrayList(), mapFace::invoke),
            accentFaceIcon = input.accentFaceIcon?.let { mapTaskIconFace(it) },
            taskDescription = input.taskDescription,
            taskBlock2 = input.taskBlock2,
            taskBlock4 = input.taskBlock4,
            docSum = input.docSum,
            dateTime = input.receiptDateTime,
            deadline = input.deadline,
            regulationTitle = input.regulationTitle,
            isUnread = input.isUnread,
            foundSubstrings = input.foundSubstrings.mapTo(ArrayList(), mapFoundSubstring::invoke),
            actions = input.actions.mapTo(ArrayList(), mapTaskAction::invoke),
            isClosedEventsBrowser = input.isClosedEventsBrowser,
            reminderEvent = input.reminderEvent?.let(mapEventInfo::invoke),
            folderUuid = input.folderUuid
        )
    }
}
