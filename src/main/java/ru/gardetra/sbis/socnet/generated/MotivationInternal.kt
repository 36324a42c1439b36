/*
 * Mutable record of a motivation entry: optional event and channel UUIDs, an ordinal, text fields
 * and a url.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class MotivationInternal (
    var event: java.util.UUID? = null,
    var channel: java.util.UUID? = null,
    var ordinal: Short = 0,
    var name: String = "",
    var position: String? = null,
    var comment: String? = null,
    var url: String = ""
)
