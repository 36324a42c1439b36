/*
 * Builds a WebRTC PeerConnectionFactory. It first initializes WebRTC's global state with field
 * trials, then creates a Java audio device module with error callbacks, chooses hardware or
 * software video codecs, and assembles the factory. Callers may pass their own audio error
 * callbacks; the defaults only log under the Videocall.Media tag. Every createFactory call repeats
 * the global initialize before building.
 */
package ru.gardetra.sbis.videocall.v2.data.media

import android.content.Context
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory
import org.webrtc.SoftwareVideoDecoderFactory
import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoDecoderFactory
import org.webrtc.VideoEncoderFactory
import org.webrtc.audio.JavaAudioDeviceModule
import ru.gardetra.sbis.videocall.data.CallSettings
import timber.log.Timber

/**
 * Initializes shared WebRTC factories for peer-connections and media tracks creation.
 */
public object MediaFactoryInitializer {

    /**
     * Field-trial string passed to PeerConnectionFactory.initialize on every createFactory call.
     */
    private const val FIELD_TRIALS = "WebRTC-Video-DiscardPacketsWithUnknownSsrc/Enabled/"

    /**
     * Default capture-error callback. It logs the init, start and runtime errors with their codes
     * and takes no recovery action.
     */
    private val defaultAudioRecordErrorCallback =
        object : JavaAudioDeviceModule.AudioRecordErrorCallback {
            override fun onWebRtcAudioRecordInitError(errorMessage: String) {
                Timber.tag("Videocall.Media").e("WebRtcAudioRecordInitError: %s", errorMessage)
            }

            override fun onWebRtcAudioRecordStartError(
                errorCode: JavaAudioDeviceModule.AudioRecordStartErrorCode,
                errorMessage: String
            ) {
                Timber.tag("Videocall.Media").e("WebRtcAudioRecordStartError: %s %s", errorCode, errorMessage)
            }

            override fun onWebRtcAudioRecordError(errorMessage: String) {
                Timber.tag("Videocall.Media").e("WebRtcAudioRecordError: %s", errorMessage)
            }
        }

    /**
     * Playback counterpart of the capture callback above, with the same log-only handling.
     */
    private val defaultAudioTrackErrorCallback =
        object : JavaAudioDeviceModule.AudioTrackErrorCallback {
            override fun onWebRtcAudioTrackInitError(errorMessage: String) {
                Timber.tag("Videocall.Media").e("WebRtcAudioTrackInitError: %s", errorMessage)
            }

            override fun onWebRtcAudioTrackStartError(
                errorCode: JavaAudioDeviceModule.AudioTrackStartErrorCode,
                errorMessage: String
            ) {
                Timber.tag("Videocall.Media").e("WebRtcAudioTrackStartError: %s %s", errorCode, errorMessage)
            }

            override fun onWebRtcAudioTrackError(errorMessage: String) {
                Timber.tag("Videocall.Media").e("WebRtcAudioTrackError: %s", errorMessage)
            }
        }

    /**
     * eglContext may be null, and a null context alone forces software video codecs.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public fun createFactory(
        appContext: Context,
        eglContext: EglBase.Context?,
        audioRecordErrorCallback: JavaAudioDeviceModule.AudioRecordErrorCallback = defaultAudioRecordErrorCallback,
        audioTrackErrorCallback: JavaAudioDeviceModule.AudioTrackErrorCallback = defaultAudioTrackErrorCallback
    ): PeerConnectionFactory {
        // Initialize the global state, prior to any PeerConnectionFactory method calls.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(appContext)
            .setFieldTrials(FIELD_TRIALS)
            .createInitializationOptions()
        )

        // Default factory options with no flags changed.
        val options = PeerConnectionFactory.Options()

        // The hardware echo canceler and noise suppressor are turned off. No samples callback is
        // installed, so captured audio is not handed back to the app.
        val audioDeviceModule = JavaAudioDeviceModule.builder(appContext)
            .setSamplesReadyCallback(null)
            .setUseHardwareAcousticEchoCanceler(false)
            .setUseHardwareNoiseSuppressor(false)
            .setAudioRecordErrorCallback(audioRecordErrorCallback)
            .setAudioTrackErrorCallback(audioTrackErrorCallback)
            .createAudioDeviceModule()

        // Hardware codecs are used only when the CallSettings flag is on and an EGL context
        // exists. For example, the flag set to true with a null eglContext gives software encoder
        // and decoder.
        val hwAcceleration = CallSettings.getVideoCodecHwAcceleration() && eglContext != null
        val videoEncoderFactory: VideoEncoderFactory = if (hwAcceleration) {
            // In WebRTC's DefaultVideoEncoderFactory the two true flags enable the Intel VP8
            // encoder and H.264 high profile.
            DefaultVideoEncoderFactory(eglContext, true, true)
        } else {
            SoftwareVideoEncoderFactory()
        }
        val videoDecoderFactory: VideoDecoderFactory = if (hwAcceleration) {
            DefaultVideoDecoderFactory(eglContext)
        } else {
            SoftwareVideoDecoderFactory()
        }

        // release in finally runs whether the builder succeeds or throws. If creation fails, the
        // exception still reaches the caller after release.
        return try {
            PeerConnectionFactory.builder()
                .setOptions(options)
                .setAudioDeviceModule(audioDeviceModule)
                .setVideoEncoderFactory(videoEncoderFactory)
                .setVideoDecoderFactory(videoDecoderFactory)
                .createPeerConnectionFactory()
        } finally {
            audioDeviceModule.release()
        }
    }
}
