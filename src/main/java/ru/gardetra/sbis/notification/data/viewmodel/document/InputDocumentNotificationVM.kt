package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Уведомление о входящем документе.
 */
class InputDocumentNotificationVM(notificationId: String) : BaseDocumentNotificationVM(notificationId)
