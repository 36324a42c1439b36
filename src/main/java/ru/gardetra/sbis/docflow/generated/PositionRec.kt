package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * docId defaults to 0, and date stays null until it is known.
 */
@Keep
data class PositionRec(
        var docId: Long = 0,
        /** Date, if it is already available */
        var date: Date? = null
)
