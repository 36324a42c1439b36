package ru.gardetra.sbis.notification_api.action

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/**
 * Сущность уведомления, передающаяся для открытия действий по нажатию
 *
 * @property notificationUUID   UUID уведомления для базовых данных
 * @property sendTime           Момент, когда сообщение ушло
 * @property documentUuid       UUID документа
 * @property documentId         ID документа
 * @property sendDocumentId     ID отправленного документа
 * @property rawViewModel       Сырые данные для построения ViewModel
 */
data class TransferModel(
    val notificationUUID: NotificationUUID,
    val sendTime: Long,
    val documentUuid: String?,
    val documentId: String?,
    val sendDocumentId: Long,
    val rawViewModel: String
){
    /**
     * Parsed from rawViewModel once, on first access, then reused.
     */
    val viewModel: JsonViewModel by lazy { JsonViewModel(rawViewModel) }

    val syncType: NotificationSyncType by lazy {
        // A sync type with no NotificationSyncType match throws NullPointerException on first
        // access rather than yielding null.
        NotificationSyncType.fromValue(notificationUUID.syncType)!!
    }

    val webUrl: String? by lazy {
        // Null when webUrl is absent or empty; only a non-empty value is formatted.
        viewModel.getAsStringNonEmpty("webUrl")
            ?.run(UrlUtils::formatUrl)
    }
}
