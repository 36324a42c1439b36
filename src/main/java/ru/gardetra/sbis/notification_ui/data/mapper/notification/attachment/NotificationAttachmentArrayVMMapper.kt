/*
 * Builds attachment document entries from the "firstItems" list of file names in the attachments
 * data. Each entry gets an icon chosen from its file extension.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentData
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig

/**
 * Implementation of [AbstractNotificationAttachmentVMMapper] for parsing data of notification with attachments file names that store in "firstItems"
 * property.
 *
 * @see DocumentData
 */
internal class NotificationAttachmentArrayVMMapper(
    context: Context,
    pool: DocumentItemViewPool,
    poolConfig: DocumentListPoolConfig
) : AbstractNotificationAttachmentVMMapper<AttachmentManagerHolder>(context, pool, poolConfig) {

    override fun parseAttachmentData(attachments: JsonViewModel): List<DocumentData> {
        return mutableListOf<DocumentData>().apply {
            // A missing key, or a value that is not an ArrayList, yields an empty result instead
            // of an error. Names that CommonUtils.isEmpty reports as empty are skipped, so the
            // result can be shorter than the source list.
            val firstItems = attachments.get("firstItems") ?: listOf<String>()
            (firstItems as? ArrayList<String> ?: listOf<String>()).forEach {
                if (!CommonUtils.isEmpty(it)) add(createDocumentData(it, FileUtil.getFileExtension(it)))
            }
        }
    }
}
