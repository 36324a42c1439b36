package ru.gardetra.sbis.notification_api.push

import ru.gardetra.sbis.info_decl.dialogs.DialogNotificationContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Базовая категория уведомлений. Для отображения в списке уведомлений.
 */
open class NotificationContentCategory : DialogNotificationContentCategory, PushContentCategory
