package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

import java.util.HashSet

import ru.gardetra.sbis.common.generated.QueryDirection

/**
 * Filter for the notification list.
 */
@Keep
data class NotificationListFilter(
    var pageSize: Int = 0,
    var fromDateTimeStr: String? = null,
    var direction: QueryDirection? = null,
    var includeLast: Boolean? = null,
    var typesFilter: HashSet<Int>? = null
)
