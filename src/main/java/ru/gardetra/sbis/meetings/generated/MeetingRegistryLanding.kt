/*
 * Carries a registry landing's colour strings, banner URL and theme flags, with every field
 * defaulting to an empty string or false.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingRegistryLanding(
    var dominantColor: String = "",
    var complementColor: String = "",
    var buttonColor: String = "",
    var buttonTextColor: String = "",
    var bannerUrl: String = "",
    var isZenStyle: Boolean = false,
    var isDarkTheme: Boolean = false
)
