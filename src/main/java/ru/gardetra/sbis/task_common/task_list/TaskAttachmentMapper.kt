/*
 * Turns task attachment file records into register view models by wrapping each record in an
 * adapter that fits the shared attachments mapper, then passing that list on.
 */
@file:JvmName("TaskAttachmentMapper")

package ru.gardetra.sbis.task_common.task_list

import androidx.annotation.Px

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentMapperModel
import ru.gardetra.sbis.attachments.ui.mapper.register.AttachmentsMapper
import ru.gardetra.sbis.task_common.data.FileInfo

/** Маппит список [files] сущности вложения (логика) в список моделей вью-слоя. */
@Deprecated("Переход на CRUD-овый модуль задач")
fun toViewModelList(files: List<FileInfo>, @Px size: Int): List<AttachmentRegisterModel> {
    val attachmentsMapperModels: List<AttachmentMapperModel> = files.map { data ->
        TaskAttachmentMapperModel(data)
    }
    // The pixel size goes through unchanged, and no scaling is done here.
    return AttachmentsMapper.toViewModelList(attachmentsMapperModels, size)
}
