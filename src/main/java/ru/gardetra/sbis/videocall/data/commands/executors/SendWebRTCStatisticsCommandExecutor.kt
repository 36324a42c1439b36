/*
 * Collects a WebRTC stats report from the current peer connection, adds battery, network,
 * permission and speaker data to it, and sends the result as a statistics event through the video
 * call service. Each invoke launches a coroutine on a dispatcher limited to one IO thread, so the
 * collection and sending code of repeated calls never runs in parallel. awaitRtcStats turns the
 * callback-based statistics request into a suspending call. A missing report or a failed
 * conversion ends the coroutine without sending, and errors thrown while sending are logged.
 */
package ru.gardetra.sbis.videocall.data.commands.executors

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.webrtc.RTCStatsReport
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.videocall.data.model.peer.PeerConnectionBase
import ru.gardetra.sbis.videocall.data.network.report.extentions.toVideoCallRtcStatistics
import ru.gardetra.sbis.videocall.data.utils.BatteryInfoUtils
import ru.gardetra.sbis.videocall.data.utils.NetworkInfoUtils
import ru.gardetra.sbis.videocall.generated.BatteryInfo
import ru.gardetra.sbis.videocall.generated.NetworkInfo
import ru.gardetra.sbis.videocall.generated.NetworkType
import ru.gardetra.sbis.videocall.generated.PermissionInfo
import ru.gardetra.sbis.videocall.generated.StatisticCollectedEvent
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.generated.VideocallStatistic
import ru.gardetra.sbis.videocall.generated.VideocallUiEvent
import ru.gardetra.sbis.videocall.v2.data.services.PermissionService
import timber.log.Timber
import java.util.UUID

internal class SendWebRTCStatisticsCommandExecutor(
    private val appContext: Context,
    private val selfUuid: () -> UUID?,
    private val isSelfSpeaker: () -> Boolean?,
    private val peerConnection: () -> PeerConnectionBase?,
    private val videoCallService: DependencyProvider<VideocallService>,
) {

    /**
     * Suspends until obtainWebrtcStatistics hands back its report. The isActive check keeps a late
     * callback from resuming a continuation that is already finished or cancelled. When there is
     * no connection, the elvis branch resumes with null at once.
     */
    private suspend fun awaitRtcStats(): RTCStatsReport? =
        suspendCancellableCoroutine { continuation ->
            peerConnection()?.obtainWebrtcStatistics {
                if (continuation.isActive) {
                    continuation.resume(it)
                }
            } ?: continuation.resume(null)
        }

    /**
     * Получение текущего состояния заряда батареи.
     */
    private fun makeBatteryInfo(): BatteryInfo = BatteryInfoUtils.getInfo(appContext).let {
        BatteryInfo(it.level.toFloat(), it.isCharging)
    }

    /**
     * Получение текущей информации о состоянии сети.
     */
    private fun makeNetworkInfo(): NetworkInfo = NetworkInfoUtils.getNetworkInfo(appContext).run {
        // Maps the utility's connection type to the generated NetworkType, so MOBILE becomes
        // CELLULAR.
        val networkType: NetworkType = when (type) {
            NetworkInfoUtils.ConnectionType.WIFI -> NetworkType.WIFI
            NetworkInfoUtils.ConnectionType.MOBILE -> NetworkType.CELLULAR
            NetworkInfoUtils.ConnectionType.UNKNOWN -> NetworkType.UNKNOWN
        }
        NetworkInfo(networkType, isConnected)
    }

    /**
     * Получение состояния разрешений приложения.
     */
    private fun makePermissionsInfo(): ArrayList<PermissionInfo> =
        PermissionService(appContext).getAllInfo()

    /**
     * Отправка статистики видеозвонка по установленному peer-connection.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch(IO_SINGLE) {
            // Each early return ends this coroutine without an event, so a call with no connection
            // or an unconvertible report sends nothing.
            val rtcStatistics = awaitRtcStats() ?: return@launch
            val bridgeRtcStatistics = rtcStatistics.toVideoCallRtcStatistics() ?: return@launch
            val selftParticipantId = selfUuid()
            val batteryInfo = makeBatteryInfo()
            val networkInfo = makeNetworkInfo()
            val permissionsInfo = makePermissionsInfo()
            // A null answer counts as not being a speaker.
            val isSpeaker = isSelfSpeaker() == true
            val sendingTimeMs = System.currentTimeMillis()
            // Only getting the service and notifying it are guarded here, so a failure is logged
            // and the coroutine ends normally.
            try {
                videoCallService.get().notify(
                    VideocallUiEvent().apply {
                        storedType = 0
                        fieldStatisticCollectedEvent =
                            StatisticCollectedEvent(
                                VideocallStatistic(
                                batteryInfo,
                                networkInfo,
                                bridgeRtcStatistics,
                                permissionsInfo,
                                isSpeaker,
                                sendingTimeMs,
                            )
                            )
                    }
                )
            } catch (error: Throwable) {
                Timber.w(error, "Во время отправки статистика видеозвонка произошла ошибка!")
            }
        }
    }

    private companion object {

        // Диспатчер с одним потоком для последовательной отправки статистики
        val IO_SINGLE = Dispatchers.IO.limitedParallelism(parallelism = 1)

    }

}
