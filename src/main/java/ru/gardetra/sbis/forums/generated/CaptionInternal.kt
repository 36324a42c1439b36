/*
 * Mutable caption record with a string id, title, photo address and default-photo marker.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep

/**
 * Every field has a default value, so CaptionInternal() builds an instance with no arguments.
 */
@Keep
data class CaptionInternal(
    var id: String = "",
    var title: String = "",
    var photoUrl: String = "",
    var photoIsDefault: Boolean = false
)
