/*
 * Describes a meeting attachment; every field but id defaults to an empty string.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MeetingAttachment(
        var id: UUID,
        var title: String = "",
        var extension: String = "",
        var link: String = ""
) {

}
