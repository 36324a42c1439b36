package ru.gardetra.sbis.notification.data.viewmodel.document.annulled

import ru.gardetra.sbis.notification.data.viewmodel.document.BaseDocumentNotificationVM

/**
 * Уведомление об аннулировании документа.
 */
class AnnulationRejectedDocumentNotificationVM(notificationId: String) : BaseDocumentNotificationVM(notificationId)
