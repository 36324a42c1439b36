package ru.gardetra.sbis.notification.data.model.action.intent

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.data.model.NotificationSyncType

/**
 * Класс для хранения данных которые получаются во время обработки payload от PUSH-уведомления о налогах и пенях.
 *
 * @property uuid UUID уведомления.
 * @property type тип синхронизации уведомления.
 */
internal class TaxesPenaltiesIntentData(
    uuid: NotificationUUID,
    type: NotificationSyncType
) : IntentData(uuid, type)
