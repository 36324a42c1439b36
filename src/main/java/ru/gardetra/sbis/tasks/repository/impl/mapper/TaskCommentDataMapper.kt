/*
 * Converts comment data both ways between the controller DTO and the domain TaskCommentData. The
 * color, the face and each attachment go through their own mappers, while the text and JSON fields
 * pass through unchanged.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskCommentData
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FileInfoMapper
import ru.gardetra.sbis.tasks.generated.CommentAndFaceOnPassage

/**
 * Маппер данных о комментарии и лице, прошедшем согласование.
 *
 * Domain <-> DTO
 */
internal class TaskCommentDataMapper : BaseMapper<CommentAndFaceOnPassage, TaskCommentData>() {

    private val mapTitleColor = TasksColorMapper()
    private val mapFace = FaceMapper()
    private val mapFileInfo = FileInfoMapper()

    override fun map(it: CommentAndFaceOnPassage): TaskCommentData {
        // The face is optional: a null face passes through and only a present one goes through
        // FaceMapper. Attachments are mapped one by one in order, so an empty list stays empty.
        return TaskCommentData(
            it.comment,
            it.commentJson,
            mapTitleColor(it.commentColor),
            it.face?.let(mapFace),
            it.attachList.map(mapFileInfo)
        )
    }

    class ToController : BaseMapper<TaskCommentData, CommentAndFaceOnPassage>() {

        private val mapTitleColor = TasksColorMapper.ToController()
        private val mapFace = FaceMapper.ToController()
        private val mapFileInfo = FileInfoMapper.ToController()

        override fun map(it: TaskCommentData): CommentAndFaceOnPassage {
            // mapTo fills a new ArrayList, so the DTO receives a mutable list of the mapped
            // attachments in their original order.
            return CommentAndFaceOnPassage(
                it.comment,
                it.commentJson,
                mapTitleColor(it.commentColor),
                it.face?.let(mapFace),
                it.attachList.mapTo(ArrayList(), mapFileInfo)
            )
        }
    }
}
