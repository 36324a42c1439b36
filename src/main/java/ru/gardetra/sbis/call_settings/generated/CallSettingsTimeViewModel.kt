/*
 * Plain, reflection-safe holder for one row's display fields, tied to a group by UUID.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CallSettingsTimeViewModel(
    var groupId: UUID,
    var title: String = "",
    var subtitle: String? = null,
    var showIcon: Boolean = false,
    var showArrow: Boolean = false,
) {
    
}
