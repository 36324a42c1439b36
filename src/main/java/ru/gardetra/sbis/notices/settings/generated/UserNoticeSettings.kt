/*
 * Mutable record of a user's notice settings; only localSettings is nullable, the rest default to
 * zero or empty.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class UserNoticeSettings(
    var userUuid: UUID = UUID(0, 0),
    var cloudId: String = "",
    var cloudSettings: String = "",
    var localSettings: String? = null,
    var isToGroup: Boolean = false
)
