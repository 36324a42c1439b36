package ru.gardetra.sbis.notification_api.push

import ru.gardetra.sbis.info_decl.sign_request.SignRequestsNotificationContentCategory

/**
 * Категория уведомлений о документах. Для отображения в списке уведомлений.
 */
internal class DocumentNotificationContentCategory :
    NotificationContentCategory(),
    SignRequestsNotificationContentCategory
