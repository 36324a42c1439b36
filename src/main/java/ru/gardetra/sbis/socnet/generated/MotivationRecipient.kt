/*
 * Mutable record of a motivation recipient: a required person UUID, text fields and an optional
 * photo decoration.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
data class MotivationRecipient (
    var person: java.util.UUID,
    var name: String = "",
    var position: String? = null,
    var comment: String? = null,
    var url: String = "",
    var photoDecoration: ru.gardetra.sbis.profiles.generated.PersonDecoration? = null
)
