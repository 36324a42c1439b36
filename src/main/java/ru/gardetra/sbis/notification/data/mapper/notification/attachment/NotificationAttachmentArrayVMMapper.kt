/*
 * Builds document entries from "firstItems" read as a list of file-name strings, one entry per
 * non-empty name, with the extension taken from the name itself.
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
 * Маппер для нотификаций с именами файлов внутри полей с серверными ключами attachments -> firstItems.
 */
internal class NotificationAttachmentArrayVMMapper(
    context: Context,
    viewPool: DocumentItemViewPool,
    documentListPoolConfig: DocumentListPoolConfig,
): AbstractNotificationAttachmentVMMapper<AttachmentManagerHolder>(context, viewPool, documentListPoolConfig) {

    override fun parseAttachmentData(model: JsonViewModel): List<DocumentData> {
        val attachmentList = mutableListOf<DocumentData>()
        // A missing field, or a value that is not an ArrayList, yields no entries; the cast does
        // not check element types.
        val fileNameList = model.get("firstItems") as? ArrayList<String> ?: emptyList()
        for (fileName in fileNameList) {
            // Empty names are skipped, so the result can be shorter than the server list.
            if (CommonUtils.isEmpty(fileName)) continue

            val extension = FileUtil.getFileExtension(fileName)
            val documentData = createDocumentData(fileName, extension)
            attachmentList.add(documentData)
        }
        return attachmentList
    }
}
