/*
 * Metadata for status lists: a single hasWtmComponent flag, false by default.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep

@Keep
data class CustomStatusMetadata(
    var hasWtmComponent: Boolean = false
)
