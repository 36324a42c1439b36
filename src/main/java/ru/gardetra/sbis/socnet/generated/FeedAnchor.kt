package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Якорь пагинации ленты.
 */
@Keep
data class FeedAnchor(
    var dateTime: Date? = null
)
