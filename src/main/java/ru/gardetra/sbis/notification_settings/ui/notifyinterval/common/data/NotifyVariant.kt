/*
 * Mutable row model for one interval option, holding its display name, enabled flag and type.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType

data class NotifyVariant(
    var name: String,
    var isEnabled: Boolean,
    var notificationType: NotifyIntervalType
)
