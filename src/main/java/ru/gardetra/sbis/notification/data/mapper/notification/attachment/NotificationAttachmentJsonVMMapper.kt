/*
 * Builds document entries from "firstItems" objects that carry "filename" and "filetype", one
 * entry per object with a non-empty filename. The extension comes from the file name. Only when
 * that extension maps to an unknown file type is it replaced by the extension looked up from the
 * numeric "filetype".
 */
package ru.gardetra.sbis.notification.data.mapper.notification.attachment

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.notification.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig

/**
 * Маппер для нотификаций с другим форматом объекта Attachments
 * с серверными ключами attachments -> firstItems -> [filename, filetype]
 */
internal class NotificationAttachmentJsonVMMapper(
    context: Context,
    viewPool: DocumentItemViewPool,
    documentListPoolConfig: DocumentListPoolConfig,
) : AbstractNotificationAttachmentVMMapper<AttachmentManagerHolder>(context, viewPool, documentListPoolConfig) {

    override fun parseAttachmentData(model: JsonViewModel): List<DocumentData> {
        val attachmentList = mutableListOf<DocumentData>()
        // The block ends with true for every element, including elements skipped for an empty
        // filename.
        JsonViewModel.forEach(model, "firstItems") { attachment ->
            attachment.getAsString("filename").takeIf { !CommonUtils.isEmpty(it) }?.let { fileName ->
                // если расширение из имени не распознано, оно определяется по типу файла
                val extension = FileUtil.getFileExtension(fileName)
                val type = FileUtil.detectFileTypeByExtension(extension)
                val documentData = when {
                    // A name whose extension FileUtil does not recognise gets its icon extension
                    // from the filetype id instead.
                    type == FileUtil.FileType.UNKNOWN ->
                        createDocumentData(fileName, FileUtil.getExtensionByTypeId(attachment.getAsInt("filetype")))
                    else -> createDocumentData(fileName, extension)
                }

                attachmentList.add(documentData)
            }

            true
        }
        return attachmentList
    }
}
