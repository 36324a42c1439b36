package ru.gardetra.sbis.file.loading.notification.decl

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Управление уведомлениями о загрузке файлов в облако.
 */
interface AddingFilesNotificationsManager : Feature {

    /** Обработать нажатие на уведомление с идентификатором [notificationId]. */
    fun onNotificationClick(notificationId: Int)

    /** Не показывать уведомления о загрузке [uploads]. */
    fun excludeNotifications(uploads: List<FileInfo>)

    /** Показывать уведомления о новых загрузках [list]. */
    fun newUploads(list: List<FileInfo>)
}
