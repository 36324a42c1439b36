package ru.gardetra.sbis.attachments.decl.v2.attacher

/**
 * Признак категории push-уведомлений о добавлении файлов.
 */
interface AddingFilesNotificationPushCategory
