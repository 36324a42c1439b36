package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть карточку нарушения.
 *
 * @property uuid UUID документа нарушения.
 * @property violationNotificationUUID UUID уведомления о нарушении.
 */
data class OpenViolationDeeplinkAction(
    val uuid: UUID,
    val violationNotificationUUID: UUID?
) : NotificationsDeeplinkAction
