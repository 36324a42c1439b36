/*
 * Pairs a text string with a CallTextType, defaulting to POSITION and empty text.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
data class CallTextModel(
        var type: CallTextType = CallTextType.POSITION,
        var text: String = ""
)
