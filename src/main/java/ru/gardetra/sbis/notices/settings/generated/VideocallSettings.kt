/*
 * Mutable video call notice settings: an on flag and an interval kept as text.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

@Keep
data class VideocallSettings(
    var isOn: Boolean = false,
    var notifyIntervalString: String = ""
)
