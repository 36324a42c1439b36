/*
 * Turns each NativeCameraEvent into work on one camera lease and one CallCameraMedia, and
 * publishes the camera state as a StateFlow through api(). Events enter through process and hold
 * lock, and the state collector takes the same lock, so the controller's fields change only under
 * it. start acquires a lease, connects media to it and launches a collector; stop cancels the
 * collector, detaches media and closes the lease. The last Start, background, rotation and output
 * format are kept so that resume and restart can rebuild capture.
 */
package ru.gardetra.sbis.videocall.camera_host

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.webrtc.PeerConnectionFactory

import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.camera.WebRtcCameraLease
import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CameraState
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraController
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.model.media.camera.contract.NativeCameraData
import ru.gardetra.sbis.videocall.data.model.media.camera.contract.NativeCameraDataApi
import ru.gardetra.sbis.videocall.data.model.media.camera.events.NativeCameraEvent
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

import timber.log.Timber

/**
 * Управляет захватом камеры звонка через аренду [WebRtcCamera] и публикует его состояние в [NativeCameraDataApi].
 */
internal class LeaseCameraController(
    private val camera: WebRtcCamera,
    private val selectedBackground: () -> VirtualBackground,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CameraController {

    /**
     * Shared monitor for process and onCameraState; the collector runs on dispatcher threads and
     * would otherwise race with start and stop.
     */
    private val lock = Any()
    /**
     * SupervisorJob lets one collector fail without cancelling the scope; stop cancels only the
     * current collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * Current published state; release resets it to defaults.
     */
    private val data = MutableStateFlow(NativeCameraData())

    private val dataApi = object : NativeCameraDataApi {
        override val dataFlow: Flow<NativeCameraData> = data.asStateFlow()
    }

    /** Виртуальный фон, применяемый к аренде камеры. */
    private var background: VirtualBackground? = null

    /** Поворот, передаваемый аренде камеры. */
    private var hardRotation: Int = 0

    /**
     * Start event that resume replays; only release clears it.
     */
    private var lastStart: NativeCameraEvent.Event.Start? = null
    /**
     * Non-null exactly while capture runs; onCameraState also uses it to recognise states of the
     * current lease.
     */
    private var lease: WebRtcCameraLease? = null
    private var media: CallCameraMedia? = null
    /**
     * Factory the current media came from; mediaFor compares it by identity.
     */
    private var mediaFactory: PeerConnectionFactory? = null

    /** Последний запрошенный выходной формат, применяется при каждом старте. */
    private var outputFormat: NativeCameraEvent.Event.AdaptOutputFormat? = null

    /**
     * Optional report sink; report does nothing while it is null.
     */
    private var report: CallReport? = null

    /**
     * Collector of camera.state for the current lease.
     */
    private var stateJob: Job? = null

    /**
     * Wrapper around the media's track, published as videoTrack.
     */
    private var track: CameraVideoTrack? = null

    override fun api(): NativeCameraDataApi = dataApi

    override fun process(event: NativeCameraEvent.Event) = synchronized(lock) {
        Timber.tag(TAG).d("event %s, capturing=%s", event::class.java.simpleName, lease != null)
        handle(event)
    }

    private fun disposeMedia() {
        media?.dispose()
        media = null
        mediaFactory = null
        track = null
    }

    private fun CameraState.facing(): CameraFacing? = when (this) {
        is CameraState.Running -> facing
        is CameraState.Starting -> facing
        else -> null
    }

    /**
     * Stop and Pause only stop capture and keep lastStart, so a later Resume starts again with the
     * same parameters. Switch, SetVirtualBackground and ChangeVideoOrientation act on a running
     * lease at once, and the last two also store the value for the next start.
     */
    private fun handle(event: NativeCameraEvent.Event) {
        when (event) {
            is NativeCameraEvent.Event.Start -> {
                // A Start takes its background from the event, while resume reads
                // selectedBackground() instead.
                background = event.selectedBackground
                start(event)
            }
            NativeCameraEvent.Event.Resume -> resume()
            NativeCameraEvent.Event.Stop,
            NativeCameraEvent.Event.Pause -> stop()
            NativeCameraEvent.Event.Restart -> restart()
            // Ignored when no lease is held.
            NativeCameraEvent.Event.Switch -> lease?.switchCamera()
            is NativeCameraEvent.Event.SetReport -> report = event.report
            is NativeCameraEvent.Event.AdaptOutputFormat -> {
                outputFormat = event
                // Stored even without media, because start reapplies outputFormat after each
                // acquire.
                media?.adaptOutputFormat(event.width, event.height, event.fps)
            }
            is NativeCameraEvent.Event.SetVirtualBackground -> {
                background = event.background
                lease?.setVirtualBackground(event.background)
            }
            is NativeCameraEvent.Event.ChangeVideoOrientation -> {
                hardRotation = event.orientation
                lease?.setHardRotation(event.orientation)
            }
            NativeCameraEvent.Event.Release -> release()
        }
    }

    /**
     * Возвращает медиа для [factory], пересоздавая его при смене фабрики; null, если трек создать не удалось.
     */
    private fun mediaFor(factory: PeerConnectionFactory): CallCameraMedia? {
        // Example: media built from factory A plus a Start with A returns that media; a Start with
        // B disposes it and clears videoTrack before building a new one.
        val current = media
        if (current != null) {
            if (mediaFactory === factory) return current
            disposeMedia()
            data.value = data.value.copy(videoTrack = null)
        }
        // A creation failure is logged and becomes null, so start returns without acquiring the
        // camera.
        val created = runCatching { CallCameraMedia.create(factory) }
            .onFailure { Timber.tag(TAG).e(it, "failed to create video track") }
            .getOrNull()
        created?.let {
            media = it
            mediaFactory = factory
            track = CameraVideoTrack(it.track)
            data.value = data.value.copy(videoTrack = track)
        }
        return created
    }

    /**
     * Переносит состояние камеры текущей аренды в [data] и пишет в отчёт первый кадр и ошибки.
     */
    private fun onCameraState(lease: WebRtcCameraLease, state: CameraState) = synchronized(lock) {
        // Drops states from a collector of an earlier lease, for example after stop or after a
        // restart acquired a new one.
        if (this.lease !== lease) return@synchronized
        val wasStreaming = data.value.isStreaming
        val nowStreaming = state is CameraState.Running
        // The track is enabled and the first frame reported only on the change from not streaming
        // to Running; repeated Running states do neither.
        if (nowStreaming && !wasStreaming) {
            media?.enable()
            report("FirstFrameAvailable.")
        }
        val errorState = state as? CameraState.Error
        val errorMessage = errorState?.message
        // A repeated identical error message is reported once, because it is compared with the
        // stored error.
        if (errorMessage != null && errorMessage != data.value.error) {
            report("CameraError: $errorMessage")
        }
        val current = data.value
        // Only Running and Starting carry a facing; other states keep the previous usedCameraType.
        val usedCameraType = state.facing()?.toCameraType()
        data.value = current.copy(
            error = errorMessage,
            isStreaming = nowStreaming,
            usedCameraType = usedCameraType ?: data.value.usedCameraType,
        )
    }

    /**
     * stop runs before disposeMedia so the media detaches from a lease that is still open;
     * hardRotation is not reset.
     */
    private fun release() {
        Timber.tag(TAG).i("release")
        stop()
        disposeMedia()
        lastStart = null
        background = null
        outputFormat = null
        report = null
        data.value = NativeCameraData()
    }

    private fun report(content: String) {
        report?.newEvent(ReportEventType.MEDIA_EVENT, content = content)
    }

    private fun restart() {
        // Read before stop, which clears lease.
        val wasCapturing = lease != null
        stop()
        disposeMedia()
        // disposeMedia does not touch data, so videoTrack is cleared here; resume then builds new
        // media from lastStart's factory.
        data.value = data.value.copy(videoTrack = null)
        if (wasCapturing) resume()
    }

    private fun resume() {
        // Without an earlier Start, Resume does nothing.
        val last = lastStart ?: return
        background = selectedBackground()
        start(last)
    }

    private fun start(event: NativeCameraEvent.Event.Start) {
        lastStart = event
        val running = lease
        // A second Start during capture changes only the background; its size, fps and factory are
        // kept in lastStart and take effect only after a stop and resume.
        if (running != null) {
            // Захват уже идёт: обновляем только фон.
            running.setVirtualBackground(background)
            return
        }
        val media = mediaFor(event.factory) ?: return
        val config = CaptureConfig(event.width, event.height, event.fps)
        Timber.tag(TAG).i("start %s", config)
        // Background and rotation are set on the lease and media is subscribed before the lease is
        // stored and the collector launched.
        val acquired = camera.acquire(OWNER, config)
        acquired.setVirtualBackground(background)
        acquired.setHardRotation(hardRotation)
        media.start(acquired)
        outputFormat?.let { media.adaptOutputFormat(it.width, it.height, it.fps) }
        lease = acquired
        // launch returns at once, so the lock taken in onCameraState is not awaited while start
        // still holds it.
        stateJob = scope.launch {
            camera.state.collect { onCameraState(acquired, it) }
        }
    }

    private fun stop() {
        // The collector is cancelled first so it stops updating state for the lease being closed.
        stateJob?.cancel()
        stateJob = null
        lease?.let {
            Timber.tag(TAG).i("stop")
            // Media unsubscribes before the lease is closed.
            media?.stop(it)
            it.close()
            report("CameraStopped.")
        }
        lease = null
        // Cleared even when no lease existed, so the next Running counts as a first frame again.
        data.value = data.value.copy(isStreaming = false)
    }

    private fun CameraFacing.toCameraType(): CameraType = when (this) {
        CameraFacing.FRONT -> CameraType.FRONT
        CameraFacing.BACK -> CameraType.REAR
    }

    private companion object {
        /** Владелец аренды камеры в [WebRtcCamera]. */
        const val OWNER = "call"
        const val TAG = "LeaseCameraController"
    }
}
