/*
 * Shows a muted, looping video in a TextureView that fills this view, scaling the frame to cover
 * the view while keeping its aspect ratio. Callers bind a VideoSource, and play, pause and release
 * then drive one lazily created ExoPlayer. Player creation is posted and checked again when it
 * runs, so repeated calls before then create only one player. Two listeners log first-frame, load,
 * decoder and error events per uri, and the player listener also reports the end of each bound
 * source's first loading to the loaded-video callback.
 */
package ru.gardetra.sbis.mediaplayer.looping

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout

import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData

import java.io.IOException

import timber.log.Timber

@SuppressLint("UnsafeOptInUsageError")
internal open class LoopingVideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var mediaSourceResolver: VideoMediaSourceResolver = DefaultVideoMediaSourceResolver(context)
) : FrameLayout(context, attrs, defStyleAttr),
    VideoCellPlayer {

    /**
     * Added as the only child in init and set as the player's output, and its transform matrix
     * does the cover scaling.
     */
    private val textureView = TextureView(context)

    /**
     * Аспект ratio видео.
     */
    private var videoAspectRatio = 0f

    /**
     * eXoPlayer для воспроизведения видео.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Отложенная задача подготовки плеера к воспроизведению.
     */
    private var pendingPrepareRunnable: Runnable? = null

    /**
     * Флаг условия начала воспроизведения видео.
     */
    private var desiredPlayWhenReady = false

    /**
     * Set by bind; prepare resolves it, and every log line reads its uri at the time of the event.
     */
    private var currentSource: VideoSource? = null

    /**
     * Обработчик получения размера видео и изменения его отображения.
     */
    private val videoSizeListener = object : Player.Listener {

        /**
         * Контейнер для uri, на котором уже происходило логирование [onRenderedFirstFrame].
         */
        private var loggedFirstFrameUri: Uri? = null

        override fun onRenderedFirstFrame() {
            // Repeated first-frame events for the same uri are logged once; only a different bound
            // uri is logged again.
            if (loggedFirstFrameUri != currentSource?.uri) {
                loggedFirstFrameUri = currentSource?.uri
                Timber.i("LoopingVideoPlayerView: uri=${currentSource?.uri}, first frame, shown=${isShown}")
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            // isLoaded and isLoadingStarted are reset by bind, so the listener fires once per bound
            // source, when that source's own loading ends, not when a stop ends the previous one.
            if (isLoading) isLoadingStarted = true
            if (!isLoading && isLoadingStarted && !isLoaded) {
                Timber.i("LoopingVideoPlayerView: uri=${currentSource?.uri}, is loaded")
                isLoaded = true
                loadedVideoListener.invoke()
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            // Display ratio corrects for non-square pixels: 1440x1080 with pixel ratio 4/3 gives
            // 1920/1080 ≈ 1.78. Height 0 yields 0, which makes the transform update skip.
            videoAspectRatio = if (videoSize.height == 0) 0f else {
                (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height
            }
            updateTextureViewTransform()
        }

        override fun onPlayerError(error: PlaybackException) {
            Timber.e(
                "LoopingVideoPlayerView: uri=%s, playback failed: %s\n%s",
                currentSource?.uri,
                error.errorCodeName,
                error.stackTraceToString()
            )
        }
    }

    /**
     * Флаг, указывающий было ли совершенно первая загрузка видео.
     */
    private var isLoaded = false

    /**
     * Set when loading of the bound source has begun, so the end of an earlier loading is not
     * taken for it.
     */
    private var isLoadingStarted = false

    /**
     * Обработчик для логирования событий загрузки видео.
     */
    private val analyticsListener = object : AnalyticsListener {

        /**
         * Контейнер для uri, на котором уже происходило логирование [onLoadCompleted].
         */
        private var loggedLoadCompletionUri: Uri? = null

        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            Timber.e("LoopingVideoPlayerView: uri=${currentSource?.uri}, load failed\n${error.stackTraceToString()}")
        }

        override fun onVideoDecoderInitialized(
            eventTime: AnalyticsListener.EventTime,
            decoderName: String,
            initializedTimestampMs: Long,
            initializationDurationMs: Long
        ) {
            Timber.i(
                "LoopingVideoPlayerView: uri=%s, video decoder initialized: %s, initializationDurationMs=%d",
                currentSource?.uri,
                decoderName,
                initializationDurationMs
            )
        }

        override fun onVideoCodecError(eventTime: AnalyticsListener.EventTime, videoCodecError: Exception) {
            Timber.e(
                "LoopingVideoPlayerView: uri=%s, video codec error\n%s",
                currentSource?.uri,
                videoCodecError.stackTraceToString()
            )
        }

        override fun onLoadCompleted(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData
        ) {
            // Если логирование по этому uri уже выполнено, то ничего не делаем.
            if (loggedLoadCompletionUri == currentSource?.uri) {
                return
            }
            loggedLoadCompletionUri = currentSource?.uri
            Timber.i("LoopingVideoPlayerView: uri=${currentSource?.uri}, loaded bytes=${loadEventInfo.bytesLoaded}")
        }
    }

    /**
     * Обработчик, вызываемый при завершении первой загрузки видео.
     */
    private var loadedVideoListener: () -> Unit = {}

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Only a change in width or height changes the view's aspect ratio, so moving the view
        // without resizing it does not recompute the transform.
        textureView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val size = (right - left) to (bottom - top)
            val oldSize = (oldRight - oldLeft) to (oldBottom - oldTop)
            if (size != oldSize) {
                updateTextureViewTransform()
            }
        }

        isClickable = false
        isFocusable = false
        setOnClickListener(null)
    }

    /**
     * The action replaces the earlier one and is invoked once per bound source, from the player
     * listener.
     */
    fun setLoadedVideoListener(action: () -> Unit) {
        loadedVideoListener = action
    }

    /**
     * Binding always leaves playback paused until play. Without a player it only schedules
     * prepare, which resolves the new source. With a player, stop drops the old media before the
     * new source is set and prepared on the same player.
     */
    override fun bind(source: VideoSource) {
        // Binding an equal source again does nothing only while a player exists; without one it
        // still resets state and schedules prepare.
        if (currentSource == source && exoPlayer != null) {
            return
        }
        currentSource = source
        desiredPlayWhenReady = false
        isLoaded = false
        isLoadingStarted = false

        val exoPlayer = exoPlayer
        if (exoPlayer == null) {
            prepare()
            return
        }

        exoPlayer.setPlayWhenReady(desiredPlayWhenReady)
        exoPlayer.stop()
        exoPlayer.setVideoTextureView(textureView)
        exoPlayer.setMediaSource(mediaSourceResolver.resolve(source))
        exoPlayer.prepare()
    }

    /**
     * Stays false while the creation task is only queued.
     */
    override fun isPrepared(): Boolean = exoPlayer != null

    /**
     * Recorded even without a player, so a player created later starts paused.
     */
    override fun pause() {
        desiredPlayWhenReady = false
        exoPlayer?.setPlayWhenReady(desiredPlayWhenReady)
    }

    /**
     * Without a player the wish is stored and creation is scheduled; the task reads
     * desiredPlayWhenReady when it runs, so a pause issued in between still wins.
     */
    override fun play() {
        desiredPlayWhenReady = true
        val exoPlayer = exoPlayer
        if (exoPlayer == null) {
            prepare()
            return
        }

        exoPlayer.setPlayWhenReady(desiredPlayWhenReady)
    }

    override fun prepare() {
        val source = currentSource
        // A bound source is required, and calls made while a player exists or a task is queued
        // return early, so at most one creation is pending.
        if (source == null || exoPlayer != null || pendingPrepareRunnable != null) {
            return
        }

        val task = Runnable {
            pendingPrepareRunnable = null
            if (exoPlayer != null) {
                return@Runnable
            }
            // В ячейку уже не тот видос прочитают.
            if (currentSource != source) {
                // The new prepare captures the source that is now bound and posts again, rather
                // than building a player for the old one.
                prepare()
                return@Runnable
            }

            // Decoder fallback lets the player try a lower-priority decoder if the first fails to
            // initialise. Volume zero plus a disabled audio track type keeps audio from being
            // selected, and REPEAT_MODE_ALL loops the single item.
            exoPlayer = ExoPlayer.Builder(
                context,
                DefaultRenderersFactory(context).setEnableDecoderFallback(true)
            ).build().apply {
                repeatMode = Player.REPEAT_MODE_ALL
                setPlayWhenReady(desiredPlayWhenReady)
                volume = 0f
                trackSelectionParameters = trackSelectionParameters.buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true)
                    .build()

                // Listeners and the surface are attached before setMediaSource and prepare, so
                // events from the first load and the first video size reach them.
                addAnalyticsListener(analyticsListener)
                setVideoTextureView(textureView)
                addListener(videoSizeListener)

                val newSource = mediaSourceResolver.resolve(source)
                setMediaSource(newSource)
                prepare()
            }
        }
        pendingPrepareRunnable = task
        post(task)
    }

    override fun release() {
        // Removing the queued task keeps a player from being built after release; currentSource is
        // kept, so a later play or prepare creates a new player for it.
        pendingPrepareRunnable?.let { removeCallbacks(it) }
        pendingPrepareRunnable = null

        // The listener objects keep their logged-uri state, so a re-created player does not log
        // the same uri's first frame or load again.
        exoPlayer?.removeListener(videoSizeListener)

        exoPlayer?.removeAnalyticsListener(analyticsListener)

        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * TextureView stretches content to its bounds, so scaling one axis by the ratio of aspect
     * ratios restores the video's shape and crops the overflow around the centre. Example: a
     * 1080x1920 view (0.5625) with 16:9 video (1.78) gives scaleX ≈ 3.16 and scaleY 1, so the
     * sides are cropped.
     */
    private fun updateTextureViewTransform() {
        val viewWidth = textureView.width
        val viewHeight = textureView.height
        val videoAspectRatio = videoAspectRatio
        // Skipped until both the video size and the layout size are known; the size listener and
        // the layout listener each call again when their part arrives.
        if (videoAspectRatio <= 0f || viewWidth == 0 || viewHeight == 0) {
            return
        }
        val viewAspectRatio = viewWidth / viewHeight.toFloat()
        val (scaleX, scaleY) = if (videoAspectRatio > viewAspectRatio) {
            videoAspectRatio / viewAspectRatio to 1f
        } else {
            1f to viewAspectRatio / this.videoAspectRatio
        }

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, viewWidth / 2f, viewHeight / 2f)
        textureView.setTransform(matrix)
    }
}
