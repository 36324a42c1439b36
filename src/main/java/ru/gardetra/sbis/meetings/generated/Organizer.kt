/*
 * Mutable record of an organizer's identity, text and links, defaulting to empty strings and
 * false.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class Organizer (
    var id: String = "",
    var isCompany: Boolean = false,
    var name: String = "",
    var fullDescription: String = "",
    var photoUrl: String = "",
    var webUrl: String = ""
)
