/*
 * Wraps a Participant list, empty by default, plus a haveMore flag defaulting false.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class ListResultOfParticipant (
var result: java.util.ArrayList<Participant> = java.util.ArrayList(),
var haveMore: Boolean = false,
)
