/*
 * Mutable record pairing a SettingsType, RINGTONE_INFO by default, with a jsonValue string.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class VideocallSettings(
    var type: SettingsType = SettingsType.RINGTONE_INFO,
    var jsonValue: String = ""
)
