/*
 * Holds optional extra fields passed with a row to ActivityStatistic.addRow; every field defaults
 * to null, so callers set only what they have.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

import java.util.Date

@Keep
data class ActivityStatisticOptData(
    var dateTime: Date? = null,
    var client: Int? = null,
    var user: Int? = null,
    var site: String? = null,
    var siteVersion: String? = null,
    var application: String? = null,
    var appVersion: String? = null,
    var source: String? = null,
    var sourceType: Int? = null,
    var count: Long? = null
)
