/*
 * Carries one mutable sdp string that stays null until assigned.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class MessageSessionDescription(
    var sdp: String? = null
)
