package ru.gardetra.sbis.file.loading.notification.decl

/**
 * Вернуть менеджер уведомлений о добавлении файлов, если он предоставлен.
 *
 * @throws IllegalStateException если менеджер не предоставлен.
 */
fun AddingFilesNotificationsManager?.require(): AddingFilesNotificationsManager =
    checkNotNull(this) { "AddingFilesNotificationsManager is not provided" }
