package ru.gardetra.sbis.notification.data.model.action.intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Класс для хранения данных которые получаются во время обработки payload от PUSH-уведомления о мотивации.
 *
 * @property uuid UUID уведомления.
 * @property type тип синхронизации уведомления.
 * @property newsUuid UUID новости с мотивацией.
 * @property isPositive признак положительного уведомления.
 * @property webUrl ссылка на уведомление в веб-версии.
 */
internal class MotivationIntentData(
    uuid: NotificationUUID,
    type: NotificationSyncType,
    val newsUuid: String?,
    val isPositive: Boolean,
    val webUrl: String?
) : IntentData(uuid, type)
