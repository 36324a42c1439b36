package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Cloud statistic information
 */
@Keep
data class CloudStatisticData(
    /** statistics date and time */
    var dateTime: java.util.Date = Date(),
    var action: String = "",
    var context: String = "",
    var functional: String = "",
    var activityId: String? = null,
    var account: Int? = null,
    var user: Int? = null,
    var count: Long? = null,
    var duration: Long? = null
)
