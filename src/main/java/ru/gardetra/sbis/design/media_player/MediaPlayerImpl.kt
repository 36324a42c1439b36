/*
 * Plays one media source at a time on a single ExoPlayer that is built on first use, and publishes
 * that source's state to subscribers. Switching sources completes the old source's state stream
 * and creates a new one. A subject holding the active source lets observeMediaInfo move each
 * subscriber between the live stream and a default value. State changes go through the state
 * helper, which also listens to the player, and a progress timer is started and stopped together
 * with playback; both share one player info object. The control methods run the main-thread check
 * first, and most do nothing when no source is loaded.
 */
package ru.gardetra.sbis.design.media_player

import android.content.Context
import android.view.TextureView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlaybackListener
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.PlaybackSpeed
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.data.State
import ru.gardetra.sbis.design.media_player.helpers.MediaPlayerInfo
import ru.gardetra.sbis.design.media_player.helpers.MediaPlayerStateHelper
import ru.gardetra.sbis.design.media_player.helpers.ProgressTimerHelper
import ru.gardetra.sbis.design.media_player.helpers.UIThreadHelper
import timber.log.Timber

/**
 * Плеер медиасообщений на ExoPlayer: проигрывает один источник за раз,
 * публикует его состояние через [observeMediaInfo].
 *
 * Все методы вызываются на главном потоке.
 */
@UnstableApi
class MediaPlayerImpl(context: Context) : MediaPlayer {

    /**
     * The application context is used so that the player and the helpers do not keep the caller's
     * context.
     */
    private val appContext = context.applicationContext
    private val uiThreadHelper = UIThreadHelper(appContext)
    private val stateHelper = MediaPlayerStateHelper()
    private val playerInfo = MediaPlayerInfo()
    private val progressTimerHelper = ProgressTimerHelper(uiThreadHelper)

    /** Текущий источник; пустой список - источника нет. */
    private val activeSource = BehaviorSubject.createDefault<List<MediaSource>>(emptyList())

    private var player: ExoPlayer? = null
    private var playbackListener: MediaPlaybackListener? = null
    private var videoView: TextureView? = null

    override fun observeMediaInfo(source: MediaSource): Observable<MediaInfo> =
        activeSource.switchMap { active ->
            val subscription = stateHelper.currentSubscription
            // A subscriber gets the live stream only while its source is the active one and a
            // stream exists. Otherwise it sees a single MediaInfo for the source in its default
            // state. Because switchMap re-runs on each activeSource emission, subscribers of an
            // old source fall back to that default when another source starts.
            if (active.firstOrNull() == source && subscription != null) {
                subscription
            } else {
                Observable.just(MediaInfo(source))
            }
        }

    override fun play(source: MediaSource, playbackListener: MediaPlaybackListener?) {
        uiThreadHelper.ensureMainThread()
        this.playbackListener = playbackListener
        // Calling play with the source that is already loaded resumes it instead of reloading it,
        // so its position is kept.
        if (playerInfo.currentMediaInfo?.source == source) {
            play()
            return
        }
        // The previous source is stopped and its stream completed before the new state is built,
        // so its subscribers fall back to the default value.
        releaseCurrent()

        val info = MediaInfo(source)
        playerInfo.currentMediaInfo = info
        // Any seek still waiting from the previous source is cleared.
        playerInfo.seekToProgressPending = 0f
        val exoPlayer = obtainPlayer()
        // The new stream has to exist before activeSource emits, because observeMediaInfo reads
        // currentSubscription when that emission arrives.
        stateHelper.currentSubscription = BehaviorSubject.createDefault(info)
        activeSource.onNext(listOf(source))

        exoPlayer.setMediaItem(MediaItem.fromUri(source.uri))
        exoPlayer.setPlaybackSpeed(info.speed.value)
        exoPlayer.prepare()
        // playWhenReady starts playback once preparation finishes, but the state is marked PLAYING
        // right away, not when the player reports that it is ready.
        exoPlayer.playWhenReady = true
        stateHelper.updateMediaState { it.state = State.PLAYING }
        progressTimerHelper.start()
    }

    override fun play() {
        uiThreadHelper.ensureMainThread()
        val info = playerInfo.currentMediaInfo ?: return
        val exoPlayer = player ?: return
        // A source that is already playing is left alone, so the timer is not started a second
        // time.
        if (info.state == State.PLAYING) return
        exoPlayer.play()
        stateHelper.updateMediaState { it.state = State.PLAYING }
        progressTimerHelper.start()
    }

    override fun pause() {
        uiThreadHelper.ensureMainThread()
        val info = playerInfo.currentMediaInfo ?: return
        // Only a playing source can be paused; calling pause when the source is stopped or paused
        // changes nothing.
        if (info.state != State.PLAYING) return
        player?.pause()
        progressTimerHelper.stop()
        stateHelper.updateMediaState { updated ->
            updated.state = State.PAUSED
            // The position is taken at the moment of pausing, so subscribers show where playback
            // halted.
            player?.let { updated.position = it.currentPosition }
        }
    }

    override fun stop() {
        uiThreadHelper.ensureMainThread()
        // stop keeps the source loaded, rewinds it to 0 and resets its state, so a later play()
        // starts from the beginning.
        playerInfo.currentMediaInfo ?: return
        progressTimerHelper.stop()
        player?.let {
            it.pause()
            it.seekTo(0L)
        }
        playerInfo.seekToProgressPending = 0f
        stateHelper.updateMediaState { info ->
            info.state = State.STOPPED
            info.position = 0L
            info.buffering = false
            info.waitingActualProgress = false
        }
    }

    override fun setPlaybackSpeed(speed: PlaybackSpeed) {
        uiThreadHelper.ensureMainThread()
        playerInfo.currentMediaInfo ?: return
        player?.setPlaybackSpeed(speed.value)
        stateHelper.updateMediaState { it.speed = speed }
    }

    override fun setPosition(position: Long) {
        uiThreadHelper.ensureMainThread()
        playerInfo.currentMediaInfo ?: return
        // The position in the state is updated right away instead of waiting for the player to
        // finish the seek.
        player?.seekTo(position)
        stateHelper.updateMediaState { it.position = position }
    }

    override fun seekToProgress(percent: Float, startFromBeginIfNotStarted: Boolean) {
        uiThreadHelper.ensureMainThread()
        val info = playerInfo.currentMediaInfo ?: return
        val exoPlayer = player ?: return
        // Progress is clamped to 0..1, so 1.5 seeks to the end and -0.2 seeks to the start.
        val progress = percent.coerceIn(0f, 1f)
        // Seeking a stopped source can start playback first when the caller asks for it.
        if (startFromBeginIfNotStarted && info.state == State.STOPPED) {
            play()
        }
        val duration = exoPlayer.duration
        // Example: progress 0.25 of a 200000 ms duration seeks to 50000 ms.
        if (duration != C.TIME_UNSET && duration > 0) {
            setPosition((progress * duration).toLong())
        } else {
            // Длительность ещё неизвестна: перемотка выполнится, когда плеер будет готов.
            playerInfo.seekToProgressPending = progress
            stateHelper.updateMediaState { it.waitingActualProgress = true }
        }
    }

    override fun setVideoView(textureView: TextureView?) {
        uiThreadHelper.ensureMainThread()
        val previous = videoView
        videoView = textureView
        // Only a different previous view is detached; setting the same view again keeps it
        // attached.
        if (previous != null && previous !== textureView) {
            player?.clearVideoTextureView(previous)
        }
        // If no player exists yet, the view is only remembered here, and obtainPlayer attaches it
        // later.
        textureView?.let { player?.setVideoTextureView(it) }
    }

    override fun setPlayingStateListener(listener: MediaPlayer.PlayingStateListener?) {
        stateHelper.setPlayingListener(listener)
    }

    override fun release() {
        uiThreadHelper.ensureMainThread()
        // releaseCurrent runs while the player still exists, so its stop and clearMediaItems calls
        // reach the player.
        releaseCurrent()
        player?.let {
            it.removeListener(stateHelper)
            it.release()
        }
        // With player cleared, a later play(source) builds a new player through obtainPlayer.
        player = null
        videoView = null
        stateHelper.release()
    }

    /**
     * Returns the existing player or builds one with media usage, speech content and
     * player-managed audio focus, then wires it to the helpers and stores it.
     */
    private fun obtainPlayer(): ExoPlayer =
        player ?: ExoPlayer.Builder(appContext).build().also { exoPlayer ->
            exoPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
                    .build(),
                true
            )
            // The state helper receives player events and video frame metadata. init gives it the
            // player, this instance, the shared info and the error callback, and the timer gets
            // the same player, info and helper.
            exoPlayer.addListener(stateHelper)
            exoPlayer.setVideoFrameMetadataListener(stateHelper)
            // A view set before the player existed is attached here.
            videoView?.let { exoPlayer.setVideoTextureView(it) }
            stateHelper.init(exoPlayer, this, playerInfo, ::onPlaybackError)
            progressTimerHelper.safePlayer = exoPlayer
            progressTimerHelper.mediaPlayerInfo = playerInfo
            progressTimerHelper.mediaPlayerStateHelper = stateHelper
            player = exoPlayer
        }

    /** Останавливает текущий источник и завершает подписку на его состояние. */
    private fun releaseCurrent() {
        // When nothing is loaded there is nothing to release, so callers can run this without
        // checking first.
        if (playerInfo.currentMediaInfo == null) return
        // Stopping first pushes the reset state to the old stream before that stream is completed.
        stop()
        player?.clearMediaItems()
        stateHelper.currentSubscription?.onComplete()
        stateHelper.currentSubscription = null
        playerInfo.currentMediaInfo = null
        // The empty list moves every observeMediaInfo subscriber to its default value.
        activeSource.onNext(emptyList())
    }

    private fun onPlaybackError(error: Throwable) {
        Timber.w(error, "Media message playback failed")
        // The listener is told about the error only after the failed source has been released, so
        // it sees the player with no source loaded.
        val listener = playbackListener
        releaseCurrent()
        listener?.onMediaPlaybackError(error)
    }

    /**
     * The when has no else branch, so every SourceData kind must be handled here for the code to
     * compile; at present only URI data exists.
     */
    private val MediaSource.uri
        get() = when (val sourceData = data) {
            is SourceData.UriData -> sourceData.uri
        }
}
