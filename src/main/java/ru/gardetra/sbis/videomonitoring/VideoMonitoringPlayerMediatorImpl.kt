/*
 * Connects an ExoPlayer-based media player to a video monitoring player view. Control callbacks
 * such as rewind, fast forward, scrubbing, scaling, the date pickers, screenshots and segments
 * become timeline changes. Each change then either seeks inside the loaded media item or asks the
 * stream requester for a new stream. Optional features come in through property setters or
 * setPermanentFeatures. Each setter refreshes its button on the attached view, and setPlayerView
 * reapplies every feature and the cached view state to a newly attached view. A standalone media
 * clock runs only while the player is playing and is reset on every stream or time change. A
 * self-reposting main-thread runnable feeds that clock's position into the timeline. Player
 * listener callbacks hide the shutter once the player is ready, forward source errors, skip
 * detected HLS gaps, and report the archive bounds of a prepared archive stream.
 */
package ru.gardetra.sbis.videomonitoring

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.view.TextureView
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.StandaloneMediaClock
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File
import java.util.Calendar

import kotlin.math.min
import kotlin.ranges.LongRange

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.ScanUtil
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mediaplayer.MediaInfo
import ru.gardetra.sbis.mediaplayer.MediaPlayerMediator
import ru.gardetra.sbis.mediaplayer.datasource.DelegateMediaSourceFactory
import ru.gardetra.sbis.mediaplayer.hls.HlsGapInfo
import ru.gardetra.sbis.mediaplayer.sbistube.SbisTubeErrorMessageProvider
import ru.gardetra.sbis.mediaplayer.zoom.ZoomPlayerStateListener
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videomonitoring.contract.FragmentManagerProvider
import ru.gardetra.sbis.videomonitoring.contract.VideoMonitoringPlayerMediator
import ru.gardetra.sbis.videomonitoring.contract.features.CameraMenuFeature
import ru.gardetra.sbis.videomonitoring.contract.features.ClosePlayerFeature
import ru.gardetra.sbis.videomonitoring.contract.features.DangerActionsFeature
import ru.gardetra.sbis.videomonitoring.contract.features.FullscreenModeSwitchFeature
import ru.gardetra.sbis.videomonitoring.contract.features.NotificationInformer
import ru.gardetra.sbis.videomonitoring.contract.features.SaveScreenshotFeature
import ru.gardetra.sbis.videomonitoring.contract.features.SaveSegmentFeature
import ru.gardetra.sbis.videomonitoring.contract.features.StreamRequester
import ru.gardetra.sbis.videomonitoring.control.VideoMonitoringControlCallback
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.StreamParams
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import ru.gardetra.sbis.videomonitoring.datetime_picker.ArchiveDateTimePickerFragment
import ru.gardetra.sbis.videomonitoring.datetime_picker.PeriodPickedEvent
import ru.gardetra.sbis.videomonitoring.datetime_picker.SegmentDateTimePickerFragment
import ru.gardetra.sbis.videomonitoring.utils.currentTime
import ru.gardetra.sbis.videomonitoring.utils.resetSecondAndMillis
import ru.gardetra.sbis.videomonitoring.utils.sameDateAndHour
import ru.gardetra.sbis.videomonitoring.utils.saveScreenshot

import timber.log.Timber

/**
 * Реализация медиатора плеера видеонаблюдения.
 */
@UnstableApi
class VideoMonitoringPlayerMediatorImpl(
    private val context: Context,
    private val sbisExternalStorage: SbisExternalStorage,
    private val timeline: Timeline,
    private val mediaClock: StandaloneMediaClock,
    private val useCustomMediaCodecSelector: Boolean = false,
    private val isArchiveButtonsClickable: Boolean = true,
    private val needShowSpeedButton: Boolean = true,
    loginInterface: LoginInterface,
    apiService: ApiService
) : MediaPlayerMediator<VideoMonitoringPlayerView>(
    context,
    DelegateMediaSourceFactory(context, loginInterface, apiService, null),
    SbisTubeErrorMessageProvider(context),
    true,
    true
), VideoMonitoringControlCallback, VideoMonitoringPlayerMediator {

    /** Запрашивает медиапотоки для воспроизведения. */
    private var streamRequester: StreamRequester? = null

    /** Реализует показ дат-времени пикеров. */
    private var fragmentManagerProvider: FragmentManagerProvider? = null

    //region Пермишены
    /**
     * Автоплей нужен для кейса, когда пользователь нажимает на кнопку сохранения скриншота, но автоплей включен.
     * Необходимо поставить автоплей на паузу для показа диалога запроса пермишена и вернуть ему прежнее состояние
     * после принятия результата.
     */
    private var autoPlayAfterRequestPermissions = false

    /** Реализует сохранение скриншота. */
    private var saveScreenshotFeature: SaveScreenshotFeature? = null
        set(value) {
            // The field is stored before the view update because
            // updateSaveScreenshotFeatureEnabled reads it. With no view attached, the button state
            // is applied later by setPlayerView.
            field = value
            playerView?.let { updateSaveScreenshotFeatureEnabled(it) }
        }

    /** Реализует сохранение сегмента. */
    private var saveSegmentFeature: SaveSegmentFeature? = null
        set(value) {
            // The field is assigned first so that updateSaveSegmentFeatureEnabled sees the new
            // value. A null value hides the save segment button.
            field = value
            playerView?.let { updateSaveSegmentFeatureEnabled(it) }
        }

    /** Реализует отображение нотификаций об успешности сохранения скрина / видео */
    private var notificationInformer: NotificationInformer? = null
    //endregion

    //region Фичи и объекты, связанные со стейтом (плеер, таймлайн), от которого зависит поведение фичи.
    /** Реализует показ списка опасных действий. */
    private var dangerActionsFeature: DangerActionsFeature? = null
        set(value) {
            // One feature drives two buttons, the danger actions button and the timeline action
            // types button. Both updaters read this field, so they must run after the assignment.
            field = value
            playerView?.let { updateDangerActionsFeatureEnabled(it) }
            playerView?.let { updateTimelineActionTypesBtnEnabled(it) }
        }

    /** Реализует показ списка камер. */
    override var cameraMenuFeature: CameraMenuFeature? = null
        set(value) {
            // The camera menu button is shown only while this feature is non-null.
            field = value
            playerView?.let { updateCameraMenuFeatureEnabled(it) }
        }

    /** Реализует закрытие плеера. */
    override var closePlayerFeature: ClosePlayerFeature? = null
        set(value) {
            // The close button visibility follows this field, so assigning null hides the button
            // on the attached view.
            field = value
            playerView?.let { updateCloseFeatureEnabled(it) }
        }

    /** Реализует зум плеера. */
    private var zoomPlayerStateListener: ZoomPlayerStateListener? = null
        set(value) {
            // The listener is also passed to the view directly. setPlayerView copies it to any
            // view attached later.
            field = value
            playerView?.zoomListener = value
        }

    /** Реализует переключение в полноэкранный режим. */
    override var fullscreenModeSwitchFeature: FullscreenModeSwitchFeature? = null
        set(value) {
            // The fullscreen button is shown only while a switch feature is present.
            // onSwitchFullscreenMode still toggles the control view when this is null.
            field = value
            playerView?.let { updateFullscreenButtonEnabled(it) }
        }
    //endregion

    //region Стейт плеера
    /** Когда текущий медиа поток является живым, то есть для него мы не можем выставить пользовательское время. */
    private var isLive = false

    /** Когда текущий медиа поток - первый поток после появления плеера */
    private var isFirstStreamLoad = true

    /** Был ли таймлайн уже отображён с интервалами. */
    private var isTimelineSet = false

    /** Содержит список интервалов таймлайна */
    private var timeBarIntervals = TimeBarIntervals.empty()

    /** Шаттер показан до готовности плеера к воспроизведению. */
    private var isShutterUntilReady = false

    /** Запланировано ли скрытие шаттера после готовности плеера. */
    private var isShutterUntilReadyCocked = false

    /** Признак плавающего режима, применяемый к каждому новому View плеера. */
    private var isFloating = false

    /** Получен ли признак того, что плеер находится во фуллскрине.  */
    private var isFullscreen = false

    /** Признак позволяющий запретить проигрывание/паузу плеера. */
    private var isPlayPauseLocked = false

    /**
     * Collects the subscriptions returned by screenshot saves so that release can cancel any that
     * are still running. init replaces it, because a disposed CompositeDisposable immediately
     * disposes anything added to it afterwards.
     */
    private var saveScreenshotDisposable = CompositeDisposable()

    /**
     * Stays null until setLabelsDisplayType is called. Once set, it is reapplied to every control
     * view attached through setPlayerView.
     */
    private var timelineLabelsDisplayType: LabelsDisplayType? = null

    /**
     * Filled by the gap callback that init registers on the media source factory, and cleared by
     * each changeMediaStream. skipHlsGapIfNeeded uses it only while its playlist URI matches the
     * current media URI.
     */
    private var hlsGapInfo: HlsGapInfo? = null

    /**
     * Cached so that a view attached later by setPlayerView shows the same title.
     */
    private var playerTitle = ""
    //endregion

    private val handler = Handler(Looper.getMainLooper())
    /**
     * A main-thread handler used only for the delayed shutter hide. Because the post is tagged
     * with DELAYED_SHUTTER_TOKEN, removeCallbacksAndMessages cancels that post without touching
     * the position loop on handler.
     */
    private val shutterHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Обновление таймлайна проигрываемой записи при воспроизведении или ожидании.
     */
    private val updatePlaybackPositionAction: Runnable = Runnable { updatePlaybackPosition(player?.isPlaying == true) }

    /**
     * Сообщает параметры подготовленного архивного потока.
     */
    private val onPrepareMediaListener = object : Player.Listener {

        // Holds the archive stream last passed in by updateMediaInfo. setParams always runs before
        // the listener is added again, so a stale value is never reported.
        private var streamParams: StreamParams? = null

        // Called for every state change while the listener is registered. The listener unregisters
        // itself either at once, when it has no params, or at the first STATE_READY.
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // Read into a local so the null check and the later copy use the same value.
            val localParams = streamParams

            if (localParams == null) {
                // Без параметров потока слушатель не нужен
                player?.removeListener(this)
            }

            if (Player.STATE_READY == state) {
                // Слушатель нужен только до первой готовности потока
                player?.removeListener(this)
                if (localParams == null) {
                    return
                }
                val localPlayer = player ?: return
                // The duration is the length of the current media item in milliseconds. It is
                // C.TIME_UNSET while unknown, and in that case nothing is reported.
                val currentStreamDuration = localPlayer.duration

                // Границы архива передаём только при известной длительности потока
                if (currentStreamDuration != C.TIME_UNSET) {
                    // Example: archiveStartTimestamp 1_000_000 and duration 3_600_000 give
                    // minTimestamp 1_000_000 and maxTimestamp 4_600_000. playbackTime is moved
                    // back to the archive start.
                    streamRequester?.onStreamPrepared(
                        localParams.copy(
                            playbackTime = localParams.archiveStartTimestamp,
                            minTimestamp = localParams.archiveStartTimestamp,
                            maxTimestamp = localParams.archiveStartTimestamp + currentStreamDuration
                        )
                    )
                }
            }
        }

        // Must be called before the listener is added; updateMediaInfo keeps that order.
        fun setParams(stream: StreamParams) {
            streamParams = stream
        }
    }

    /**
     * Looked up on every access. It is null whenever no player view is attached, which is why
     * almost every use goes through a safe call.
     */
    private val controlView get() = playerView?.getControlView()

    override fun preBuildPlayer(builder: ExoPlayer.Builder) {
        // The DefaultLoadControl arguments are, in order, the minimum buffer, the maximum buffer,
        // the buffer needed to start playback and the buffer needed after a rebuffer. With zero
        // for the third, starting playback does not wait for a buffered duration, while resuming
        // after a rebuffer waits for 2000 ms of media.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(BUFFER_MIN_MS, BUFFER_MAX_MS,
                BUFFER_FOR_PLAYBACK_MS, BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            .build()
        builder.setLoadControl(loadControl)
    }

    override fun init() {
        // A fresh container is needed because release disposes the previous one. The HLS gap
        // callback is registered only when the factory really is a DelegateMediaSourceFactory.
        saveScreenshotDisposable = CompositeDisposable()
        (mediaSourceFactory as? DelegateMediaSourceFactory)?.addHlsGapsDetected { hlsGapInfo = it }
    }

    override fun release() {
        // After the base release, each feature is cleared through its setter. If a view is still
        // attached, its buttons are hidden as well.
        super.release()
        controlView?.setSwipeBackLayout(null)
        streamRequester = null
        fragmentManagerProvider = null
        fullscreenModeSwitchFeature = null
        saveSegmentFeature = null
        saveScreenshotFeature = null
        cameraMenuFeature = null
        closePlayerFeature = null
        dangerActionsFeature = null
        zoomPlayerStateListener = null
        notificationInformer = null
        // Stops the self-reposting position loop. Disposing the container cancels screenshot saves
        // still in flight.
        handler.removeCallbacks(updatePlaybackPositionAction)
        saveScreenshotDisposable.dispose()
    }

    /** Покажем шторку, чтобы плеер не рисовал поток до его готовности к воспроизведению. */
    override fun showShutter() {
        // The flag is consumed by onPlaybackStateChanged, which hides the shutter once the player
        // reaches STATE_READY.
        playerView?.shutter = true
        isShutterUntilReady = true
    }

    override fun showPlayerProgress() {
        playerView?.progress = true
    }

    override fun hidePlayerProgress() {
        playerView?.progress = false
    }

    override fun setPlayerError(errorText: String) {
        // Besides showing the text, the play/pause button is hidden and every control button is
        // enabled again.
        playerView?.errorText = errorText

        // При ошибке воспроизведения скрываем кнопку паузы и разблокируем все действия.
        controlView?.hidePlayPauseButton()
        controlView?.enableAllButtons()
    }

    override fun setArchiveTime(time: Long?) {
        controlView?.setArchiveTime(time)
    }

    override fun setTimeBarIntervals(intervals: TimeBarIntervals) {
        // The equality check means the same intervals arriving again do not redraw the timeline.
        if (timeBarIntervals != intervals) {
            timeBarIntervals = intervals
            controlView?.updateTimelineIntervals(intervals)
        }
    }

    override fun setTimeBarLoading(isLoading: Boolean) {
        controlView?.setTimelineLoading(isLoading)
    }

    override fun setLabelsDisplayType(labelsDisplayType: LabelsDisplayType) {
        timelineLabelsDisplayType = labelsDisplayType
        controlView?.setTimelineLabelsDisplayType(labelsDisplayType)
    }

    override fun setDangerActionTime(time: Long) {
        // The time is read before any change so the offset passed on is the distance moved.
        // Example: playback at 10:00:00 and an action at 10:00:30 inside the timeline give +30000
        // ms, which may become a seek within the current item.
        val startTime = timeline.playbackUnixTime
        val relatedAction: StreamRequester.RelatedAction
        // A time outside the timeline makes the control view jump there and uses ReloadArchive.
        // The -2L offset below then means no seek is tried, and a new stream is always requested.
        if (timeline.isTimeOutOfTimeline(time)) {
            updateOnPickedTimeOutOfTimeline(time)
            relatedAction = StreamRequester.RelatedAction.ReloadArchive
        } else {
            timeline.changePlaybackTime(time)
            relatedAction = StreamRequester.RelatedAction.Nothing
        }

        onPlaybackTimeChangedByUser(
            playbackOffsetMs = if (relatedAction is StreamRequester.RelatedAction.ReloadArchive)
                -2L
            else
                timeline.playbackUnixTime - startTime,
            correctTimeBarScrollPosition = true,
            relatedAction = relatedAction
        )
    }

    override fun setSwipeBackHelper(swipeBackLayout: SwipeBackLayout?) {
        controlView?.setSwipeBackLayout(swipeBackLayout)
    }

    override fun setTitle(title: String) {
        playerTitle = title
        playerView?.title = title
    }

    override fun setTitleVisibility(isVisible: Boolean) {
        playerView?.titleVisibility = isVisible
    }

    override fun pause(lock: Boolean) {
        // Once locked, pause is ignored, and so are further lock requests. Example: pause(true)
        // followed by pause(false) leaves the lock on until play(true) clears it.
        if (!this.isPlayPauseLocked) {
            isPlayPauseLocked = lock
            controlView?.pause()
        }
    }

    override fun play(unlock: Boolean) {
        // play(false) does nothing while the lock is held. play(true) clears the lock first and
        // then plays.
        if (unlock) isPlayPauseLocked = false
        if (!isPlayPauseLocked) {
            controlView?.play()
        }
    }

    override fun setPermanentFeatures(holder: Any) {
        // A holder that implements several interfaces fills every matching slot. A holder that
        // matches none changes nothing, and this method never clears a slot. Camera menu, close
        // and fullscreen features are not set here; they are set only through their public
        // properties.
        if (holder is StreamRequester) {
            streamRequester = holder
        }
        if (holder is SaveSegmentFeature) {
            saveSegmentFeature = holder
        }
        if (holder is DangerActionsFeature) {
            dangerActionsFeature = holder
        }
        if (holder is NotificationInformer) {
            notificationInformer = holder
        }
        if (holder is SaveScreenshotFeature) {
            saveScreenshotFeature = holder
        }
        if (holder is ZoomPlayerStateListener) {
            zoomPlayerStateListener = holder
        }
        if (holder is FragmentManagerProvider) {
            fragmentManagerProvider = holder
        }
    }

    override fun changeMediaStream(streamParams: StreamParams, showControl: Boolean, updateTimeBarPosition: Boolean) {
        // Gap info belongs to the previous playlist, so it is dropped before the new stream is set
        // up.
        hlsGapInfo = null
        // The old value is captured before being overwritten so that a switch from archive to live
        // can be detected below.
        val wasLive = isLive
        isLive = streamParams.isLive
        // The timeline moves first, so that timeBarViewPosition and playbackUnixTimeIfNotLive read
        // below describe the new stream.
        timeline.changePlaybackTime(streamParams.playbackTime)
        // The archive-to-live branch takes precedence over updateTimeBarPosition. It never runs on
        // the first stream load, and it does not run when switching from live to live.
        when {
            // При переходе из архива в live таймлайн выставляется на текущее время.
            isLive && !isFirstStreamLoad && !wasLive -> {
                updateTimelineForLiveAfterArchive()
            }
            updateTimeBarPosition -> controlView?.setTimelinePosition(timeline.timeBarViewPosition, true, false)
        }
        if (isFirstStreamLoad) {
            isFirstStreamLoad = false
            // Only the first stream after the mediator starts hides the play/pause button.
            controlView?.hidePlayPauseButton()
        }
        controlView?.let { view ->
            view.setTimelineLive(isLive)
            view.setArchiveTime(timeline.playbackUnixTimeIfNotLive)
            // Intervals and the timeline are displayed only once. mediaInfo is still the previous
            // value at this point, so displayTimeline receives true only if no stream had been set
            // before. Later views get the timeline through setPlayerView.
            if (!isTimelineSet) {
                view.updateTimelineIntervals(timeBarIntervals)
                view.displayTimeline(mediaInfo == null)
                isTimelineSet = true
            }

            if (isLive) {
                view.correctTimelineScrollPosition()
            }
            view.onPlaybackActivityChanged(true)

            if (showControl) {
                view.show()
            }

            // An empty stream flagged as live is still shown as live on the timeline.
            if (streamParams.isEmpty() && streamParams.isLive) {
                // Пустой live поток отображаем как live.
                isLive = true
                view.setTimelineLive(true)
            }
        }
        // The clock is zeroed so its position counts from this stream's playbackTime.
        // updateMediaInfo runs last, after the timeline and the view are already consistent.
        resetMediaClock()
        playerView?.enableControls()
        updateMediaInfo(streamParams)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // At the end of an archive item whose position has reached its duration, the defaults used
        // here are an offset of -2L and Nothing. updateMediaItemPosition therefore refuses to
        // seek, and a stream for the current timeline time is requested.
        if (playbackState == Player.STATE_ENDED) {
            val player = player
            if (player != null && !player.currentTimeline.isEmpty && !isLive && !player.isPlaying) {
                if (player.contentPosition >= player.duration) {
                    onPlaybackTimeChangedByUser()
                }
            }
        } else if (Player.STATE_READY == playbackState && isShutterUntilReady) {
            // The first READY while the shutter is up schedules the hide SHUTTER_DELAY_MS later
            // and marks it cocked. A second READY before that fires cancels the pending post and
            // hides the shutter at once. Both paths end with both flags false.
            if (!isShutterUntilReadyCocked) {
                // Скрываем шаттер с небольшой задержкой после готовности плеера.
                HandlerCompat.postDelayed(
                    shutterHandler,
                    {
                        isShutterUntilReady = false
                        isShutterUntilReadyCocked = false
                        playerView?.shutter = false
                    },
                    DELAYED_SHUTTER_TOKEN,
                    SHUTTER_DELAY_MS
                )
                isShutterUntilReadyCocked = true
            } else {
                shutterHandler.removeCallbacksAndMessages(DELAYED_SHUTTER_TOKEN)
                playerView?.shutter = false
                isShutterUntilReady = false
                isShutterUntilReadyCocked = false
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Only source-type ExoPlaybackExceptions that carry a cause reach the stream requester.
        // Other errors are handled only by the base class.
        if (error is ExoPlaybackException && error.type == ExoPlaybackException.TYPE_SOURCE) {
            val cause = error.cause
            if (cause != null) {
                streamRequester?.onStreamPlayError(cause)
            }
        }
    }

    override fun onTimelineChanged(timeline: androidx.media3.common.Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        // A timeline change can change the media position, so the timeline position is refreshed
        // at once. This also restarts the update loop.
        updatePlaybackPosition()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // The clock runs only while the player is playing, so its position counts only time
            // actually played. updatePlaybackPosition then turns that into a timeline position.
            mediaClock.start()
        } else {
            mediaClock.stop()
        }
        updatePlaybackPosition()
    }

    private fun updateMediaInfo(streamUrl: StreamParams) {
        // If the built MediaInfo equals the current one, no reload happens; the progress bar is
        // hidden and the control view is told to play.
        val newMediaInfo = MediaInfo(
            Uri.parse(streamUrl.url),
            streamUrl.extension,
            streamUrl.isHls,
            streamUrl.playbackOffset
        )
        if (newMediaInfo != mediaInfo) {
            mediaInfo = newMediaInfo
            // The listener is removed before it is possibly re-added, so it is never registered
            // twice. It is added only for archive streams, whose bounds it reports once they are
            // ready.
            player?.removeListener(onPrepareMediaListener)
            if (!streamUrl.isLive) {
                onPrepareMediaListener.setParams(streamUrl)
                player?.addListener(onPrepareMediaListener)
            }
        } else {
            controlView?.onProgressBarVisibilityChanged(false)
            controlView?.play()
        }
    }

    override fun onFastForward(playbackOffset: Long) {
        // The timeline returns false when it cannot move, and then nothing else happens. The
        // offset is later added unchanged to the player position, so its sign decides the
        // direction of the seek.
        if (timeline.fastForward(playbackOffset)) {
            onPlaybackTimeChangedByUser(playbackOffset)
        }
    }

    override fun onRewind(playbackOffset: Long) {
        // Same path as onFastForward. The offset passed in is forwarded as is to
        // onPlaybackTimeChangedByUser.
        if (timeline.rewind(playbackOffset)) {
            onPlaybackTimeChangedByUser(playbackOffset)
        }
    }

    override fun onSelectArchiveDateTime(anchorView: View) {
        // In live mode the picker starts at the current time. Non-positive times are also replaced
        // by the current time in showArchiveDateTimePicker.
        val calendar = Calendar.getInstance()
        timeline.playbackUnixTimeIfNotLive?.let {
            calendar.timeInMillis = it
        }
        showArchiveDateTimePicker(calendar, anchorView)
    }

    override fun onSaveScreenshot() {
        // Without external storage, nothing happens. Without write access, autoplay is turned off
        // for the duration of the permission dialog. Its old value is kept so that
        // onWriteExternalStoragePermissionResult can restore it.
        if (sbisExternalStorage.isExternalStorageExists) {
            if (canWriteToExternalStorage()) {
                saveScreenshot()
            } else {
                val feature = saveScreenshotFeature
                if (feature != null) {
                    val autoplay = autoPlay
                    autoPlayAfterRequestPermissions = autoplay
                    autoPlay = false
                    feature.requestWriteExternalStoragePermission()
                } else {
                    safeThrow(IllegalStateException("SaveScreenshotFeature was null"))
                }
            }
        }
    }

    override fun onWriteExternalStoragePermissionResult() {
        // On success the screenshot is taken only if storage still exists. On refusal, the
        // notification is shown only when no rationale should be displayed, which is what
        // isNewerPermissionRequestAgain reports.
        if (canWriteToExternalStorage()) {
            if (sbisExternalStorage.isExternalStorageExists) {
                saveScreenshot()
            }
        } else if (isNewerPermissionRequestAgain()) {
            notificationInformer?.showNotification(
                context.getString(R.string.vmp_denied_writing_external_storage),
                SbisPopupNotificationStyle.ERROR
            )
        }

        // Autoplay is turned back on only if it was on before the request. An autoplay that was
        // off stays off.
        if (autoPlayAfterRequestPermissions) {
            autoPlay = true
        }
    }

    override fun onShowCameraList() {
        // A missing feature is reported through safeThrow; the menu is then simply not shown.
        cameraMenuFeature?.showCameraMenu()
            ?: safeThrow(IllegalStateException("CameraMenuFeature was null"))
    }

    override fun onShowDangerActionTypes() {
        dangerActionsFeature?.showDangerActionTypes()
            ?: safeThrow(IllegalStateException("DangerActionsFeature was null"))
    }

    override fun onShowDangerActions() {
        dangerActionsFeature?.showDangerActions()
            ?: safeThrow(IllegalStateException("DangerActionsFeature was null"))
    }

    override fun onSwitchFullscreenMode() {
        // The control view toggles its fullscreen state even when no switch feature is set.
        fullscreenModeSwitchFeature?.switchFullscreenMode()
            ?: safeThrow(IllegalStateException("FullscreenModeSwitcher was null"))
        controlView?.toggleFullscreen()
    }

    override fun onClose() {
        closePlayerFeature?.closePlayer()
            ?: safeThrow(IllegalStateException("ClosePlayerFeature was null"))
    }

    override fun onToArchive() {
        // After the timeline switches to archive mode, the shown archive time is refreshed from
        // it.
        timeline.toArchiveMode()
        controlView?.setArchiveTime(timeline.playbackUnixTimeIfNotLive)
    }

    override fun onSaveSegment(anchorView: View) {
        // Does nothing if a segment picker with this tag is already shown or pending. A missing
        // provider is reported through safeThrow.
        fragmentManagerProvider?.let { fragmentManagerProvider ->
            val fm = fragmentManagerProvider.fragmentManager()
            if (!fm.hasFragmentOrPendingTransaction(SEGMENT_DATE_TIME_PICKER_FRAGMENT_TAG)) {

                // В live режиме начальное время сегмента - 20 минут назад.
                val archiveTime = timeline.playbackUnixTimeIfNotLive
                val currentDate = Calendar.getInstance()
                if (archiveTime == null) {
                    currentDate.add(Calendar.MINUTE, -20)
                } else {
                    currentDate.timeInMillis = archiveTime
                }
                val fragment = createFragmentContainer(
                    SegmentDateTimePickerFragment.Creator(
                        currentDate,
                        resultReceiverId = SEGMENT_DATE_TIME_PICKER_KEY, segmentMinStart = 60),
                    null,
                    SEGMENT_DATE_TIME_PICKER_FRAGMENT_TAG
                )

                // In fullscreen or on a tablet, the picker is aligned to the right of the anchor.
                // Otherwise it is placed by the screen, and vertically it is always anchored to
                // the top of the anchor.
                val horizontalLocator: HorizontalLocator = if (isFullscreen || DeviceConfigurationUtils.isTablet(context)) {
                    AnchorHorizontalLocator(HorizontalAlignment.RIGHT, 0, false, true)
                        .apply { setAnchorView(anchorView) }
                } else {
                    ScreenHorizontalLocator()
                }
                val verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply { setAnchorView(anchorView) }
                fragment.show(fm, horizontalLocator, verticalLocator)
            }
        } ?: safeThrow(IllegalStateException("FragmentManagerProvider was null"))
    }

    override fun onPeriodPickerEvent(event: PeriodPickedEvent) {
        // The receiver id tells apart results from the archive picker and the segment picker. Any
        // other id is only logged.
        when (event.resultReceiverId) {
            ARCHIVE_DATE_TIME_PICKER_KEY -> onArchiveDateTimePicked(event.period.calendarFrom)
            SEGMENT_DATE_TIME_PICKER_KEY -> onSegmentPeriodPicked(event.period)
            else -> Timber.w("Unexpected receiver id: " + event.resultReceiverId)
        }
    }

    override fun onScaleTimeline(mode: ScaleAction) {
        // Nothing is redrawn when the scale did not change. Scaling up shows the reset button if
        // the timeline allows it, and scaling down always hides it. Both then redraw the timeline,
        // its position and its intervals.
        if (timeline.changeScale(mode)) {
            when (mode) {
                is ScaleAction.ScaleUp -> {
                    controlView?.setShowResetTimelineScaleBtn(timeline.showTimelineResetOption)
                    controlView?.updateTimelineOnScale()
                    updatePlaybackPosition()
                    controlView?.updateTimelineIntervals(timeBarIntervals)
                }
                is ScaleAction.ScaleDown -> {
                    controlView?.setShowResetTimelineScaleBtn(false)
                    controlView?.updateTimelineOnScale()
                    updatePlaybackPosition()
                    controlView?.updateTimelineIntervals(timeBarIntervals)
                }
            }
        }
    }

    override fun onScrubbing(timelinePosition: Long) {
        // A null result from the view means nothing to do. Otherwise the pair gives the offset to
        // apply and whether the visible window must grow.
        controlView?.updateTimelineOnScrubbing(timelinePosition)?.let { (offset, changeScale) ->
            val relatedAction = if (changeScale) {
                // Each side of the window that lies before now is widened by 12 scale durations.
                // Example: with a one-hour scale, a start before now moves back 12 hours, while an
                // end already past now stays.
                val scale = timeline.scale.duration * 12
                val newStartTime = if (timeline.timelineStartTime < currentTime)
                    timeline.timelineStartTime - scale
                else
                    timeline.timelineStartTime
                val newEndTime = if (timeline.timelineEndTime < currentTime)
                    timeline.timelineEndTime + scale
                else
                    timeline.timelineEndTime
                // Any action other than Nothing always results in a stream request, never a seek.
                StreamRequester.RelatedAction.GetOneMoreArchiveDay(Range(newStartTime, newEndTime))
            } else {
                StreamRequester.RelatedAction.Nothing
            }
            onPlaybackTimeChangedByUser(playbackOffsetMs = offset, relatedAction = relatedAction)
        }
    }

    /** При тапе на скорость воспроизведения показывается список доступных скоростей. */
    override fun onSelectPlaybackSpeed(anchorView: View) {
        // With no fragment manager provider, the tap is silently ignored. The chosen speed is
        // applied through setPlaybackSpeed.
        fragmentManagerProvider?.let {
            val horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, 0, false, false).apply {
                setAnchorView(anchorView)
            }
            val verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM, 0, false, true).apply {
                setAnchorView(anchorView)
            }
            timeline.createSelectPlaybackSpeedMenu(anchorView.getActivity(), ::setPlaybackSpeed).showMenu(
                it.fragmentManager(),
                verticalLocator,
                horizontalLocator,
                dimenForMaxWidth = R.dimen.vmp_player_playback_speed_max_width
            )
        }
    }

    override fun setIsFullscreen(isFullscreen: Boolean) {
        // Read when placing the date pickers: fullscreen anchors them horizontally to the tapped
        // view.
        this.isFullscreen = isFullscreen
    }

    override fun setIsFloating(isFloating: Boolean) {
        // Cached so that setPlayerView applies the floating mode to later views too.
        this.isFloating = isFloating
        controlView?.setTimelineFloating(isFloating)
    }

    override fun setPlaybackSpeed(speed: Float) {
        // The clock gets the same speed as the player, so the timeline advances at the playback
        // rate. For example, at 2x it moves two seconds per real second.
        mediaClock.playbackParameters = mediaClock.playbackParameters.withSpeed(speed)
        super.setPlaybackSpeed(speed)
    }

    override fun getMediaCodecSelector(): MediaCodecSelector {
        // The custom selector offers no decoders for IGNORED_MIME; every other type goes to the
        // default selector.
        return if (useCustomMediaCodecSelector) {
            CustomMediaCodecSelector
        } else {
            super.getMediaCodecSelector()
        }
    }

    @VisibleForTesting
    override fun setTestedControlViewVisibility(visible: Boolean) {
        playerView?.apply {
            // Showing sets a controller timeout of -1 before showing both the controller and the
            // control view. Hiding sets the timeout back to 3000 ms and hides only the control
            // view.
            if (visible) {
                controllerShowTimeoutMs = -1
                showController()
                getControlView().show()
            } else {
                controllerShowTimeoutMs = 3000
                getControlView().hide()
            }
        }
    }

    override fun onToInitialTime() {
        // Whether to reload is decided from the time before the reset. A ReloadArchive result
        // passes -2L, so no seek is tried and a stream is requested.
        val startTime = timeline.playbackUnixTime
        val relatedAction = if (timeline.isTimeOutOfTimeline()) {
            StreamRequester.RelatedAction.ReloadArchive
        } else {
            StreamRequester.RelatedAction.Nothing
        }
        // The scale is reduced before the timeline returns to its initial start. The timeline's
        // speed is then applied to both the clock and the player.
        onScaleTimeline(ScaleAction.ScaleDown)
        timeline.toInitialStartTime()
        setPlaybackSpeed(timeline.speed)
        val offset = timeline.playbackUnixTime - startTime
        onPlaybackTimeChangedByUser(
            playbackOffsetMs =
            when (relatedAction) {
                StreamRequester.RelatedAction.ReloadArchive -> -2L
                else -> offset
            },
            relatedAction = relatedAction
        )
    }

    override fun saveState(outState: Bundle) {
        // Only the timeline adds its state on top of the base class state.
        super.saveState(outState)
        timeline.saveState(outState)
    }

    override fun restoreState(savedState: Bundle) {
        // The clock is zeroed before restoring, so the restored timeline is not moved by a stale
        // clock position. The control view is then synced with the restored timeline.
        resetMediaClock()
        super.restoreState(savedState)
        timeline.restoreState(savedState)
        with(controlView) {
            this?.updateTimelineIntervals(timeBarIntervals)
            this?.setArchiveTime(timeline.playbackUnixTimeIfNotLive)
            this?.setTimelinePosition(timeline.timeBarViewPosition)
            this?.onPlaybackActivityChanged(true)
        }
    }

    override fun setPlayerView(playerView: VideoMonitoringPlayerView?) {
        // The callback is detached from the old control view before the base class swaps the view,
        // so the old view no longer calls into this mediator.
        controlView?.setCallback(null)

        super.setPlayerView(playerView)

        // Every cached feature and view setting is pushed to the new view. Assigning the features
        // earlier, while no view was attached, only stored them.
        playerView?.let {
            updateSaveSegmentFeatureEnabled(it)
            updateSaveScreenshotFeatureEnabled(it)
            updateCameraMenuFeatureEnabled(it)
            updateCloseFeatureEnabled(it)
            updateDangerActionsFeatureEnabled(it)
            updateTimelineActionTypesBtnEnabled(it)
            updateFullscreenButtonEnabled(it)
            it.zoomListener = zoomPlayerStateListener
            timelineLabelsDisplayType?.let { displayType ->
                it.getControlView()?.setTimelineLabelsDisplayType(displayType)
            }

            it.getControlView().setTimelineFloating(isFloating)
            it.getControlView().setShowResetTimelineScaleBtn(timeline.showTimelineResetOption)
            it.getControlView().setCallback(this)
            it.getControlView().updateTimelineOnPlayerViewCreate(timeline)
            it.getControlView().setArchiveTime(timeline.playbackUnixTimeIfNotLive)
            it.getControlView().setTimelineLive(isLive)
            it.getControlView().setNeedShowSpeedButton(needShowSpeedButton)
            it.getControlView().setArchiveButtonsClickable(isArchiveButtonsClickable)

            it.title = playerTitle

            // Intervals are applied here only after changeMediaStream has displayed them once.
            // Before that, changeMediaStream is the one that displays them.
            if (isTimelineSet) {
                it.getControlView().updateTimelineIntervals(timeBarIntervals)
                it.getControlView().displayTimeline()
            }
        }
    }

    private fun updateCameraMenuFeatureEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowCameraMenuBtn(cameraMenuFeature != null)
    }

    private fun updateCloseFeatureEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowCloseBtn(closePlayerFeature != null)
    }

    private fun updateDangerActionsFeatureEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowDangerActionsBtn(dangerActionsFeature != null)
    }

    private fun updateTimelineActionTypesBtnEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowTimelineActionTypesBtn(dangerActionsFeature != null)
    }

    private fun updateFullscreenButtonEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowFullscreenBtn(fullscreenModeSwitchFeature != null)
    }

    private fun updateSaveSegmentFeatureEnabled(playerView: VideoMonitoringPlayerView) {
        playerView.getControlView().setShowSaveSegmentBtn(saveSegmentFeature != null)
    }

    private fun updateSaveScreenshotFeatureEnabled(playerView: VideoMonitoringPlayerView) {
        // Showing the screenshot button requires the video surface to be a TextureView. Otherwise
        // error() throws IllegalStateException out of the setter or out of setPlayerView.
        if (saveScreenshotFeature != null) {
            if (playerView.videoSurfaceView is TextureView) {
                playerView.getControlView().setShowSaveScreenshotBtn(true)
            } else {
                error("To save a screenshot, TextureView is required")
            }
        } else {
            playerView.getControlView().setShowSaveScreenshotBtn(false)
        }
    }

    /**
     * True when no rationale should be shown for the permission. When the feature is null,
     * safeThrow is called and false is returned.
     */
    private fun isNewerPermissionRequestAgain(): Boolean =
        saveScreenshotFeature?.shouldShowWriteExternalStoragePermissionRationale()?.not() ?: run {
            safeThrow(IllegalStateException("SaveScreenshotFeature was null"))
            false
        }

    private fun canWriteToExternalStorage(): Boolean = try {
        // The screenshots directory must be writable and a directory; a null feature or directory
        // yields false. A SecurityException falls back to checking the WRITE_EXTERNAL_STORAGE
        // grant.
        saveScreenshotFeature?.screenshotsDir()?.run { canWrite() && isDirectory } ?: false
    } catch (e: SecurityException) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    private fun onArchiveDateTimePicked(pickedCalendar: Calendar?) {
        if (pickedCalendar == null) {
            safeThrow(IllegalArgumentException("Picked date time was null"))
            return
        }

        // Seconds and milliseconds are dropped, so the picked time is on a whole minute.
        var playbackTime = pickedCalendar.resetSecondAndMillis().timeInMillis

        val playlistNotLoadedYet = timeBarIntervals.archive.isEmpty()
        val isTimeValid = timeBarIntervals.contains(playbackTime)

        // A time inside the timeline that falls in no archive interval moves to the next
        // interval's beginning. Example: 10:15 with intervals 10:00–10:10 and 10:30–11:00 becomes
        // 10:30. With no next interval an error is shown and nothing else happens. Before the
        // playlist loads, the time is used as picked.
        if (!timeline.isTimeOutOfTimeline(playbackTime) && !playlistNotLoadedYet && !isTimeValid) {
            if (timeBarIntervals.hasNextInterval(playbackTime)) {
                playbackTime = timeBarIntervals.getNextInterval(playbackTime)!!.begin
                pickedCalendar.timeInMillis = playbackTime
            } else {
                setPlayerError(context.getString(R.string.vmp_archive_unavailable))
                return
            }
        }

        val startTime = timeline.playbackUnixTime

        val relatedRequestAction: StreamRequester.RelatedAction
        // An hour-limited timeline handles the time itself. A time outside the timeline makes the
        // view jump there and reloads the archive. Any other time is applied directly.
        if (timeline.isLimitedByHour) {
            updatePickedTimeForHour(playbackTime)
            relatedRequestAction = StreamRequester.RelatedAction.Nothing
        } else if (timeline.isTimeOutOfTimeline(playbackTime)) {
            updateOnPickedTimeOutOfTimeline(playbackTime)
            relatedRequestAction = StreamRequester.RelatedAction.ReloadArchive
            timeline.changePlaybackTime(playbackTime)
        } else {
            timeline.changePlaybackTime(playbackTime)
            relatedRequestAction = StreamRequester.RelatedAction.Nothing
        }
        onPlaybackTimeChangedByUser(
            playbackOffsetMs = timeline.playbackUnixTime - startTime,
            correctTimeBarScrollPosition = true,
            relatedAction = relatedRequestAction
        )
    }

    private fun updatePickedTimeForHour(pickedTimeMs: Long) {
        // A picked time in another date or hour only scales the timeline down and is not applied
        // here. Within the same hour it becomes the playback time.
        val timelineTimeCalendar = Calendar.getInstance().apply { timeInMillis = timeline.playbackUnixTime }
        val pickedTimeCalendar = Calendar.getInstance().apply { timeInMillis = pickedTimeMs }

        if (!timelineTimeCalendar.sameDateAndHour(pickedTimeCalendar)) {
            onScaleTimeline(ScaleAction.ScaleDown)
            return
        }
        timeline.changePlaybackTime(pickedTimeMs)
    }

    /**
     * Обновляет состояние таймлайна при выборе времени за пределами таймлайна.
     */
    private fun updateOnPickedTimeOutOfTimeline(pickedTime: Long) {
        // The pending position tick is cancelled before the control view jumps to the picked time.
        // The loop restarts on the next updatePlaybackPosition call.
        handler.removeCallbacks(updatePlaybackPositionAction)
        controlView?.updateTimelineOnExternalPickedTime(pickedTime)
    }

    /**
     * Every user time change goes through here. The default offset of -2L makes
     * updateMediaItemPosition refuse to seek, so callers that omit the offset always get a stream
     * request.
     */
    private fun onPlaybackTimeChangedByUser(
        playbackOffsetMs: Long = -2L,
        correctTimeBarScrollPosition: Boolean = true,
        relatedAction: StreamRequester.RelatedAction = StreamRequester.RelatedAction.Nothing
    ) {
        // Убираем автоплей для медиапотока.
        autoPlay = false
        // Zeroing the clock makes later positions count from the new timeline time.
        resetMediaClock()
        val archiveTime = timeline.playbackUnixTimeIfNotLive
        // The view is updated before the media changes. A null archive time means live mode.
        with(controlView) {
            this?.setArchiveTime(archiveTime)
            this?.setTimelinePosition(timeline.timeBarViewPosition, correctTimeBarScrollPosition)
            this?.onPlaybackActivityChanged(false)
            this?.setTimelineLive(archiveTime == null)
        }

        // Only Nothing allows seeking inside the current item. When that seek fails, or any other
        // action is requested, a stream is requested for the new time.
        if (relatedAction is StreamRequester.RelatedAction.Nothing) {
            if (!updateMediaItemPosition(archiveTime, playbackOffsetMs)) {
                streamRequester?.requestStream(archiveTime, relatedAction)
            }
        } else {
            streamRequester?.requestStream(archiveTime, relatedAction)
        }
    }

    private fun resetMediaClock() {
        // Stops the clock and moves it to position zero. It starts again only through
        // onIsPlayingChanged.
        mediaClock.stop()
        mediaClock.resetPosition(0L)
    }

    /**
     * Обновляет таймлайн для режима лив после перехода с архива.
     */
    private fun updateTimelineForLiveAfterArchive() {
        // On returning to live, the timeline jumps to now, its intervals are redrawn, and the
        // position is set without correcting scroll.
        updateOnPickedTimeOutOfTimeline(currentTime)
        controlView?.updateTimelineIntervals(timeBarIntervals)
        timeline.changePlaybackTime(currentTime)
        controlView?.setTimelinePosition(timeline.timeBarViewPosition, false, false)
    }

    private fun updateMediaItemPosition(startTime: Long?, playbackOffset: Long): Boolean {
        val player = player ?: return false
        // Returns false, so the caller requests a stream, for the -2L sentinel, for a missing or
        // -2L start time, for live playback, for an unseekable or empty item, and when no player
        // exists.
        if (playbackOffset == -2L || startTime == null || startTime == -2L || isLive) return false
        if (!player.isCurrentMediaItemSeekable || player.currentTimeline.isEmpty) return false

        // Example: position 50000 with offset +30000 and duration 600000 seeks to 80000. Position
        // 590000 with offset +20000 gives 610000, which is out of range and returns false.
        // Negative results are out of range too.
        val newPosition = player.contentPosition + playbackOffset

        val isInRange = newPosition >= 0L && newPosition < player.duration
        return if (isInRange) {
            player.seekTo(player.currentMediaItemIndex, newPosition)
            // Playback resumes after a successful seek.
            player.playWhenReady = true
            true
        } else {
            false
        }
    }

    private fun onSegmentPeriodPicked(segmentPeriod: DatePeriod) {
        var startTime = segmentPeriod.calendarFrom.timeInMillis
        var endTime = segmentPeriod.calendarTo.timeInMillis

        // Сегмент не должен быть короче двух секунд и длиннее часа:
        //    1. При слишком коротком сегменте сдвигаем его начало, чтобы получить сегмент нужной длины;
        //    2. При слишком длинном сегменте сохраняем только первый час.
        val segmentLength = endTime - startTime

        // При коротком сегменте сдвигаем время начала.
        if (segmentLength < 2000L) {
            // Example: a 500 ms segment moves its start back by 1500 ms to become 2000 ms long.
            // The length is not recomputed, so both corrections never apply together.
            startTime -= 2000L - segmentLength
        }

        // При слишком длинном сегменте сообщаем об ошибке и сохраняем только начальный кусок.
        if (segmentLength > 3600000L) {
            // Only the first hour is kept. Example: a two-hour segment ends one hour after its
            // start.
            endTime = startTime + 3600000L
            safeThrow(IllegalArgumentException("Segment length over two hours, need to check SegmentPicker work"))
        }

        // With no save feature, only a warning is logged.
        saveSegmentFeature?.saveSegment(LongRange(startTime, endTime)) ?: run {
            Timber.w(IllegalStateException("SaveSegmentFeature was null"))
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun onScreenshotSaved(screenshotFile: File) {
        // The saved file is scanned right away so it can be found. The notification shows the
        // parent folder relative to the storage root, obtained through substringAfter. Example:
        // root R and parent R/A/B give /A/B.
        ScanUtil.scanFile(context, screenshotFile)
        val rootStorageDirPath = sbisExternalStorage.getExternalStorageDir().dir.canonicalPath
        val screenshotName = screenshotFile.name
        val parent = screenshotFile.parentFile?.canonicalPath?.substringAfter(rootStorageDirPath)
        if (parent == null) {
            safeThrow(IllegalStateException("Parent not found"))
            return
        }

        notificationInformer?.showNotification(
            context.getString(R.string.vmp_screenshots_saved, screenshotName, parent),
            SbisPopupNotificationStyle.SUCCESS
        )
    }

    private fun saveScreenshot() {
        saveScreenshotFeature?.apply {
            // Passes the archive time (null in live) and whether the shutter is still up. Nothing
            // happens without a feature, and a null disposable is not tracked.
            val disposable = saveScreenshot(context, playerView, timeline.playbackUnixTimeIfNotLive, isShutterUntilReady,
                onSuccess = { onScreenshotSaved(it) },
                onError = { error ->
                    if (error == null) {
                        // An error without an exception shows a generic message. An exception
                        // without a message shows nothing.
                        notificationInformer?.showNotification(
                            context.getString(R.string.vmp_screenshot_save_failed),
                            SbisPopupNotificationStyle.INFORMATION
                        )
                    } else {
                        error.message?.let {
                            notificationInformer?.showNotification(it, SbisPopupNotificationStyle.ERROR)
                            Timber.e(it)
                        }
                    }
                })
            disposable?.addTo(saveScreenshotDisposable)
        }
    }

    /**
     * Показ дата-время пикера для выбора времени на архиве.
     *
     * @param initialDate Изначальное время
     * @param anchorView Вью, к которой будет привязан сам пикер.
     */
    private fun showArchiveDateTimePicker(initialDate: Calendar, anchorView: View) {
        // Non-positive times are replaced with now before the picker opens.
        if (initialDate.timeInMillis <= 0L) {
            initialDate.timeInMillis = currentTime
        }
        fragmentManagerProvider?.let {
            val fm = it.fragmentManager()
            // Does nothing if the archive picker is already shown or pending. Unlike the segment
            // picker, it aligns left of the anchor in fullscreen or on a tablet.
            if (!fm.hasFragmentOrPendingTransaction(ARCHIVE_DATE_TIME_PICKER_FRAGMENT_TAG)) {
                val fragment = createFragmentContainer(
                    ArchiveDateTimePickerFragment.Creator(initialDate, ARCHIVE_DATE_TIME_PICKER_KEY),
                    null,
                    ARCHIVE_DATE_TIME_PICKER_FRAGMENT_TAG
                )

                // В полноэкранном режиме и на планшете пикер привязывается к вью по горизонтали
                val needAnchorToPickerHorizontalPos = isFullscreen || DeviceConfigurationUtils.isTablet(context)
                val horizontalLocator: HorizontalLocator = if (needAnchorToPickerHorizontalPos) {
                    AnchorHorizontalLocator(HorizontalAlignment.LEFT, 0, false, true).apply { setAnchorView(anchorView) }
                } else {
                    ScreenHorizontalLocator()
                }
                val verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply { setAnchorView(anchorView) }
                fragment.show(fm, horizontalLocator, verticalLocator)
            }
        } ?: run {
            safeThrow(IllegalStateException("FragmentManagerProvider was null"))
        }
    }

    private fun updatePlaybackPosition(updateOnPlayback: Boolean = false) {
        // Removing the pending tick first keeps at most one tick queued, however often this is
        // called.
        handler.removeCallbacks(updatePlaybackPositionAction)

        // The clock is in microseconds. The timeline reports whether the position moved, and only
        // then is the view refreshed.
        val mediaTimeMs = Util.usToMs(mediaClock.positionUs)
        if (timeline.changePlaybackPosition(mediaTimeMs)) {
            controlView?.apply {
                setArchiveTime(timeline.playbackUnixTimeIfNotLive)
                setTimelinePosition(timeline.timeBarViewPosition, false, updateOnPlayback)
            }
        }
        (player as? ExoPlayer)?.skipHlsGapIfNeeded()
        val player = player
        if (player != null && player.isPlaying) {
            val controlView = controlView
            // The next tick lands at the next whole second of media time, capped by the view's
            // preferred delay, scaled by speed and clamped to 100–1000 ms. Example: 2350 ms gives
            // 650 ms, which at 2x becomes 325 ms; at 0.25x it becomes 2600 ms, clamped to 1000.
            val max = controlView?.timelinePreferredUpdateDelay ?: MAX_UPDATE_INTERVAL_MS
            val remaining = MAX_UPDATE_INTERVAL_MS - mediaTimeMs % MAX_UPDATE_INTERVAL_MS
            val delayMillis = min(max, remaining)
            val playbackSpeed = player.playbackParameters.speed
            val actualDelayMillis = if (playbackSpeed > 0) (delayMillis / playbackSpeed).toLong() else MAX_UPDATE_INTERVAL_MS

            // Constrain the delay to avoid too frequent / infrequent updates.
            handler.postDelayed(updatePlaybackPositionAction, actualDelayMillis.coerceIn(UPDATE_INTERVAL_MS, MAX_UPDATE_INTERVAL_MS))

        } else if (player != null && player.playbackState == Player.STATE_ENDED) {
            // Ended or idle players stop the loop. Paused, buffering or absent players keep
            // ticking every second.
            return

        } else if (player != null && player.playbackState == Player.STATE_IDLE) {
            return

        } else handler.postDelayed(updatePlaybackPositionAction, MAX_UPDATE_INTERVAL_MS)
    }

    private fun ExoPlayer.skipHlsGapIfNeeded() {
        // Gaps are skipped only for archive playback that wants to play, is buffering, and whose
        // current URI matches the gap playlist.
        if (hlsGapInfo == null) return
        if (isLive || !playWhenReady || playbackState != Player.STATE_BUFFERING) {
            return
        }

        val mediaInfo = mediaInfo
        if (mediaInfo?.uri == hlsGapInfo?.playlistUri) {
            val position = currentPosition
            val hlsGap = hlsGapInfo?.findGap(position)
            if (hlsGap != null) {
                Timber.d("Skipping HLS gap: $hlsGap")
                // Example: position 120000 and a gap ending at 125000 advance the clock by 5000 ms
                // before seeking, so the timeline stays in step with the jump.
                val offsetToGapEndMs = hlsGap.endMs - position
                mediaClock.resetPosition(mediaClock.positionUs + Util.msToUs(offsetToGapEndMs))
                seekTo(hlsGap.endMs)
            }
        }
    }

    /**
     * Returns an empty decoder list for IGNORED_MIME, so no decoder is offered for that type.
     * Every other request goes to MediaCodecSelector.DEFAULT.
     */
    private object CustomMediaCodecSelector: MediaCodecSelector {

        private val selector = MediaCodecSelector.DEFAULT

        override fun getDecoderInfos(
            mimeType: String,
            requiresSecureDecoder: Boolean,
            requiresTunnelingDecoder: Boolean
        ): List<MediaCodecInfo> {
            if (mimeType == IGNORED_MIME) {
                return mutableListOf()
            }

            return selector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        }

    }

    /**
     * Fragment tags let the fragment manager detect a picker that is already open. Keys route each
     * PeriodPickedEvent to its handler.
     */
    private companion object {

        const val ARCHIVE_DATE_TIME_PICKER_FRAGMENT_TAG = "archive_date_time_picker_fragment_tag"
        const val ARCHIVE_DATE_TIME_PICKER_KEY = "VideoMonitoringPlayerMediator.archive_date_time_picker_key"

        const val SEGMENT_DATE_TIME_PICKER_FRAGMENT_TAG = "segment_date_time_picker_fragment_tag"
        const val SEGMENT_DATE_TIME_PICKER_KEY = "VideoMonitoringPlayerMediator.segment_date_time_picker_key"

        // Минимальный интервал обновления позиции плеера.
        const val UPDATE_INTERVAL_MS = 100L

        // Максимальный интервал обновления позиции плеера.
        const val MAX_UPDATE_INTERVAL_MS = 1_000L

        // MIME-тип, для которого не подбираются декодеры.
        const val IGNORED_MIME = "audio/mp4a-latm"

        // Время от cocked-статуса шаттера до его скрытия, если достигли ready.
        const val SHUTTER_DELAY_MS = 100L

        // Токен отложенного скрытия шаттера.
        const val DELAYED_SHUTTER_TOKEN = "DELAYED_SHUTTER_TOKEN"

        // Параметры буферизации плеера.
        const val BUFFER_MIN_MS = 10000
        /**
         * These buffer values go to DefaultLoadControl in preBuildPlayer, in milliseconds.
         */
        const val BUFFER_MAX_MS = 60000

        const val BUFFER_FOR_PLAYBACK_MS = 0
        const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 2000
    }
}
