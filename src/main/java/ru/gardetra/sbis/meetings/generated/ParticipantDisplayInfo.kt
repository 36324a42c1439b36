/*
 * Three display strings for a participant, each defaulting to empty.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class ParticipantDisplayInfo (
    var title: String = "",
    var primaryText: String = "",
    var secondaryText: String = ""
)
