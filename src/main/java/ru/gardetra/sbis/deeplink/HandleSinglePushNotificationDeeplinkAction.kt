package ru.gardetra.sbis.deeplink

/**
 * Дело, которое нужно выполнить после получения одного push-уведомления.
 * @property notificationType тип пуш-уведомления
 * @property notificationUUID UUID пуш-уведомления
 * @property documentUuid UUID карточки. Nullable
 * @property documentId Id карточки. Nullable
 * @property sendDocumentId Id документа
 * @property viewModel view model
 * @property sendTime время получения уведомления
 */
data class HandleSinglePushNotificationDeeplinkAction(
    val notificationType: Int,
    val notificationUUID: String,
    val documentUuid: String?,
    val documentId: String?,
    val sendDocumentId: Long,
    val viewModel: String,
    val sendTime: Long
): HandlePushNotificationDeeplinkAction(handlePushAction = setOf(notificationType))
