/*
 * Converts between the generated TaskModel and the Task data class in both directions. The outer
 * mapper builds a Task from a TaskModel, and the nested ToController turns a Task back into a
 * TaskModel. Each direction keeps its own set of child mappers and hands the nested values
 * (document, faces, description files, comment, specific info, milestones) to them, while the
 * remaining flags and strings are copied directly.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.RpDocumentMapper
import ru.gardetra.sbis.tasks.generated.TaskModel

/**
 * Маппер для [TaskModel]
 */
internal class TaskModelMapper : BaseMapper<TaskModel, Task>() {

    /**
     * The child mappers are created once per instance and reused on every map call; each one is
     * either invoked directly or passed to List.map as a function.
     */
    private val mapRpDocument = RpDocumentMapper()
    private val mapSpecificInfo = TaskSpecificInfoMapper()
    private val mapMilestone = MilestoneMapper()
    private val mapFace = FaceMapper()
    private val mapTaskCommentData = TaskCommentDataMapper()
    private val mapDescriptionFile = TaskDescriptionFileMapper()

    override fun map(it: TaskModel): Task {
        // Named arguments bind each TaskModel property to its Task counterpart, and a few names
        // differ, e.g. subTaskCount becomes subTasksCount and permissionCreateSubtask becomes
        // hasPermissionToCreateSubtask.
        return Task(
                document = mapRpDocument(it.doc),
                headerFaces = it.headerFaces.map(mapFace),
                regulationTitle = it.regulationTitle,
                taskDescription = it.taskDescription,
                taskDescriptionJson = it.taskDescriptionJson,
                taskDescriptionJsonW = it.taskDescriptionJsonW,
                taskDescriptionJsonWithoutGlinks = it.taskDescriptionJsonWithoutGlinks,
                taskDescriptionFiles = it.taskDescriptionFiles.map(mapDescriptionFile),
                commentOnPassage = mapTaskCommentData(it.commentOnPassage),
                msInfo = mapSpecificInfo(it.mSInfo),
                milestones = it.milestones.map(mapMilestone),
                subTasksCount = it.subTaskCount,
                isMobileViewPrintForm = it.mobileViewPrintForm,
                isOtherSchema = it.isOtherSchema,
                isEditingMode = it.isEditingMode,
                hasPermissionToCreateSubtask = it.permissionCreateSubtask,
                hasAttachmentsOnDraft = it.hasAttachmentsOnDraft
        )
    }

    /**
     * Обратный маппер для [TaskModelMapper]
     */
    internal class ToController : BaseMapper<Task, TaskModel>() {

        /**
         * These are the ToController counterparts of the outer mapper's fields, so each nested
         * value is converted back by the matching reverse mapper.
         */
        private val mapRpDocument = RpDocumentMapper.ToController()
        private val mapSpecificInfo = TaskSpecificInfoMapper.ToController()
        private val mapMilestone = MilestoneMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapTaskCommentData = TaskCommentDataMapper.ToController()
        private val mapDescriptionFile = TaskDescriptionFileMapper.ToController()

        override fun map(it: Task): TaskModel {
            // Arguments are positional and must follow the TaskModel constructor order. The first
            // and fourteenth slots get null because no Task field is mapped into them, and every
            // list is rebuilt as a new ArrayList through mapTo.
            return TaskModel(
                    null,
                    mapRpDocument(it.document),
                    it.headerFaces.mapTo(ArrayList(), mapFace),
                    it.regulationTitle,
                    it.taskDescription,
                    it.taskDescriptionJson,
                    it.taskDescriptionJsonW,
                    it.taskDescriptionJsonWithoutGlinks,
                    it.taskDescriptionFiles.mapTo(ArrayList(), mapDescriptionFile),
                    mapTaskCommentData(it.commentOnPassage),
                    mapSpecificInfo(it.msInfo),
                    it.milestones.mapTo(ArrayList(), mapMilestone),
                    it.subTasksCount,
                    null,
                    it.isMobileViewPrintForm,
                    it.isOtherSchema,
                    it.isEditingMode,
                    it.hasPermissionToCreateSubtask,
                    it.hasAttachmentsOnDraft
            )
        }
    }
}
