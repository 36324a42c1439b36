package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.Date

/** Statistical data */
@Keep
public data class StatisticData (
    var dateTime: Date = Date(),
    var action: String = "",
    var context: String = "",
    var functional: String = "",
    var account: Long? = null,
    var user: Int? = null,
    var count: Long? = null,
    var duration: Long? = null
) {
}
