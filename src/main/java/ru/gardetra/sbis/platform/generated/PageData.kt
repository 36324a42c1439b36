/*
 * Mutable statistic row for PageStatistic.addRow and addBatch. logEvent and page default to empty
 * strings, and the other fields default to null.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class PageData(
    var app: UUID? = null,
    var logEvent: String = "",
    var page: String = "",
    var version: String? = null,
    var timeToRender: Int? = null,
    var user: Int? = null
)
