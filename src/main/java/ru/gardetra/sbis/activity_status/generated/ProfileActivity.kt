/*
 * Mutable, shrinker-kept holder for a profile's activity status, gendered status descriptions,
 * activity type with note, last activity value and time-zone value.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

@Keep
data class ProfileActivity(
    var status: ActivityStatus = ActivityStatus.UNKNOWN,
    var statusDescriptionMen: String? = null,
    var statusDescriptionWomen: String? = null,
    var activityType: ActivityType = ActivityType.UNKNOWN,
    var activityTypeNote: String? = null,
    var lastActivity: Long = 0L,
    var timeZoneMinutes: Long = 0L
)
