/*
 * Extends a file-loading notification with a reassignable list of file UUIDs, which is empty by
 * default.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.attacher

import androidx.core.app.NotificationCompat
import java.util.UUID
import ru.gardetra.sbis.file.loading.notification.FileLoadingNotification

internal class AttachmentFileLoadingNotification(
    id: Int,
    isOngoing: Boolean,
    builder: NotificationCompat.Builder,
    var filesIds: List<UUID> = emptyList()
) : FileLoadingNotification(id, isOngoing, builder) {

    /**
     * Reports id and isOngoing, taken from the base class, together with filesIds.
     */
    override fun toString(): String {
        return "AttachmentFileLoadingNotification(id=$id, isOngoing=$isOngoing, filesIds=$filesIds)"
    }
}
