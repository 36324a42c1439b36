/*
 * Tracks the local microphone and speaker state of a call and turns WebRTC audio device errors
 * into that state. The effective mic state combines four things: the requested flag, the
 * RECORD_AUDIO permission, the absence of a capture error and the device policy. Callers change it
 * through setAudioEnabled, and each change is pushed to audioEnabledSubject as a (state, hasError)
 * pair. Every record and track error goes through onAudioError. While the mic is on, that method
 * turns it off and posts a re-enable on the main looper, up to three times; after that the error
 * flag is set and the mic stays off.
 */
package ru.gardetra.sbis.videocall.data.model.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.audio.JavaAudioDeviceModule.AudioRecordStartErrorCode
import org.webrtc.audio.JavaAudioDeviceModule.AudioTrackStartErrorCode
import ru.gardetra.sbis.videocall.data.model.room.DevicePolicyState
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import timber.log.Timber

class MediaStateManager(context: Context) : MediaStateProtocol,
    JavaAudioDeviceModule.AudioRecordErrorCallback,
    JavaAudioDeviceModule.AudioTrackErrorCallback {

    /**
     * Holding the application context keeps a shorter-lived context such as an Activity from being
     * retained.
     */
    val appContext: Context = context.applicationContext
    /**
     * Retries are posted here, so the delayed setAudioEnabled(true) always runs on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Pending re-enable after a transient error. Any setAudioEnabled call removes it.
     */
    private val retryAudioRecordRunnable = Runnable { setAudioEnabled(true) }

    /**
     * Текущее состояние политики устройства пользователя
     */
    override var currentPolicyState: DevicePolicyState = DevicePolicyState.Default

    /**
     * Поток получения состояния динамиков
     */
    val speakerOnSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Поток получения состояния микрофона
     */
    val audioEnabledSubject: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()

    /**
     * Признак включения звука микрофона. С его помощью управляется отключение/включение звука.
     */
    private var audioEnabled = false

    /**
     * Признак наличия каких-либо ошибок при захвате звука с микрофона.
     */
    private var hasAudioProcessingError = false

    /** Признак наличия разрешения использования микрофона */
    private var micPermissionsGranted = false

    /** Сообщение для событий **/
    internal var report: CallReport? = null

    /**
     * Признак включения динамиков
     */
    private var speakerOn = false
    /**
     * Counts retries scheduled by onAudioError and is compared against
     * MAX_TRANSIENT_AUDIO_RECORD_RETRIES.
     */
    private var transientAudioRecordRetryCount = 0

    /**
     * Возвращает признак включенности микрофона
     */
    override val isAudioEnabled: Boolean
        get() = audioEnabled && isMicPermissionsGranted && !hasAudioProcessingError

    /**
     * Возвращает признак доступности микрофона
     */
    override val isMicAvailable get() = !hasAudioProcessingError

    /**
     * Возвращает признак наличия разрешения на использование микрофона
     */
    override val isMicPermissionsGranted: Boolean
        get() {
            // The system is asked only while the cached value is false. Once granted it stays
            // cached until setMicPermissionsGranted(false) clears it.
            if (!micPermissionsGranted) micPermissionsGranted = ContextCompat.checkSelfPermission(appContext,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            return micPermissionsGranted
        }

    /**
     * Признак включенности динамиков
     */
    override val isSpeakerOn get() = speakerOn

    /**
     * Returns a lambda, so currentPolicyState is read each time the lambda is invoked, not when
     * the property is fetched.
     */
    override val isUseMicDisabledByModerator: () -> Boolean
        get() = { !currentPolicyState.hasAudioEnabled }

    private fun onAudioError(err: String) {
        // With the mic on, the first three errors each schedule a retry, moving the count to 1, 2
        // and 3. The fourth error, or any error while the mic is off, falls through to the
        // permanent path.
        if (isAudioEnabled && transientAudioRecordRetryCount < MAX_TRANSIENT_AUDIO_RECORD_RETRIES) {
            transientAudioRecordRetryCount++
            Timber.w("Transient AudioRecord init error: %s. Retry %d/%d",
                err,
                transientAudioRecordRetryCount,
                MAX_TRANSIENT_AUDIO_RECORD_RETRIES)
            // Switches the mic off, which may emit (false, false), and re-enables it after 250 ms.
            retryAudioRecordInit()
            return
        }

        Timber.e("Transient AudioRecord init error retry limit reached: %s. retries=%d",
            err,
            transientAudioRecordRetryCount)

        // Read before the flag is set, because isAudioEnabled turns false as soon as
        // hasAudioProcessingError is true.
        val old = isAudioEnabled
        hasAudioProcessingError = true

        // With no report attached, the warning is not recorded.
        report?.newWarningEvent(hashMapOf<String, Any>().apply { put("warning", err) })

        // Emits (false, true) only if the mic was on, so an error while muted raises no event.
        if (old) onChangeAudioState(newState = false, hasError = true)
    }

    override fun onWebRtcAudioRecordError(error: String) {
        Timber.d("WebRtcAudioRecordError: %s", error)
        onAudioError(error)
    }

    override fun onWebRtcAudioRecordInitError(error: String) {
        Timber.d("WebRtcAudioRecordInitError: %s", error)
        onAudioError(error)
    }

    override fun onWebRtcAudioRecordStartError(
        audioRecordStartErrorCode: AudioRecordStartErrorCode,
        error: String
    ) {
        Timber.d("WebRtcAudioRecordStartError: %s, %s", audioRecordStartErrorCode.toString(), error)
        onAudioError(error)
    }

    override fun onWebRtcAudioTrackError(error: String) {
        Timber.d("WebRtcAudioTrackError: %s", error)
        onAudioError(error)
    }

    override fun onWebRtcAudioTrackInitError(error: String) {
        Timber.d("WebRtcAudioTrackInitError: %s", error)
        onAudioError(error)
    }

    override fun onWebRtcAudioTrackStartError(
        audioTrackStartErrorCode: AudioTrackStartErrorCode,
        error: String
    ) {
        Timber.d("WebRtcAudioTrackStartError: %s, %s", audioTrackStartErrorCode.toString(), error)
        onAudioError(error)
    }

    /**
     * The first value is the new effective mic state; the second tells whether an error caused the
     * change.
     */
    private fun onChangeAudioState(newState: Boolean, hasError: Boolean) =
        audioEnabledSubject.onNext(newState to hasError)

    private fun onChangeSpeakerState(isSpeakerOn: Boolean) = speakerOnSubject.onNext(isSpeakerOn)

    /**
     * Если передан false, то отключим звук, иначе включим только при наличии разрешения
     */
    override fun setAudioEnabled(enabled: Boolean): Boolean {
        // Cancels a pending retry, so an explicit caller request wins over a scheduled re-enable.
        mainHandler.removeCallbacks(retryAudioRecordRunnable)
        return applyAudioEnabled(enabled)
    }

    /**
     * The request is stored only if every condition holds. For example, enabled=true under a
     * policy without audio stores false and returns false.
     */
    private fun applyAudioEnabled(enabled: Boolean): Boolean {
        val old = isAudioEnabled
        audioEnabled =
            isMicPermissionsGranted &&
                    !hasAudioProcessingError &&
                    currentPolicyState.hasAudioEnabled &&
                    enabled

        val new = isAudioEnabled
        // Subscribers hear only real changes of the effective value, not repeated requests.
        if (old != new) onChangeAudioState(newState = new, hasError = false)

        return new
    }

    /**
     * Writing false makes the next isMicPermissionsGranted read ask the system again.
     */
    fun setMicPermissionsGranted(isMicPermissionsGranted: Boolean) {
        micPermissionsGranted = isMicPermissionsGranted
    }

    override fun setSpeakerModeOn(isSpeakerOn: Boolean, riseEventIfChanged: Boolean) {
        val old = speakerOn
        speakerOn = isSpeakerOn
        // The state is updated either way, but the event fires only if the value changed and
        // riseEventIfChanged is true.
        if (old != isSpeakerOn && riseEventIfChanged) onChangeSpeakerState(isSpeakerOn)
    }

    override fun setReport(report: CallReport?) {
        this.report = report
    }

    fun updateDevicePolicy(policyState: DevicePolicyState) {
        currentPolicyState = policyState
        // Reapplies the current state under the new policy. This can switch the mic off but never
        // on. A pending re-enable after a transient error is kept.
        applyAudioEnabled(isAudioEnabled)
    }

    private fun retryAudioRecordInit() {
        // Going through setAudioEnabled also removes any earlier pending retry, so at most one
        // re-enable is queued.
        setAudioEnabled(false)
        mainHandler.postDelayed(retryAudioRecordRunnable, TRANSIENT_AUDIO_RECORD_RETRY_DELAY_MS)
    }

    private companion object {
        const val TRANSIENT_AUDIO_RECORD_RETRY_DELAY_MS = 250L
        const val MAX_TRANSIENT_AUDIO_RECORD_RETRIES = 3
    }
}
