/*
 * Mutable record of battery, network, RTC and permission data for a call; every field has a
 * default, so no-argument construction works.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class VideocallStatistic(
		var batteryInfo: BatteryInfo = BatteryInfo(),
		var networkInfo: NetworkInfo = NetworkInfo(),
		var rtcStatistics: ArrayList<VideocallRtcStatistic> = ArrayList(),
		var permissions: ArrayList<PermissionInfo> = ArrayList(),
		var isSpeaker: Boolean = false,
		var timestamp: Long = 0L
)
