package ru.gardetra.sbis.attachments.decl.v2.attacher

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Менеджер уведомлений по добавлению файлов.
 */
interface AddingFilesNotificationsManager: Feature {

    /**
     * Обрабатывает нажатие на нотификацию.
     *
     * @param fileId id файла, на нотификацию которого тап.
     */
    fun onNotificationClick(fileId: Int)
}
