/*
 * Holds four mutable speaker flags, each false until set.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class SpeakerFields(
    var patronymic: Boolean = false,
    var position: Boolean = false,
    var phone: Boolean = false,
    var company: Boolean = false
)
