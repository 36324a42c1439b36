/*
 * Extends the media3 player control panel with a video-monitoring layout: a title, a live mark, a
 * central play/pause button, archive navigation, a speed button, save and menu buttons, and a
 * timeline. Button taps are routed through onClick to VideoMonitoringControlCallback, while every
 * timeline operation is forwarded to a TimelineViewDelegate supplied at construction. Public flags
 * are delegated to UpdateIfChangedProperty, which refreshes the matching view only when a value
 * really changes, so onAttachedToWindow applies them once to bring the views in line with defaults
 * and earlier assignments. The control registers itself as a listener on whatever Player is set
 * and refreshes the play/pause icon, screenshot availability and speed label from player events,
 * while setArchiveTime switches the panel between live and archive layouts.
 */
package ru.gardetra.sbis.videomonitoring.control

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.control.base.TimelineViewDelegate
import ru.gardetra.sbis.videomonitoring.control.base.TimelineViewDelegateFactory
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.control.listeners.SimpleScrubListener
import ru.gardetra.sbis.videomonitoring.control.listeners.TimelineErrorListener
import ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params.TimeBarError
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import ru.gardetra.sbis.videomonitoring.utils.formatPlaybackSpeed
import timber.log.Timber

/**
 * Контрол управления плеером и таймлайном
 *
 */
@UnstableApi
class VideoMonitoringPlayerControlView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playbackAttrs: AttributeSet? = attrs,
    private val timelineDelegate: TimelineViewDelegate
) : PlayerControlView(
    context,
    attrs,
    defStyleAttr,
    playbackAttrs
), View.OnClickListener, Player.Listener, SimpleScrubListener, TimelineErrorListener, TimelineViewDelegate {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        playbackAttrs: AttributeSet? = attrs
    ) : this(context, attrs, defStyleAttr, playbackAttrs, TimelineViewDelegateFactory.create())

    /**
     * Колбек контрола
     */
    var callback: VideoMonitoringControlCallback? = null

    /** Тайтл */
    var title: String by UpdateIfChangedProperty("", ::updateTitle)

    /** Видимость тайтла */
    var titleVisibility: Boolean by UpdateIfChangedProperty(false, ::updateTitleVisibility)

    /**
     * Вью тайтла видеоплеера.
     */
    private val titleView by lazy(LazyThreadSafetyMode.NONE) {
        // The view lookups are lazy, so they run on first access after the superclass constructor
        // has finished, not while the properties are being initialized; mode NONE means no
        // locking, matching view access from the main thread.
        findViewById<SbisTextView>(R.id.vmpTitleView)
    }

    /**
     * Метка "в эфире"
     */
    private val isLiveMark by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpIsLiveMark)
    }

    /**
     * Кнопка плей/паузы в центре
     */
    private val playPauseBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpCentralPlayPauseBtn)
    }

    /**
     * Отложенный показ кнопки play/pause в центре при скрытии контрола
     */
    private var delayedDisplayCentralPlayPauseBtn = false

    /**
     * Полный размер
     */
    var isFullscreen: Boolean by UpdateIfChangedProperty(
        false,
        ::updateFullscreenMode
    )

    /**
     * Режим полноэкранных и компактных кнопок изменения полного размера
     */
    private var isCompat = true

    /**
     * Значение true если показана только live-версия
     */
    private var isLimitedToLive = false

    /**
     * Нужно ли показать кнопку "Сохранить сегмент"
     */
    var showSaveSegmentBtn: Boolean by UpdateIfChangedProperty(
        false,
        ::updateSaveSegmentBtnVisibility
    )

    /**
     * Нужно ли показать кнопку "Сохранить скриншот"
     */
    var showSaveScreenshotBtn: Boolean by UpdateIfChangedProperty(
        false,
        ::updateSaveScreenshotBtnVisibility
    )

    /**
     * Нужно ли показать кнопку "Сменить камеру"
     */
    var showCameraMenuBtn: Boolean by UpdateIfChangedProperty(
        false,
        ::updateCameraMenuBtnVisibility
    )

    /**
     * Нужно ли показать кнопку закрытия плеера
     */
    var showCloseBtn: Boolean by UpdateIfChangedProperty(false, ::updateCloseBtnVisibility)

    /**
     * Нужно ли показать кнопку "Открыть на полный экран"
     */
    var showFullscreenBtn: Boolean by UpdateIfChangedProperty(true, ::updateFullscreenBtnVisibility)

    /**
     * Нужно ли показать кнопку "Управление срабатываниями"
     */
    var showDangerActionsBtn: Boolean by UpdateIfChangedProperty(false, ::updateDangerActionsVisibility)

    /**
     * Нужно ли показать кнопку "Типы событий на таймлайне"
     */
    var showTimelineActionTypesBtn: Boolean by UpdateIfChangedProperty(false, ::updateTimelineActionTypesVisibility)

    /**
     * Нужно ли показать кнопку "Сбросить масштабирование таймлайна"
     */
    var showResetTimelineScaleBtn: Boolean by UpdateIfChangedProperty(false, ::updateResetTimelineScaleBtn)

    /**
     * Флаг возможности интерактирования кнопок архив
     */
    var isArchiveButtonsClickable: Boolean by UpdateIfChangedProperty(true, ::setArchiveButtonsClickListeners)

    /**
     * Флаг, указывающий следует ли показывать кнопку со скоростью проигрывания.
     */
    var needShowSpeedButton: Boolean = true

    /**
     * Reads only showFullscreenBtn; besides running on a change of that flag it is also called
     * from setCompat.
     */
    private fun updateFullscreenBtnVisibility() {
        fullscreenFooterBtn.visibility = visibleOrGone(showFullscreenBtn)
    }

    /**
     * The archive-related buttons are shown only when their flag is set and the control is not
     * limited to live; for example showSaveSegmentBtn = true with isLimitedToLive = true still
     * gives GONE. isLimitedToLive is read only when these functions run, that is on a flag change
     * or in updateConfiguration on attach.
     */
    private fun updateSaveSegmentBtnVisibility() {
        saveSegmentBtn.visibility = visibleOrGone(!isLimitedToLive && showSaveSegmentBtn)
    }

    private fun updateSaveScreenshotBtnVisibility() {
        saveScreenshotBtn.visibility = visibleOrGone(!isLimitedToLive && showSaveScreenshotBtn)
    }

    /**
     * Views accessed with ?. are treated as possibly absent from the layout, and the update is
     * then skipped.
     */
    private fun updateCameraMenuBtnVisibility() {
        cameraMenuBtn?.visibility = visibleOrGone(!isLimitedToLive && showCameraMenuBtn)
    }

    /**
     * Unlike the archive buttons, the close button and the reset-scale button depend only on their
     * own flag, not on isLimitedToLive.
     */
    private fun updateCloseBtnVisibility() {
        closeBtn?.visibility = visibleOrGone(showCloseBtn)
    }

    private fun updateDangerActionsVisibility() {
        dangerActionsBtn?.visibility = visibleOrGone(!isLimitedToLive && showDangerActionsBtn)
    }

    private fun updateTimelineActionTypesVisibility() {
        timelineTypesBtn?.visibility = visibleOrGone(!isLimitedToLive && showTimelineActionTypesBtn)
    }

    private fun updateResetTimelineScaleBtn() {
        resetTimelineScaleBtn?.visibility = visibleOrGone(showResetTimelineScaleBtn)
    }

    private val fullscreenFooterBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpFullscreenBottomBtn)
    }

    private val exoPlayPauseBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(androidx.media3.ui.R.id.exo_play_pause)
    }

    private val closeBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpCloseBtn)
    }

    private val cameraMenuBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpCameraMenuBtn)
    }

    /**
     * Кнопка "Управление срабатываниями"
     */
    private val dangerActionsBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpDangerActionsBtn)
    }

    /**
     * Кнопка "Типы событий на таймлайне"
     */
    private val timelineTypesBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpTimelineActionTypesBtn)
    }

    /**
     * Кнопка "Сбросить масштабирование таймлайна"
     */
    private val resetTimelineScaleBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpResetTimelineScaleBtn)
    }

    /**
     * Кнопка перехода к началу архива
     */
    private val toArchiveBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.vmpToArchiveBtn)
    }

    /**
     * Кнопка перехода к начальной дате и времени текущего архива
     */
    private val toInitialTimeBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpToInitialTimeBtn)
    }

    /**
     * Кнопка выбора даты и времени текущего архива
     */
    private val archiveDateTimeBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpArchiveDateTimeBtn)
    }

    /**
     * Кнопка для выбора скорости проигрывания
     */
    private val playbackSpeedBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpPlaybackSpeedBtn)
    }

    /**
     * Кнопка "Сохранить сегмент"
     */
    private val saveSegmentBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpSaveSegmentBtn)
    }

    /**
     * Кнопка "Сохранить скриншот"
     */
    private val saveScreenshotBtn by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.vmpSaveScreenshotBtn)
    }

    // region Timeline
    /**
     * @SelfDocumented
     */
    var swipeBackLayout: SwipeBackLayout? = null

    /**
     * Each method in this region passes straight to timelineDelegate, so the control itself
     * satisfies TimelineViewDelegate and callers need not know which implementation the factory
     * chose.
     */
    override fun createTimelineView(parent: VideoMonitoringPlayerControlView, @IdRes viewStubId: Int) =
        timelineDelegate.createTimelineView(parent, viewStubId)

    override fun setTimelineVisibility(isShown: Boolean) = timelineDelegate.setTimelineVisibility(isShown)

    override fun setTimelineEnabled(enabled: Boolean) = timelineDelegate.setTimelineEnabled(enabled)

    override fun setTimelineFloating(isFloating: Boolean) = timelineDelegate.setTimelineFloating(isFloating)

    override fun setTimelineFullscreen(fullscreen: Boolean) = timelineDelegate.setTimelineFullscreen(fullscreen)

    override fun correctTimelineScrollPosition() = timelineDelegate.correctTimelineScrollPosition()

    override fun displayTimeline(correctScrollPosition: Boolean) =
        timelineDelegate.displayTimeline(correctScrollPosition)

    override fun setTimelineListeners() = timelineDelegate.setTimelineListeners()

    override fun getTimelinePreferredUpdateDelay(): Long = timelineDelegate.getTimelinePreferredUpdateDelay()

    override fun setTimelinePosition(position: Long, correctScrollPosition: Boolean, updateOnPlayback: Boolean) =
        timelineDelegate.setTimelinePosition(position, correctScrollPosition, updateOnPlayback)

    /**
     * Изменение видимости прогресс бара.
     */
    fun onProgressBarVisibilityChanged(isVisible: Boolean, afterFastForward: Boolean = false) {
        // Nothing happens when the progress bar appears; all the work is done when it disappears.
        if (isVisible) return
        // Re-enables the click handling and the timeline that disableAllButtons turned off.
        enableAllButtons()
        // After fast-forward the central button is not shown now; the flag makes the next hide()
        // show it, so it appears only once the panel is hidden. Otherwise it is shown immediately
        // unless the control is limited to live.
        if (afterFastForward) delayedDisplayCentralPlayPauseBtn = true
        else playPauseBtn.visibility = visibleOrGone(!isLimitedToLive)
    }

    override fun isScalableTimeline(): Boolean = timelineDelegate.isScalableTimeline()

    override fun updateTimelineOnExternalPickedTime(pickedTime: Long) =
        timelineDelegate.updateTimelineOnExternalPickedTime(pickedTime)

    override fun updateTimelineOnConfigurationChanged() = timelineDelegate.updateTimelineOnConfigurationChanged()

    override fun updateTimelineOnPlayerViewCreate(timeline: Timeline) =
        timelineDelegate.updateTimelineOnPlayerViewCreate(timeline)

    override fun updateTimelineOnScale() = timelineDelegate.updateTimelineOnScale()

    override fun setTimelineLoading(isLoading: Boolean) = timelineDelegate.setTimelineLoading(isLoading)

    override fun setTimelineLabelsDisplayType(labelsDisplayType: LabelsDisplayType) =
        timelineDelegate.setTimelineLabelsDisplayType(labelsDisplayType)

    override fun updateTimelineIntervals(intervals: TimeBarIntervals) =
        timelineDelegate.updateTimelineIntervals(intervals)

    override fun updateTimelineOnScrubbing(position: Long): Pair<Long, Boolean> =
        timelineDelegate.updateTimelineOnScrubbing(position)

    override fun setTimelineLive(live: Boolean) = timelineDelegate.setTimelineLive(live)

    override fun setOnPlayerTimelineVisibilityListener(listener: PlayerTimelineDismissalListener) =
        timelineDelegate.setOnPlayerTimelineVisibilityListener(listener)
    // endregion

    /**
     * Колбек при изменении состояния плеера
     *
     * @see Player.Listener.onPlaybackStateChanged
     */
    override fun onPlaybackStateChanged(reason: Int) {
        // Refreshes the icon and re-checks whether a frame can currently be taken from the video
        // surface.
        updatePlayPauseBtnIcon()
        updateSaveScreenshotBtnActivity()
    }

    /**
     * Колбек при изменении признака проигрывания
     *
     * @see Player.Listener.onIsPlayingChanged
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        updatePlayPauseBtnIcon()
    }

    /**
     * Колбек при изменении параметров воспроизведения, в частности скорости
     *
     * @see Player.Listener.onPlaybackParametersChanged
     */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Keeps the speed button label in step with the player's current speed.
        updateSpeed()
    }

    /**
     * Колбек начала слежения за перемоткой
     */
    override fun onScrubStart() {
        // Turns off swipe-back dragging while the user scrubs, so horizontal finger movement on
        // the timeline is not also taken as a swipe-back gesture.
        swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.NONE)
    }

    /**
     * Колбек конца слежения за перемоткой
     *
     * @param position позиция в масштабе таймлайна
     */
    override fun onScrubStop(position: Long) {
        // Restores the left drag edge, then reports only the final position; intermediate
        // positions are not sent to the callback from here.
        swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.LEFT)
        callback?.onScrubbing(position)
    }

    /**
     * Колбек ошибки в таймлайне.
     */
    override fun onTimeBarError(error: TimeBarError) {
        // The logged class name is always that of TimeBarError itself, not the runtime class of
        // the error; only the position is forwarded to the callback.
        Timber.e(
            "TimeBarError receiver: ${TimeBarError::class.java.simpleName}, position: ${error.position}"
        )
        callback?.onError(error.position)
    }

    /**
     * Установка компактного режима
     */
    fun setCompat(compact: Boolean) {
        // Stores the mode and re-applies the fullscreen button visibility.
        isCompat = compact
        updateFullscreenBtnVisibility()
    }

    /**
     * Обновление таймлайна при переключении полноэкранного режима
     */
    fun toggleFullscreen() = Handler(Looper.getMainLooper()).post { updateTimelineOnConfigurationChanged() }

    /**
     * Runs when isFullscreen changes and on attach: picks the unFullScrin icon in fullscreen and
     * fullScrin otherwise, then passes the mode to the timeline delegate.
     */
    private fun updateFullscreenMode() {
        val icon =
            if (isFullscreen) {
                SabyIcon.Icon.unFullScrin
            } else {
                SabyIcon.Icon.fullScrin
            }
        fullscreenFooterBtn.setSabyIcon(icon)
        setTimelineFullscreen(isFullscreen)
    }

    /**
     * Воспроизведение медиаконтента
     */
    fun play() = exoPlayPauseBtn.performClick()

    /**
     * Пауза медиаконтента
     */
    fun pause() = exoPlayPauseBtn.performClick()

    /**
     * Обновление иконки кнопки плей/пауза в зависимости от состояния медиаплеера
     */
    private fun updatePlayPauseBtnIcon() {
        // The == true check makes a missing player show the play icon.
        val playPauseIcon =
            if (player?.isPlaying == true) {
                SabyIcon.Icon.pause
            } else {
                SabyIcon.Icon.play
            }
        playPauseBtn.text = playPauseIcon.symbol
        // The typeface is set together with the text because the icon is a glyph of the SabyIcon
        // font and would not render with the default typeface.
        playPauseBtn.typeface = SabyIcon.Icon.getFontTypeface(context)
    }

    /**
     * Обновление заголовка
     */
    private fun updateTitle() {
        // Changing the title also re-applies its visibility.
        titleView.text = title
        updateTitleVisibility()
    }

    /**
     * Обновление состояния видимости заголовка
     */
    private fun updateTitleVisibility() {
        // A hidden title is INVISIBLE rather than GONE, so it keeps its space in the layout,
        // unlike the buttons, which use visibleOrGone.
        if (titleVisibility) {
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.INVISIBLE
        }
    }

    /**
     * Установка или сброс слушателей кнопок архива
     */
    internal fun setArchiveButtonsClickListeners() {
        // When archive buttons are not clickable a null listener is set, so their taps no longer
        // reach onClick; this runs on every change of isArchiveButtonsClickable and from
        // setClickListeners.
        val clickListener = if (isArchiveButtonsClickable) this else null
        toArchiveBtn.setOnClickListener(clickListener)
        toInitialTimeBtn.setOnClickListener(clickListener)
        archiveDateTimeBtn.setOnClickListener(clickListener)
    }

    /**
     * Установка слушателей кнопок
     */
    private fun setClickListeners() {
        // All these buttons share this control as their listener and are told apart in onClick by
        // comparing the tapped view.
        fullscreenFooterBtn.setOnClickListener(this)
        dangerActionsBtn.setOnClickListener(this)
        timelineTypesBtn.setOnClickListener(this)
        resetTimelineScaleBtn.setOnClickListener(this)
        playbackSpeedBtn.setOnClickListener(this)
        saveSegmentBtn.setOnClickListener(this)
        saveScreenshotBtn.setOnClickListener(this)
        cameraMenuBtn?.setOnClickListener(this)
        closeBtn?.setOnClickListener(this)
        // Archive buttons are wired here only when the control is not limited to live at the
        // moment of attach.
        if (!isLimitedToLive) setArchiveButtonsClickListeners()
    }

    /**
     * Установка иконок кнопок сохранения
     */
    private fun setSaveButtons() = saveScreenshotBtn.apply {
        // Sets the screenshot glyph, then run switches to the segment button; the function returns
        // the segment button, which onAttachedToWindow ignores.
        typeface = SabyIcon.Icon.getFontTypeface(context)
        text = SabyIcon.Icon.takePhoto.symbol
    }.run {
        saveSegmentBtn.apply {
            typeface = SabyIcon.Icon.getFontTypeface(context)
            text = SabyIcon.Icon.unloadNew.symbol
        }
    }

    /**
     * Установка статических иконок в контроле
     */
    private fun setStaticIcons() {
        // Icons that never change with state are set once here, on every attach.
        isLiveMark.setSabyIcon(SabyIcon.Icon.bigRemark)
        toInitialTimeBtn.setSabyIcon(SabyIcon.Icon.propertyNull)
        cameraMenuBtn?.setSabyIcon(SabyIcon.Icon.menuAk)
        closeBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
        dangerActionsBtn.setSabyIcon(SabyIcon.Icon.bell)
        timelineTypesBtn.setSabyIcon(SabyIcon.Icon.settings)
        resetTimelineScaleBtn.setSabyIcon(SabyIcon.Icon.tFBackward)
    }

    /**
     * Обновление контрола при смене конфигурации
     */
    private fun updateConfiguration() {
        // Because UpdateIfChangedProperty calls an update only on change, the values present at
        // attach, including defaults, are pushed to the views here.
        updateTitle()
        updateFullscreenMode()
        updateSaveSegmentBtnVisibility()
        updateSaveScreenshotBtnVisibility()
        updateCameraMenuBtnVisibility()
        updateCloseBtnVisibility()
        updateDangerActionsVisibility()
        updateTimelineActionTypesVisibility()
        updateTimelineOnConfigurationChanged()
    }

    /**
     * Кнопка сохранения скриншота доступна, только если с поверхности видео можно получить кадр
     */
    private fun updateSaveScreenshotBtnActivity() {
        // The control must sit directly inside a PlayerView whose video surface is a TextureView;
        // in any other case, or when the TextureView has no frame available so bitmap is null, the
        // button is disabled.
        val textureView = (parent as? PlayerView)?.videoSurfaceView as? TextureView
        saveScreenshotBtn.isEnabled = textureView?.bitmap != null
    }

    /**
     * Обновление и отображение скорости воспроизведения
     */
    private fun updateSpeed() =
        player?.playbackParameters?.let {
            // Without a player the let block is skipped and Unit is returned, leaving the label
            // unchanged.
            playbackSpeedBtn.text = it.speed.formatPlaybackSpeed()
        } ?: Unit

    /**
     * Включить все кнопки
     */
    fun enableAllButtons() {
        // buttonsAreClickable is the switch checked at the top of onClick; the timeline is enabled
        // separately through the delegate.
        buttonsAreClickable = true
        setTimelineEnabled(true)
    }

    /**
     * Выключить все кнопки
     */
    fun disableAllButtons() {
        buttonsAreClickable = false
        setTimelineEnabled(false)
    }

    override fun onAttachedToWindow() {
        // Setup runs on every attach, after the superclass attach logic. The central play/pause
        // button gets a listener only when the control is not limited to live.
        super.onAttachedToWindow()
        if (!isLimitedToLive) playPauseBtn.setOnClickListener(this)
        updatePlayPauseBtnIcon()
        setStaticIcons()
        setSaveButtons()
        updateConfiguration()
        updateSaveScreenshotBtnActivity()
        setClickListeners()
        setTimelineListeners()
    }

    override fun onClick(view: View) {
        // All taps are ignored while buttons are disabled, for example after disableAllButtons or
        // an inactive playback.
        if (buttonsAreClickable) {
            when (view) {
                // play() and pause() both perform a click on media3's built-in play/pause button,
                // which switches the player state itself.
                playPauseBtn -> if (player?.isPlaying == true) pause() else play()
                playbackSpeedBtn -> callback?.onSelectPlaybackSpeed(playbackSpeedBtn)
                fullscreenFooterBtn -> callback?.onSwitchFullscreenMode()
                toArchiveBtn -> callback?.onToArchive()
                toInitialTimeBtn -> callback?.onToInitialTime()
                archiveDateTimeBtn -> callback?.onSelectArchiveDateTime(archiveDateTimeBtn)
                saveScreenshotBtn -> callback?.onSaveScreenshot()
                saveSegmentBtn -> callback?.onSaveSegment(saveSegmentBtn)
                cameraMenuBtn -> callback?.onShowCameraList()
                closeBtn -> callback?.onClose()
                dangerActionsBtn -> callback?.onShowDangerActions()
                timelineTypesBtn -> callback?.onShowDangerActionTypes()
                // The reset button asks the callback for ScaleAction.ScaleDown.
                resetTimelineScaleBtn -> callback?.onScaleTimeline(ScaleAction.ScaleDown)
                else -> Unit
            }
        }
    }

    /**
     * Вызывается при изменении состояния активности плеера.
     */
    fun onPlaybackActivityChanged(isActive: Boolean) {
        // Only the inactive case is handled: buttons and timeline are disabled and the central
        // button is removed. Becoming active again changes nothing here; buttons return through
        // enableAllButtons.
        if (!isActive) {
            disableAllButtons()
            playPauseBtn.visibility = View.GONE
        }
    }

    private fun visibleOrGone(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    /**
     * Установка статус текста "ПРЯМОЙ ЭФИР" или даты и времени текущего архива
     *
     * @param archiveTime время архива.
     */
    fun setArchiveTime(archiveTime: Long?) {
        // Three cases: 0 leaves every view and isLive unchanged, null switches to the live layout,
        // and any other value shows that archive time.
        when (archiveTime) {
            0L -> Unit
            // Live: shows the live mark and the go-to-archive button, and hides the archive date,
            // go-to-initial-time and speed buttons.
            null -> {
                isLive = true
                isLiveMark.visibility = View.VISIBLE
                toArchiveBtn.visibility = View.VISIBLE
                toInitialTimeBtn.visibility = View.GONE
                archiveDateTimeBtn.visibility = View.GONE
                playbackSpeedBtn.visibility = View.GONE
            }
            else -> {
                // -2 означает текущий момент
                val archiveTimeChecked = if (archiveTime == -2L) Date().time else archiveTime
                // Archive: fills the date label and shows the archive buttons, then hides the live
                // mark and the go-to-archive button.
                isLive = false
                archiveDateTimeBtn.text = formatArchiveDateTime(archiveTimeChecked)
                toInitialTimeBtn.visibility = View.VISIBLE
                archiveDateTimeBtn.visibility = View.VISIBLE
                if (needShowSpeedButton) {
                    // The speed button is hidden when the archive time is within one minute of now
                    // on either side: 30 000 ms ago gives 30 000 ≤ 60 000, hidden; five minutes
                    // ago gives 300 000 > 60 000, shown. With -2 the difference is about zero, so
                    // it is hidden. When needShowSpeedButton is false the visibility is left as it
                    // was.
                    val isLiveMode = abs(archiveTimeChecked - System.currentTimeMillis()) <= 60_000L
                    playbackSpeedBtn.visibility = visibleOrGone(isLiveMode.not())
                }
                isLiveMark.visibility = View.GONE
                toArchiveBtn.visibility = View.GONE
            }
        }
    }

    private fun formatArchiveDateTime(time: Long): String {
        val date = Date(time)
        val calendar = date.toCalendar()
        val currentCalendar = Calendar.getInstance()
        // Dates in the current era and year use the short template; any other year uses the
        // template that includes the year.
        val formatTemplate =
            if (calendar.get(Calendar.ERA) == currentCalendar.get(Calendar.ERA) &&
                calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
            ) {
                DateFormatTemplate.SHORT_DATE_SHORT_MONTH_SHORT_DOW_TIME
            } else {
                DateFormatTemplate.DATE_WITH_SHORT_MONTH_AND_TIME_SHORT_DAY_WITH_YEAR
            }
        // Every dot is removed from the formatted text before it is returned.
        return DateFormatUtils.format(date, formatTemplate).replace(".", "")
    }

    /**
     * Установка режима отображения только live-версии видео
     *
     * @param limitedSupport значение true - показывать только live-версию видео, false - показывать все.
     */
    fun setLiveSupportOnly(limitedSupport: Boolean) {
        // Only stores the flag and hides or shows the timeline; button visibilities that read
        // isLimitedToLive pick it up the next time their update runs, for example on attach.
        isLimitedToLive = limitedSupport
        setTimelineVisibility(!limitedSupport)
    }

    /**
     * Показ контрола с обновлением иконки плей/пауза
     *
     * @see PlayerControlView.show
     */
    override fun show() {
        super.show()
        // The icon is refreshed on every show, as the player state may have changed while the
        // panel was hidden.
        updatePlayPauseBtnIcon()
    }

    /**
     * Скрытие контрола с отложенным показом центральной кнопки плей/пауза
     *
     * @see PlayerControlView.hide
     */
    override fun hide() {
        super.hide()
        // Consumes the flag set by onProgressBarVisibilityChanged after fast-forward, showing the
        // central button once and clearing the flag so later hides do not repeat it.
        if (delayedDisplayCentralPlayPauseBtn) {
            delayedDisplayCentralPlayPauseBtn = false
            playPauseBtn.visibility = visibleOrGone(!isLimitedToLive)
        }
    }

    override fun setPlayer(player: Player?) {
        // Listener registration moves only when the player really changes, so setting the same
        // player twice does not add this control twice; with null the old player is only detached.
        if (this.player != player) {
            this.player?.removeListener(this)
            player?.addListener(this)
        }
        super.setPlayer(player)
        // After super.setPlayer the inherited player property returns the new player, which the
        // speed and icon updates read.
        updateSpeed()
        updatePlayPauseBtnIcon()
    }

    /**
     * Флаг проигрывания
     */
    fun isInLive(): Boolean {
        // True until setArchiveTime receives a time other than null or 0; null sets it back to
        // true, 0 leaves it unchanged.
        return isLive
    }

    /**
     * Позволяет скрыть кнопку плей паузы в центре
     */
    fun hidePlayPauseButton() {
        playPauseBtn.visibility = View.GONE
    }

    /**
     * Флаг возможности интеракта с элементами управления
     */
    var buttonsAreClickable: Boolean = true

    /**
     * Флаг текущего режима воспроизведения
     *
     * true - лайв
     * false - архив
     */
    private var isLive = true

    init {
        // Runs after all property initializers above it, so the delegate, a constructor property,
        // is already set when the timeline view is created from the stub id.
        createTimelineView(this, R.id.vmpTimelineStub)
    }

    /**
     * Класс для реализации делегации с возможностью декларативного применения update методов у свойств
     *
     * @param T тип данных
     * @param initialValue начальное значение
     * @param update действие обновления отображаемых данных
     */
    class UpdateIfChangedProperty<T>(
        initialValue: T,
        private val update: () -> Unit
    ) : ReadWriteProperty<Any?, T> {

        /** Данные поля */
        private var data: T = initialValue

        /**
         * Returns the stored value; reading never triggers an update.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = data

        /**
         * update runs only when the new value differs by equals, so the initial value never
         * triggers it and repeated equal assignments trigger it once; for example title = "A"
         * twice calls updateTitle once.
         */
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            if (data != value) {
                data = value
                update()
            }
        }
    }
}
