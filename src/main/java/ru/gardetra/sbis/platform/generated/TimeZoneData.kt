package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/** Time zone information */
@Keep
public data class TimeZoneData (
    var `name`: String = "",
    var offset: Int = 0,
    var hasDst: Boolean = false
) {
}
