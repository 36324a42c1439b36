package ru.gardetra.sbis.reporting.data.model.reporting

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.reporting.data.command.DocumentType

/**
 * Класс сущности документа отчётности.
 *
 * @property documentId       Id документа.
 * @property sendDocumentId   Id отправляемого документа.
 * @property documentUuid     Uuid документа.
 * @property type             Тип документа.
 * @property notificationUuid Uuid уведомления, породившего документ.
 * @property link             Глобальная ссылка документа.
 */
data class ReportingParams(
    val documentId: String,
    val sendDocumentId: Long,
    val documentUuid: String,
    var type: DocumentType,
    val notificationUuid: NotificationUUID?,
    val link: String?
)
