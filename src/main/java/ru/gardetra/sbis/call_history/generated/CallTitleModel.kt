/*
 * Holds title text with a line count, which defaults to one.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep

@Keep
data class CallTitleModel(
        var text: String = "",
        var numberOfLine: Int = 1
)
