/*
 * Mutable record of one notification type's settings; all-default fields give the class a
 * no-argument constructor.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class TypeSettings(
    var notificationType: UUID = UUID(0, 0),
    var name: String = "",
    var isOn: Boolean = false,
    var isBlocked: Boolean = false,
    var nodeId: Int = 0,
    var enabledTypes: String = "",
    var hasNestedSettings: Boolean = false
)
