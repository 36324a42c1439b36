/*
 * Holds an id, a link and its validity dates; omitted dates default to construction time.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CallMeLink (
        var id: Long,
        var link: String = "",
        var created: Date = Date(),
        var validUntil: Date = Date()
)
