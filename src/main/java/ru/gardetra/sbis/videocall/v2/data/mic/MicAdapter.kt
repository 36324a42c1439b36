/*
 * Drives the local microphone for WebRTC calls. Every state change runs under one lock:
 * attachFactory stores the factory, handle maps SetEnabled to enable or disable, and reset tears
 * everything down. Enabling requires the RECORD_AUDIO permission and an attached factory. The
 * first successful enable builds the track through MicCapture, and later enables reuse it. After
 * each change, publish pushes a MicContext (enabled flag plus track) onto a StateFlow. A failed
 * track creation is reported to ServiceErrorNotifier as a MIC error.
 */
package ru.gardetra.sbis.videocall.v2.data.mic

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.webrtc.PeerConnectionFactory
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicContext
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import timber.log.Timber

/**
 * Адаптер микрофона: хранит PeerConnectionFactory, управляет capture трека и публикует [MicContext].
 *
 * Создаёт аудио источник и трек лениво при первом включении.
 */
class MicAdapter @Inject constructor(
    private val appContext: Context,
    private val serviceErrors: ServiceErrorNotifier,
) : MicPort {

    /**
     * Single monitor taken by attachFactory, handle and reset, so an enable can never interleave
     * with a reset or a factory swap.
     */
    private val lock = Any()

    @Volatile
    private var peerFactory: PeerConnectionFactory? = null
    private val capture = MicCapture()
    /**
     * Starts as a default MicContext; reset writes the same default back.
     */
    private val _contextUpdates = MutableStateFlow(MicContext())

    override val contextUpdates: StateFlow<MicContext> = _contextUpdates.asStateFlow()

    /**
     * Evaluated on every enable rather than cached, so a permission granted or revoked at runtime
     * takes effect on the next command.
     */
    private val hasMicPermission: Boolean
        get() = ContextCompat.checkSelfPermission(appContext, Manifest.permission.RECORD_AUDIO) ==
            PackageManager.PERMISSION_GRANTED

    override fun attachFactory(factory: PeerConnectionFactory) = synchronized(lock) {
        peerFactory = factory
        log("PeerConnectionFactory attached")
    }

    /**
     * Used as an expression, so the `when` must stay exhaustive over MicCommand; a new subtype
     * needs a branch here.
     */
    override fun handle(command: MicCommand): Unit = when (command) {
        is MicCommand.SetEnabled -> synchronized(lock) { setEnabled(command.shouldEnable) }
    }

    /**
     * Disposes the capture, then drops the factory, then publishes an empty context. Until
     * attachFactory is called again, every enable stops at the null-factory check.
     */
    override fun reset() = synchronized(lock) {
        log("reset")
        capture.dispose()
        peerFactory = null
        _contextUpdates.value = MicContext()
    }

    private fun setEnabled(shouldEnable: Boolean) {
        if (shouldEnable) enable() else disable()
    }

    private fun disable() {
        // Disabling before any track exists publishes nothing, so collectors keep the current
        // MicContext.
        if (capture.track == null) {
            Timber.tag(TAG).d("skip disable — no track")
            return
        }
        capture.setEnabled(false)
        publish()
        log("disabled id=${capture.track?.id()}")
    }

    private fun enable() {
        if (!hasMicPermission) {
            logWarn("skip enable — RECORD_AUDIO is not granted")
            return
        }
        val factory = peerFactory
        if (factory == null) {
            logWarn("skip enable — PeerConnectionFactory is null")
            return
        }
        // Creates a track only when none exists, for example on the first enable or the first
        // enable after reset.
        val track = capture.track ?: capture.create(factory)
        // Null means MicCapture caught the creation exception and already disposed any partly
        // built source.
        if (track == null) {
            logWarn("skip enable — track create failed")
            serviceErrors.report(ServiceErrorSource.MIC, "track create failed")
            return
        }
        // The OS-level mute is lifted before the track is enabled.
        unmuteSystemMic()
        capture.setEnabled(true)
        publish()
        log("enabled id=${track.id()}")
    }

    private fun unmuteSystemMic() {
        // Снимаем системный mute микрофона, если он выставлен.
        val audio = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        if (audio.isMicrophoneMute) {
            audio.isMicrophoneMute = false
            log("system microphone unmute")
        }
    }

    private fun publish() {
        val track = capture.track
        // The flag is true only when a track exists and reports enabled; a null track publishes
        // false.
        _contextUpdates.value = MicContext(track?.enabled() == true, track)
    }

    private companion object {
        const val TAG = "Videocall.Mic"
    }

    private fun log(message: String) {
        Timber.tag(TAG).i(message)
    }

    private fun logWarn(message: String) {
        Timber.tag(TAG).w(message)
    }
}
