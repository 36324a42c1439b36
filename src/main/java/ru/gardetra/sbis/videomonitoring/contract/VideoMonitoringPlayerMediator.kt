package ru.gardetra.sbis.videomonitoring.contract

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.media3.common.util.Clock
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.StandaloneMediaClock
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerMediatorImpl
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerView
import ru.gardetra.sbis.videomonitoring.contract.features.CameraMenuFeature
import ru.gardetra.sbis.videomonitoring.contract.features.ClosePlayerFeature
import ru.gardetra.sbis.videomonitoring.contract.features.FullscreenModeSwitchFeature
import ru.gardetra.sbis.videomonitoring.contract.features.SaveScreenshotFeature
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.StreamParams
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import ru.gardetra.sbis.videomonitoring.datetime_picker.PeriodPickedEvent
import ru.gardetra.sbis.videomonitoring.utils.VideoMonitoringPlayerStateTester

/**
 * Интерфейс плеера видеоданных с камер видеонаблюдения.
 *
 */
@UnstableApi
interface VideoMonitoringPlayerMediator : LifecycleObserver, VideoMonitoringPlayerStateTester,
    SaveScreenshotFeature.PermissionResultCallback {

    /**
     * getInstance builds a new player on every call rather than returning a shared one. Instances
     * share no timeline or clock. By default there is no custom codec selector, archive buttons
     * are clickable and the speed button is shown.
     */
    companion object {

        /** Создает новый экземпляр плеера видеоданных с камер видеонаблюдения. */
        fun getInstance(
        context: Context,
        sbisExternalStorage: SbisExternalStorage,
        loginInterface: LoginInterface,
        apiService: ApiService,
        useCustomMediaCodecSelector: Boolean = false,
        isArchiveButtonsClickable: Boolean = true,
        needShowSpeedButton: Boolean = true,
    ): VideoMonitoringPlayerMediator {
            // Each player gets its own Timeline, so positions and intervals set on one player
            // never appear on another.
            val timeline = Timeline.create()
            // The clock is driven by Clock.DEFAULT, the system clock. A StandaloneMediaClock does
            // not advance until it is started, so it reads a fixed position until playback starts
            // it.
            val standaloneMediaClock = StandaloneMediaClock(Clock.DEFAULT)
            // The arguments are positional and follow the implementation's constructor, not this
            // method's parameter order: timeline and clock come right after storage, while login
            // and API service come last. Three Booleans sit next to each other, so swapping them
            // would still compile.
            return VideoMonitoringPlayerMediatorImpl(
                context,
                sbisExternalStorage,
                timeline,
                standaloneMediaClock,
                useCustomMediaCodecSelector,
                isArchiveButtonsClickable,
                needShowSpeedButton,
                loginInterface,
                apiService
            )
        }
    }

    /**
     * Добавляет в плеер постоянные фичи.
     */
    fun setPermanentFeatures(holder: Any)

    /**
     * Устанавливает [SwipeBackLayout].
     */
    fun setSwipeBackHelper(swipeBackLayout: SwipeBackLayout?)

    /**
     * Устанавливает [VideoMonitoringPlayerView].
     */
    fun setPlayerView(playerView: VideoMonitoringPlayerView?)

    /**
     * Устанавливает позицию для отображения видео.
     */
    fun setArchiveTime(time: Long?)

    /**
     * Устанавливает время опасного действия.
     */
    fun setDangerActionTime(time: Long)

    /**
     * Устанавливает/отключает полноэкранный режим.
     */
    fun setIsFullscreen(isFullscreen: Boolean)

    /**
     * Устанавливает заголовок плеера.
     */
    fun setTitle(title: String)

    /**
     * Устанавливает временные интервалы на таймбаре.
     */
    fun setTimeBarIntervals(intervals: TimeBarIntervals)

    /**
     * Устанавливает текст ошибки плеера.
     */
    fun setPlayerError(errorText: String)

    /**
     * Устанавливает/отключает плавающий режим плеера.
     */
    fun setIsFloating(isFloating: Boolean)

    /**
     * Управляет видимостью заголовка плеера.
     */
    fun setTitleVisibility(isVisible: Boolean)

    /**
     * Устанавливает стиль отображения подписей объектов.
     */
    fun setLabelsDisplayType(labelsDisplayType: LabelsDisplayType)

    /**
     * Метод для проброса события из период-пикера.
     */
    fun onPeriodPickerEvent(event: PeriodPickedEvent)

    /**
     * Управляет загрузочным индикатором над таймбаром.
     */
    fun setTimeBarLoading(isLoading: Boolean)

    /** Переключает плеер на переданный поток. */
    fun changeMediaStream(
        streamParams: StreamParams,
        showControl: Boolean = true,
        updateTimeBarPosition: Boolean = false
    )

    /** Воспроизводит видео. */
    fun play(unlock: Boolean = false)

    /** Ставит видео на паузу. */
    fun pause(lock: Boolean = false)

    /**
     * Инициализирует плеер.
     */
    fun init()

    /** Освобождает ресурсы, которые держал плеер. */
    fun release()

    /**
     * Показывает прогресс загрузки плеера.
     */
    fun showPlayerProgress()

    /**
     * Скрывает прогресс загрузки плеера.
     */
    fun hidePlayerProgress()

    /**
     * Показывает на плеере шторку.
     */
    fun showShutter()

    /** Установленная извне фича переключения полноэкранного режима. */
    var fullscreenModeSwitchFeature: FullscreenModeSwitchFeature?

    /** Установленная извне фича для открытия меню камеры. */
    var cameraMenuFeature: CameraMenuFeature?

    /** Установленная извне фича закрытия плеера. */
    var closePlayerFeature: ClosePlayerFeature?
}
