/*
 * Holds one call's details, with the identifier and start time required and the rest defaulting to
 * empty text, audio, unknown result and no document.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

@Keep
data class CallDetailsViewModel(
    var id: UUID,
    var start: Date,
    var title: String? = null,
    var startStr: String = "",
    var duration: String = "",
    var isOutgoing: Boolean = false,
    var type: CallType = CallType.AUDIO,
    var result: CallResult = CallResult.UNKNOWN,
    var docInfo: DocumentViewModel? = null,
    var callUrl: String = ""
)
