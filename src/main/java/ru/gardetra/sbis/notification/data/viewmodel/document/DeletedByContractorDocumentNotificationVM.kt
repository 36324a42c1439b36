package ru.gardetra.sbis.notification.data.viewmodel.document

/**
 * Уведомление об удалении документа партнером.
 */
class DeletedByContractorDocumentNotificationVM(notificationId: String) : BaseDocumentNotificationVM(notificationId)
