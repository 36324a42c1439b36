/*
 * Translates ExoPlayer playback and video-frame callbacks into changes on the current MediaInfo
 * held by MediaPlayerInfo. Every change goes through updateMediaState, which mutates the info,
 * emits it to currentSubscription and recomputes the playing flag, notifying the playing-state
 * listener only when that flag flips. The player state callback also carries out a deferred seek
 * stored as a progress fraction, once the player is ready or idle and its duration is known. init
 * must run before callbacks arrive, and release completes the subscription and drops every
 * collaborator reference.
 */
package ru.gardetra.sbis.design.media_player.helpers

import android.media.MediaFormat
import android.util.Size

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.video.VideoFrameMetadataListener

import io.reactivex.subjects.BehaviorSubject

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerController
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.State

/**
 * Хелпер для обновления состояния [MediaInfo] на основании событий ExoPlayer.
 */
@UnstableApi
class MediaPlayerStateHelper : Player.Listener, VideoFrameMetadataListener {

    private var player: ExoPlayer? = null
    private var mediaPlayerInfo: MediaPlayerInfo? = null
    private var mediaPlayerController: MediaPlayerController? = null
    private var playingStateListener: MediaPlayer.PlayingStateListener? = null
    var currentSubscription: BehaviorSubject<MediaInfo>? = null
    /**
     * No-op default, so a playback error before init is silently ignored.
     */
    private var onErrorListener: (error: Throwable) -> Unit = { }

    /**
     * Must be called before player callbacks reach this helper, because updateMediaState throws
     * when mediaPlayerInfo or its currentMediaInfo is null.
     */
    fun init(
        player: ExoPlayer,
        mediaPlayerController: MediaPlayerController,
        mediaPlayerInfo: MediaPlayerInfo,
        onErrorListener: (error: Throwable) -> Unit
    ) {
        this.player = player
        this.mediaPlayerController = mediaPlayerController
        this.mediaPlayerInfo = mediaPlayerInfo
        this.onErrorListener = onErrorListener
    }

    override fun onRenderedFirstFrame() {
        updateMediaState { it.isFirstFrameRendered = true }
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        updateMediaState { it.videoSize = Size(videoSize.width, videoSize.height) }
    }

    override fun onVideoFrameAboutToBeRendered(
        presentationTimeUs: Long,
        releaseTimeNs: Long,
        format: Format,
        mediaFormat: MediaFormat?
    ) {
        val currentMediaInfo = mediaPlayerInfo?.currentMediaInfo ?: return
        // canSeek is decided only once, from the first rendered frame whose format reports a
        // sample MIME type; once it is non-null, later frames return here.
        if (currentMediaInfo.canSeek != null || format.sampleMimeType == null) return
        // Перемотку разрешаем для всех форматов, кроме VP8.
        updateMediaState { it.canSeek = format.sampleMimeType != MimeTypes.VIDEO_VP8 }
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        val isFinished = playbackState == Player.STATE_ENDED
        if (isFinished) {
            // On STATE_ENDED the controller is stopped and the buffering flag is left untouched.
            mediaPlayerController?.stop()
        } else {
            val isBuffering: Boolean = playbackState == Player.STATE_BUFFERING
            val currentMediaInfo = mediaPlayerInfo?.currentMediaInfo
            // Updates only when buffering actually changes, so repeated state callbacks do not
            // emit the same MediaInfo again.
            if (currentMediaInfo != null && currentMediaInfo.buffering != isBuffering) {
                updateMediaState { info -> info.buffering = isBuffering }
            }
        }

        if (mediaPlayerInfo?.seekToProgressPending != 0f) {
            val isDurationUnknown = player != null && player!!.duration == C.TIME_UNSET
            // The pending value is a fraction of the duration, e.g. 0.25 with a duration of 200000
            // ms seeks to 50000 ms; with TIME_UNSET the seek waits for a later callback.
            if (!isDurationUnknown && (playbackState == Player.STATE_READY || playbackState == Player.STATE_IDLE)) {
                // Когда ExoPlayer дошёл до состояния READY\IDLE и длительность известна,
                // можно инициировать отложенную перемотку.
                mediaPlayerController?.setPosition(
                    ((mediaPlayerInfo?.seekToProgressPending ?: 0f) * (player?.duration ?: 0L)).toLong()
                )
                // Resetting to zero makes the seek happen once and lets ProgressTimerTask resume
                // position updates, which it skips while this value is non-zero.
                mediaPlayerInfo?.seekToProgressPending = 0f
                // Set directly rather than through updateMediaState, so this change is not emitted
                // on its own.
                mediaPlayerInfo?.currentMediaInfo?.waitingActualProgress = false
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) = onErrorListener(error)

    /**
     * Безопасная очистка прогресса и освобождение ссылок на элементы общей архитектуры.
     */
    fun release() {
        // Completing before nulling lets subscribers observe the end of the stream.
        currentSubscription?.onComplete()
        currentSubscription = null
        playingStateListener = null
        player = null
        mediaPlayerController = null
        mediaPlayerInfo = null
    }

    fun setPlayingListener(playingStateListener: MediaPlayer.PlayingStateListener?) {
        this.playingStateListener = playingStateListener
    }

    /**
     * Обновить значения состояния медиаплеера.
     *
     * @param updateFun функция применения обновления к объекту [MediaInfo].
     * @return обновленный инстанс [MediaInfo].
     */
    fun updateMediaState(updateFun: (info: MediaInfo) -> Unit): MediaInfo =
        mediaPlayerInfo?.currentMediaInfo!!.also { info ->
            updateFun(info)
            // The mutated instance itself is emitted, not a copy, so subscribers hold the same
            // object later updates change.
            currentSubscription?.onNext(info)
            updatePlayingState(info)
        }

    @Suppress("DEPRECATION")
    private fun updatePlayingState(info: MediaInfo) {
        // PAUSED counts as active too, so a PLAYING to PAUSED change does not notify the listener;
        // only leaving or entering these two states does.
        val isPlaying =
            info.state == State.PLAYING ||
            info.state == State.PAUSED

        if (mediaPlayerInfo?.isPlayingActive != isPlaying) {
            mediaPlayerInfo?.isPlayingActive = isPlaying

            playingStateListener?.playingStateChanged(isPlaying)
        }
    }
}
