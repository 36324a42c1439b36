/*
 * Extends the media3 PlayerView into a camera-video player that adds double-tap seeking, pinch
 * zoom and move, and a custom control panel on top of the base view. Construction reads styled
 * attributes for compact mode, fullscreen, fast-forward, zoom and maximum scale, then sets up the
 * control buttons, the gesture helpers and the initial display. While attached, a global-layout
 * listener compares the buffering view's visibility with a value saved in a view tag. On each real
 * change it tells the control view, along with whether a double-tap seek happened within the last
 * three seconds. Touches are ignored until enableControls or setErrorText activates the controls.
 * Buffering visibility, error text, active flag and title are saved in a Bundle that also wraps
 * the parent state.
 */
package ru.gardetra.sbis.videomonitoring

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.BoolRes
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.utils.extentions.getActivity
import ru.gardetra.sbis.mediaplayer.zoom.ZoomMoveGestureProcessor
import ru.gardetra.sbis.mediaplayer.zoom.ZoomPlayerStateListener
import ru.gardetra.sbis.videomonitoring.contract.features.ConfigurableHost
import ru.gardetra.sbis.videomonitoring.control.VideoMonitoringPlayerControlView
import ru.gardetra.sbis.videomonitoring.control.double_tap.DoubleTapGestureHandler
import ru.gardetra.sbis.videomonitoring.control.double_tap.DoubleTapListener
import ru.gardetra.sbis.videomonitoring.control.double_tap.DoubleTapOverlayView
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.player.PlayerStub

/**
 * Плеер видеоматериала кадров с камер видеонаблюдения.
 */
@UnstableApi
class VideoMonitoringPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.VMPPlayerTheme
) : PlayerView(context, attrs, defStyleAttr), PlayerView.ControllerVisibilityListener, DoubleTapListener,
    DoubleTapOverlayView.DoubleTapGestureMediator, PlayerTimelineDismissalListener {

    /**
     * Looked up lazily by id; the first access happens in the init block, after the superclass
     * constructor has run. lazy(NONE) does no locking.
     */
    internal val controlView: VideoMonitoringPlayerControlView by lazy(NONE) { findViewById(R.id.exo_controller) }

    /**
     * Double-tap feedback overlay, passed to the handler only in onAttachedToWindow.
     */
    private val doubleTapView by lazy(NONE) { findViewById<DoubleTapOverlayView>(R.id.vmp_doubleTapOverlayView) }

    /**
     * Вью загрузочного бара
     */
    private val bufferingView: View by lazy(NONE) { findViewById(R.id.exo_buffering) }

    /**
     * Вью шторки первого кадра
     */
    private val shutterView: View by lazy(NONE) { findViewById(R.id.exo_shutter) }

    /**
     * Текст ошибки
     */
    private var errorText: String = ""

    /**
     * Флаг управления возможностью перемотки по даблтапу
     */
    private var hasFastForward = true

    /**
     *  Flag for live mode that limits functions of controls.
     */
    private var isLimitedToLive = false

    /**
     * Время последней перемотки по даблтапу, 0 если перемотки не было
     */
    private var startTimeChangedByFastForwardTimestamp = 0L

    /**
     * Слушатель изменения видимость прогрессбара
     */
    private val progressBarVisibilityChangedListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Флаг активности плеера
     */
    private var isControlViewActive = false

    /**
     * Утилита для перехвата касаний и определения даблтапа
     */
    private val doubleTapGestureHandler: DoubleTapGestureHandler

    /**
     * Флаг включения зума и перемещения.
     */
    private var isZoomable = false

    /**
     * Fed from onTouchEvent; doubleTapGestureHandler is its listener.
     */
    private val doubleTapGestureDetector: GestureDetector

    /**
     * Gets raw touch events only while isZoomable is true and the scalable timeline is not shown;
     * its listener is cleared on detach.
     */
    private val zoomMoveGestureProcessor: ZoomMoveGestureProcessor

    /**
     * Boolean resource id from attributes; 0 means none was given, so isCompact comes from the
     * plain attribute and onConfigurationChanged never recomputes compact mode.
     */
    @BoolRes
    private var isCompactRes: Int = 0

    /**
     * Kept within 1..8 by the clamping in init.
     */
    private var zoomMaxScale: Float = 8f

    init {
        // A single listener instance is kept so that the same object can be added on attach and
        // removed on detach.
        progressBarVisibilityChangedListener = ViewTreeObserver.OnGlobalLayoutListener {
            onProgressBarVisibilityChanged()
        }
        var isCompact = false
        // The player style is applied to the context theme before attributes are read.
        setTheme()
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, R.styleable.VideoMonitoringPlayerView, 0, 0).apply {
                try {
                    // A resource reference takes precedence over the plain isCompact boolean, so
                    // compact mode can vary by resource qualifier.
                    isCompactRes = getResourceId(R.styleable.VideoMonitoringPlayerView_isCompactRes, 0)
                    isCompact = if (isCompactRes == 0) {
                        getBoolean(R.styleable.VideoMonitoringPlayerView_isCompact, false)
                    } else {
                        context.resources.getBoolean(isCompactRes)
                    }
                    // The default is the control view's current value, so an absent isFullscreen
                    // attribute leaves fullscreen unchanged.
                    controlView.setFullscreen(
                        getBoolean(
                            R.styleable.VideoMonitoringPlayerView_isFullscreen,
                            controlView.isFullscreen()
                        )
                    )
                    hasFastForward = getBoolean(R.styleable.VideoMonitoringPlayerView_hasFastForward, true)
                    isZoomable = getBoolean(R.styleable.VideoMonitoringPlayerView_isZoomed, false)
                    zoomMaxScale = getFloat(R.styleable.VideoMonitoringPlayerView_maxZoomScale, 8f)
                    // Clamped to at most 8 here and at least 1 on the next line, e.g. 12 becomes 8
                    // and 0.5 becomes 1.
                    zoomMaxScale = min(zoomMaxScale, 8f)
                    zoomMaxScale = max(zoomMaxScale, 1f)
                } finally {
                    // Recycled in finally, so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }
        // With no attrs, isCompact stays false and the non-compact button layout is used.
        adjustControlButtons(isCompact)
        doubleTapGestureHandler = DoubleTapGestureHandler(this)
        doubleTapGestureDetector = GestureDetector(context, doubleTapGestureHandler)
        zoomMoveGestureProcessor = ZoomMoveGestureProcessor(this)
        // Runs after every val is assigned, so the controller listener it registers sees a fully
        // built view.
        setInitialParams()
    }

    /**
     * The top controls are visible in both branches; compact mode only adds the bottom fullscreen
     * button.
     */
    private fun adjustControlButtons(isCompact: Boolean) {
        if (isCompact) {
            findViewById<View>(R.id.vmpTopControls).visibility = VISIBLE
            findViewById<View>(R.id.vmpFullscreenBottomBtn).visibility = VISIBLE
        } else {
            findViewById<View>(R.id.vmpTopControls).visibility = VISIBLE
            findViewById<View>(R.id.vmpFullscreenBottomBtn).visibility = GONE
        }
        controlView.setCompat(isCompact)
    }

    /**
     * Only a non-empty error hides play/pause; empty text leaves the button as it is.
     */
    private fun hidePlayButtonIfHasError() {
        if (errorText.isNotEmpty()) {
            controlView.hidePlayPauseButton()
        }
    }

    /**
     * Обработчик появления прогресс бара, в том числе и для события начала перемотки
     */
    private fun onProgressBarVisibilityChanged() {
        val visibility = bufferingView.visibility
        val savedBufferingVisibility = bufferingView.getTag(R.id.vmp_progress_bar_visibility_tag_key)
        // The listener fires on every layout pass, so only a real change against the saved value
        // is handled; a missing or non-Int tag also counts as a change.
        if (savedBufferingVisibility !is Int || visibility != savedBufferingVisibility) {
            saveProgressBarVisibility()
            // Recent means a double-tap seek less than 3000 ms ago; a seek at t is recent at
            // t+1200 but not at t+3500, and 0 means no seek.
            val isFastForwardRecent = (startTimeChangedByFastForwardTimestamp != 0L
                    && System.currentTimeMillis() - startTimeChangedByFastForwardTimestamp < FAST_FORWARD_PROCEED_WINDOW_MS)
            val isBuffering = bufferingView.isVisible
            controlView.onProgressBarVisibilityChanged(isBuffering, isFastForwardRecent)
            // The timestamp is cleared only once buffering is hidden and the player is playing, so
            // a seek that is still buffering keeps counting as recent.
            if (!isBuffering && player?.isPlaying == true) {
                startTimeChangedByFastForwardTimestamp = 0L
            }
            // Runs after the control view update, so an error keeps the play/pause button hidden
            // whatever that update did.
            hidePlayButtonIfHasError()
        }
    }

    private fun saveProgressBarVisibility() {
        // Stores the raw visibility Int that onProgressBarVisibilityChanged compares against.
        bufferingView.setTag(R.id.vmp_progress_bar_visibility_tag_key, bufferingView.visibility)
    }

    /**
     * Первоначальные параметры бара.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setInitialParams() {
        // The buffering indicator starts visible until playback or setProgress changes it.
        bufferingView.visibility = VISIBLE
        setBackgroundResource(ru.gardetra.sbis.design.R.color.palette_color_black1)
        // With false, PlayerView does not keep the last frame or artwork when the player is reset.
        setKeepContentOnPlayerReset(false)
        setControllerVisibilityListener(this)
        // Controls auto-hide after 3000 ms unless keepVisible changes the timeout.
        setControllerShowTimeoutMs(DEFAULT_DISPLAY_CONTROL_UI_TIMEOUT_MS)
    }

    private fun setTheme() {
        val typedValue = TypedValue()
        // If the context theme defines VMPPlayerTheme, that style is used; otherwise the default
        // VMPPlayerTheme style is applied.
        val theme = if (context.theme.resolveAttribute(R.attr.VMPPlayerTheme, typedValue, true)) {
            typedValue.data
        } else {
            R.style.VMPPlayerTheme
        }
        // force = true lets the style override values already in the theme.
        context.theme.applyStyle(theme, true)
    }

    private fun setupProgressBarVisibilityChangedListener() {
        // The current visibility is saved before registering, so the first layout pass is not
        // reported as a change.
        saveProgressBarVisibility()
        viewTreeObserver.addOnGlobalLayoutListener(progressBarVisibilityChangedListener)
    }

    /**
     * Makes onTouchEvent handle touches; the buffering indicator is then shown while playing.
     */
    internal fun enableControls() {
        isControlViewActive = true
        setShowBuffering(SHOW_BUFFERING_WHEN_PLAYING)
    }

    /**
     * Возвращает длительность текущего медиа-источника в мс, или null если плеер не установлен.
     */
    override fun getDuration(): Long? = player?.duration

    /**
     * Возвращает текущее время проигрывания стрима в мс, или null если плеер не установлен.
     */
    override fun getPosition(): Long? = player?.currentPosition

    /**
     * Возвращает, отображается ли на данный момент заставка (в плеере "ЭкзоПлеера" либо процесс загрузки, либо
     * сообщение об ошибке).
     */
    internal fun hasShutterOrError(): Boolean = errorText.isNotBlank() || shutterView.isVisible

    /**
     * Возвращает признак того, что в плеере в данный момент идет трансляция live потока.
     */
    override fun isLive(): Boolean = controlView.isInLive()

    /**
     * Delegates unchanged to the double-tap handler.
     */
    override fun keepInDoubleTapMode(interval: Int) {
        doubleTapGestureHandler.keepInDoubleTapMode(interval)
    }

    /**
     * Открыть панель управления с перемоткой
     *
     * @param infiniteVisibilityHold держать видимой бесконечно
     */
    override fun keepVisible(infiniteVisibilityHold: Boolean) {
        // The -1 timeout is non-positive, which media3 treats as no auto-hide; false restores the
        // 3000 ms timeout.
        setControllerShowTimeoutMs(if (infiniteVisibilityHold) INFINITY_DISPLAY_CONTROL_UI_TIMEOUT_MS else DEFAULT_DISPLAY_CONTROL_UI_TIMEOUT_MS)
        showController()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow.
        setupProgressBarVisibilityChangedListener()
        controlView.setOnPlayerTimelineVisibilityListener(this)
        // Double-tap seeking is wired only if fast-forward is allowed and the player is not
        // limited to live, as read at attach time.
        if (hasFastForward && !isLimitedToLive) {
            doubleTapGestureHandler.setListeners(this, doubleTapView)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // A null configuration is ignored; with no activity found from the context nothing changes
        // either.
        newConfig?.let {
            getActivity(context)?.let { activity ->
                if (activity is ConfigurableHost && isCompactRes != 0) {
                    // Recomputed only when the host activity is a ConfigurableHost and isCompactRes
                    // is set: the layout is compact only if the resource says so and the new
                    // orientation is portrait.
                    var isCompact = context.resources.getBoolean(isCompactRes) && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
                    adjustControlButtons(isCompact)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The listener is removed before super, and the zoom listener is cleared so the processor
        // stops calling out after detach.
        viewTreeObserver.removeOnGlobalLayoutListener(progressBarVisibilityChangedListener)
        zoomMoveGestureProcessor.setListener(null)
        super.onDetachedFromWindow()
    }

    override fun onDoubleTapFinished(interval: Int) {
        // Set before the callbacks so the buffering change caused by the seek counts as recent; an
        // interval of 0 only updates the timestamp.
        startTimeChangedByFastForwardTimestamp = System.currentTimeMillis()
        if (interval > 0) {
            // The interval is scaled by 1000, e.g. 10 gives onFastForward(10000), and -10 gives
            // onRewind(-10000) on the next branch.
            controlView.callback?.onFastForward(interval * 1000L)
        } else if (interval < 0) {
            controlView.callback?.onRewind(interval * 1000L)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A non-Bundle state leaves bundle null, so the defaults apply: buffering visible, empty
        // error, inactive, and null passed to super.
        val bundle = state as? Bundle
        bufferingView.visibility = bundle?.getInt(BUFFERING_VISIBILITY_KEY, VISIBLE) ?: VISIBLE
        errorText = bundle?.getString(ERROR_TEXT_KEY, "") ?: ""
        // setErrorText also calls enableControls, so the saved active flag must be read after it
        // to win; a non-empty error hides buffering again.
        setErrorText(errorText)
        isControlViewActive = bundle?.getBoolean(IS_CONTROL_VIEW_ACTIVE_KEY) ?: false
        hidePlayButtonIfHasError()
        bundle?.getString(TITLE_TEXT_KEY)?.let {
            setTitle(it)
        }
        // Parent state is restored from its nested key because onSaveInstanceState returns its own
        // Bundle in place of the parent's state.
        super.onRestoreInstanceState(bundle?.getParcelableUniversally(PARENT_SAVED_STATE_KEY))
    }

    /**
     * Keys must match those read in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putInt(BUFFERING_VISIBILITY_KEY, bufferingView.visibility)
        bundle.putBoolean(IS_CONTROL_VIEW_ACTIVE_KEY, isControlViewActive)
        bundle.putString(ERROR_TEXT_KEY, errorText)
        bundle.putParcelable(PARENT_SAVED_STATE_KEY, super.onSaveInstanceState())
        bundle.putString(TITLE_TEXT_KEY, controlView.getTitle())
        return bundle
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false while inactive, so the event is not consumed; otherwise every event is
        // consumed.
        if (!isControlViewActive) {
            return false
        }
        if (player == null) {
            // PlayerStub is installed when no player is set, before the gestures are processed.
            player = PlayerStub()
        }
        if (doubleTapGestureDetector.onTouchEvent(event)) {
            // A recognized double-tap gesture reopens the controller with the default timeout.
            keepVisible(false)
        }
        // Zoom is suppressed while the control view shows its scalable timeline.
        val scaledFlag = controlView.isScalableTimeline() && controlView.isShown
        if (isZoomable && !scaledFlag) {
            zoomMoveGestureProcessor.onTouchEvent(event)
        }
        return true
    }

    override fun onVisibilityChanged(visibility: Int) {
        // Видимость оверлея следует за видимостью панели управления
        overlayFrameLayout?.visibility = visibility
    }

    /**
     * Устанавливает текст ошибки. Вызов метода показывает overLay, скрывает буфер.
     *
     * @param errorText текст ошибки
     */
    internal fun setErrorText(errorText: String) {
        // Empty text hides the shutter, while non-empty text shows it, hides buffering and shows
        // the controls; both paths enable touches.
        setCustomErrorMessage(errorText)
        if (errorText.isEmpty()) {
            shutterView.visibility = INVISIBLE
        } else {
            shutterView.visibility = VISIBLE
            bufferingView.visibility = GONE
            controlView.show()
        }
        // Stored after the UI update, so later calls to hidePlayButtonIfHasError and
        // onSaveInstanceState see this text.
        this.errorText = errorText
        enableControls()
    }

    @UnstableApi
    fun setFullscreen(isFullscreen: Boolean) {
        controlView.setFullscreen(isFullscreen)
    }

    /**
     * Set live support only.
     * @param limitedSupport supports live only if true, otherwise supports live and archive.
     */
    fun setLiveSupportOnly(limitedSupport: Boolean) {
        // Read in onAttachedToWindow to decide whether double-tap seeking is wired.
        isLimitedToLive = limitedSupport
        controlView.setLiveSupportOnly(limitedSupport)
    }

    /**
     * Установка видимости индикатора загрузки.
     *
     * @param visible видимость индикатора загрузки.
     */
    internal fun setProgress(visible: Boolean) {
        if (visible) {
            bufferingView.visibility = VISIBLE
        } else {
            // INVISIBLE keeps the indicator's layout space, unlike GONE, which setErrorText uses.
            bufferingView.visibility = INVISIBLE
        }
    }

    /**
     * Установка видимости плейсхолдера (шторки) в момент загрузки.
     *
     * @param show видимость плейсхолдера.
     */
    internal fun setShutter(show: Boolean) {
        // The video surface and the shutter are shown or hidden together.
        videoSurfaceView?.visibility = if (show) VISIBLE else INVISIBLE
        shutterView.visibility = if (show) VISIBLE else INVISIBLE
    }

    /**
     * Устанавливает текст заголовка плеера.
     *
     * @param title Заголовок.
     */
    internal fun setTitle(title: String) {
        controlView.setTitle(title)
    }

    /**
     * Выставляет видимость заголовка.
     *
     * @param isVisible Флаг видимости.
     */
    internal fun setTitleVisibility(isVisible: Boolean) {
        controlView.setTitleVisibility(isVisible)
    }

    internal fun setZoomListener(listener: ZoomPlayerStateListener?) {
        // Passing null clears the zoom listener, as onDetachedFromWindow does.
        zoomMoveGestureProcessor.setListener(listener)
    }

    @SuppressLint("CustomViewStyleable")
    companion object {

        /**
         * Ключ сохранения видимости прогрессбара.
         */
        private const val BUFFERING_VISIBILITY_KEY = "BUFFERING_VISIBILITY"

        /**
         * Ключ сохранения флага активности плеера.
         */
        private const val IS_CONTROL_VIEW_ACTIVE_KEY = "IS_CONTROL_VIEW_ACTIVE"

        /**
         * Ключ сохранения текста ошибки.
         */
        private const val ERROR_TEXT_KEY = "ERROR_TEXT"

        /**
         * Ключ сохранения заголовка плеера.
         */
        private const val TITLE_TEXT_KEY = "TITLE_TEXT_KEY"

        /**
         * Key under which the superclass state is nested in the saved Bundle.
         */
        private const val PARENT_SAVED_STATE_KEY = "PARENT_SAVED_STATE"

        /**
         * Время показа контролов на экране по умолчанию
         */
        const val DEFAULT_DISPLAY_CONTROL_UI_TIMEOUT_MS = 3000

        /**
         * Бесконечное время видимости контролов
         */
        const val INFINITY_DISPLAY_CONTROL_UI_TIMEOUT_MS = -1

        /**
         * Window after a double-tap seek during which buffering changes are reported as caused by
         * it.
         */
        const val FAST_FORWARD_PROCEED_WINDOW_MS = 3_000L
    }
}
