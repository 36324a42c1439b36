/*
 * Builds a single VideocallStatistic from the current battery, network and permission info,
 * together with the RTC stats report converted by toVideoCallRtcStatistics. Each call queries the
 * services afresh and stamps the snapshot with wall-clock milliseconds.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import javax.inject.Inject

import org.webrtc.RTCStatsReport

import ru.gardetra.sbis.videocall.data.network.report.extentions.toVideoCallRtcStatistics
import ru.gardetra.sbis.videocall.generated.VideocallStatistic
import ru.gardetra.sbis.videocall.v2.data.services.BatteryInfoService
import ru.gardetra.sbis.videocall.v2.data.services.NetworkInfoService
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService

/** Builds [VideocallStatistic] snapshots from RTC stats reports. */
class VideocallStatisticFactory @Inject constructor(
    private val batteryInfoService: BatteryInfoService,
    private val networkInfoService: NetworkInfoService,
    private val permissionService: PermissionService,
) {
    /** Whether the local participant is the active speaker. */
    @Volatile
    var isSelfSpeaker: () -> Boolean = { false }

    /**
     * isSelfSpeaker is called at build time, so the snapshot reflects whichever function was most
     * recently assigned; the default always reports false. The timestamp is taken last, after the
     * other values.
     */
    fun create(report: RTCStatsReport): VideocallStatistic =
        VideocallStatistic(
            batteryInfoService.getInfo(),
            networkInfoService.getInfo(),
            report.toVideoCallRtcStatistics(),
            permissionService.getAllInfo(),
            isSelfSpeaker(),
            System.currentTimeMillis(),
        )
}
