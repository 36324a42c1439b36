package ru.gardetra.sbis.videocall.v2.data.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import timber.log.Timber

/**
 * Holds an `AudioManager` "communication" audio session for the duration of a call.
 *
 * On [start] it snapshots the current `AudioManager` output state (speakerphone flag on
 * API < 31, communication device on API 31+), requests transient audio focus and switches the
 * mode to `MODE_IN_COMMUNICATION`. On [reset] all of it is undone — focus abandoned (the request
 * is tracked so it is released with the exact object it was granted with), mode restored, output
 * restored to the snapshot.
 */
internal class AudioSessionController(context: Context) {

    /**
     * The application context is used so this controller never keeps an Activity alive.
     */
    private val audioManager: AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** The focus request granted by [requestFocus]; `null` means no active focus (API ≥ 26). */
    private var audioFocusRequest: AudioFocusRequest? = null

    /** Whether a voice-call audio session is currently active and awaiting [reset]. */
    private var started = false

    /** Pre-call [AudioManager] mode, captured in [start] and restored verbatim in [reset]. */
    private var savedMode: Int? = null

    /** Pre-call speakerphone flag (API < 31), captured in [start] and restored verbatim in [reset]. */
    private var savedSpeakerphoneOn: Boolean? = null

    /** Pre-call communication device (API ≥ 31), captured in [start] and restored in [reset]. */
    private var savedCommunicationDevice: AudioDeviceInfo? = null

    /**
     * Starts a voice-call audio session: snapshot current output state, take transient audio focus,
     * and switch to `MODE_IN_COMMUNICATION`. A no-op if a session is already started, so the
     * pre-call snapshot is not overwritten with the in-call state.
     */
    fun start() {
        if (started) return

        // The snapshot must come before the focus and mode changes, so it holds the pre-call state
        // and not the in-call state.
        savedMode = audioManager.mode
        saveOutput()
        requestFocus()
        applyMode()
        // This is set only after every step has run; a [reset] called before this point does
        // nothing.
        started = true

        Timber.tag(TAG).i("session started mode=%s", audioManager.mode)
    }

    /** Ends the active audio session: abandon focus, restore mode and output. Safe to call when idle. */
    fun reset() {
        if (!started) return

        abandonFocus()
        restoreMode()
        restoreOutput()
        // Cleared so that the next [start] takes a fresh snapshot and a repeated [reset] cannot
        // restore an old one.
        savedMode = null
        savedSpeakerphoneOn = null
        savedCommunicationDevice = null
        started = false

        Timber.tag(TAG).i("session reset")
    }

    // --- Focus ---

    private fun requestFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )
                .setOnAudioFocusChangeListener { _ -> /* focus loss/regain is not reacted to here */ }
                .build()
            // Kept so that [abandonFocus] releases focus with the same object it was granted with.
            // It is stored whatever the grant result is.
            audioFocusRequest = request
            audioManager.requestAudioFocus(request)
        } else {
            // Before API 26, focus is requested with a null listener, and [abandonFocus] releases
            // it with the matching null.
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }
    }

    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let(audioManager::abandonAudioFocusRequest)
            audioFocusRequest = null
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(null)
        }
    }

    // --- Mode ---

    private fun applyMode() {
        val target = AudioManager.MODE_IN_COMMUNICATION
        // The mode is written only when it differs, so an unchanged mode is not set again.
        if (audioManager.mode != target) {
            audioManager.mode = target
        }
    }

    private fun restoreMode() {
        // Null means [start] never captured a mode, so the current mode is left as it is.
        val mode = savedMode ?: return
        if (audioManager.mode != mode) {
            audioManager.mode = mode
        }
    }

    // --- Output ---

    private fun saveOutput() {
        // From API 31 the output is the communication device. Below that, the deprecated
        // speakerphone flag is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            savedCommunicationDevice = audioManager.communicationDevice
        } else {
            @Suppress("DEPRECATION")
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn
        }
    }

    private fun restoreOutput() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val device = savedCommunicationDevice
            if (device != null) {
                audioManager.setCommunicationDevice(device)
            } else {
                // No device was selected before the call, so the selection is cleared rather than
                // keeping the in-call device.
                audioManager.clearCommunicationDevice()
            }
        } else {
            // Nothing was captured, so the speakerphone flag is left untouched.
            val wasOn = savedSpeakerphoneOn ?: return
            @Suppress("DEPRECATION")
            if (audioManager.isSpeakerphoneOn != wasOn) {
                @Suppress("DEPRECATION")
                audioManager.isSpeakerphoneOn = wasOn
            }
        }
    }

    private companion object {
        const val TAG = "Videocall.Audio"
    }
}
