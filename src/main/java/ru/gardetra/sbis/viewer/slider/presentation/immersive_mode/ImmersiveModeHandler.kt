/*
 * Hides and shows a viewer slider's controls in immersive mode. After a 2-second delay posted on
 * the main looper, the mode turns on by itself. User toggles, overscroll, viewer-set changes and
 * restarts after a stop turn it off. Motion input (screen offset plus slider and thumbnail scroll
 * states) decides whether the delayed activation may stay pending, and any motion cancels it. The
 * view set in onViewCreated only receives control-visibility calls, and the delayed runnable
 * changes the same fields on the main thread.
 */
package ru.gardetra.sbis.viewer.slider.presentation.immersive_mode

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import javax.inject.Inject
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeView

/**
 * Обработчик для выполнения автоматического и произвольного переключения режима погружения в просмотре на Android.
 * Используется для обработки переходов на уровне слайдера вьюеров.
 *
 * В основе классификации событий, которые генерируются различными компонентами, лежат их относительно вложенности
 * относительно слайдера и [Lifecycle] этого самого фрагмента, внутри которого расположен [ViewerSliderView].
 */
class ImmersiveModeHandler @Inject constructor(): HasImmersiveMode {

    private var view: ImmersiveModeView? = null

    /**
     * Auto activation is allowed only while this is exactly 0F and both scroll states are idle, so
     * an offset of 0.3F blocks it.
     */
    private var screenOffset = 0F
    private var sliderScrollState = SCROLL_STATE_IDLE
    private var thumbnailScrollState = SCROLL_STATE_IDLE

    /**
     * When false, enabling is refused and no delayed activation is posted, but disabling still
     * works.
     */
    private var isImmersiveModeSupported = true
    private var isImmersiveModeEnabled = false

    /**
     * Derived from the motion state by updateAutoActivationSupportedState and never set directly
     * by callers.
     */
    private var autoActivationSupported = true
    /**
     * Cleared when the user turns the mode off through the interface method and set back to true
     * only in onViewStopped, so a manual switch-off suppresses auto activation until the view has
     * been stopped.
     */
    private var autoActivationEnabled = true

    /**
     * A single shared instance, so removeCallbacks in cancelDelayedActivation removes exactly this
     * pending post.
     */
    private val delayedActivation = Runnable {
        changeImmersiveModeState(isEnabled = true, isAnimated = true)
    }

    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Lets onViewStarted tell a restart after ON_STOP apart from the first start after ON_CREATE.
     */
    private var lastLifecycleEvent: Lifecycle.Event? = null

    private fun cancelDelayedActivation() {
        uiHandler.removeCallbacks(delayedActivation)
    }

    private fun resumeDelayedActivation() {
        // Перезапуск отложенной активации может производиться только, когда:
        // 1) Режим погружения поддерживается вообще;
        // 2) Автоматическая активация поддерживается в основном;
        // 3) Автоматическая активация не запрещена ручным отключением пользователем;
        // 4) Режим погружения еще НЕ включен.
        if (isImmersiveModeSupported && autoActivationSupported && autoActivationEnabled && !isImmersiveModeEnabled) {
            runDelayedActivationForce()
        }
    }

    private fun runDelayedActivationForce() {
        // Performs no checks of its own; the only caller, resumeDelayedActivation, checks the four
        // conditions first.
        uiHandler.postDelayed(delayedActivation, DELAY_MILLIS)
    }

    private fun updateAutoActivationSupportedState() {
        if (screenOffset == 0F && sliderScrollState == SCROLL_STATE_IDLE && thumbnailScrollState == SCROLL_STATE_IDLE) {
            autoActivationSupported = true
            resumeDelayedActivation()
        } else {
            // Cancelling happens only on the transition from supported to unsupported, so repeated
            // offset or scroll updates during one gesture do not cancel again.
            if (autoActivationSupported) {
                autoActivationSupported = false
                cancelDelayedActivation()
            }
        }
    }

    private fun updateControlsVisibility(isAnimated: Boolean) {
        view?.changeControlsVisibility(isVisible = !isImmersiveModeEnabled, isAnimated)
    }

    //region HasImmersiveMode implementation
    override fun changeImmersiveModeState(isEnabled: Boolean) {
        if (isImmersiveModeEnabled != isEnabled) {
            // Only a manual switch-off blocks auto activation; a manual switch-on leaves the flag
            // unchanged.
            if (!isEnabled) {
                autoActivationEnabled = false
                cancelDelayedActivation()
            }
            changeImmersiveModeState(isEnabled, true)
        }
    }

    override fun changeImmersiveModeSupport(isSupported: Boolean) {
        if (isImmersiveModeSupported != isSupported) {
            isImmersiveModeSupported = isSupported
            if (isSupported) {
                resumeDelayedActivation()
            } else {
                changeImmersiveModeState(isEnabled = false, isAnimated = true)
            }
        }
    }

    override fun switchImmersiveModeState() {
        changeImmersiveModeState(!isImmersiveModeEnabled)
    }
    //endregion

    //region Public api
    fun onActiveViewerChanged() {
        // Cancelling before resuming restarts the 2-second countdown from zero for the newly shown
        // viewer.
        cancelDelayedActivation()
        resumeDelayedActivation()
    }

    fun onOverScrollDetected() {
        changeImmersiveModeState(isEnabled = false, isAnimated = true)
    }

    fun onScreenOffsetChanged(offset: Float) {
        screenOffset = offset
        updateAutoActivationSupportedState()
    }

    fun onSliderScrollStateChanged(scrollState: Int) {
        sliderScrollState = scrollState
        updateAutoActivationSupportedState()
    }

    fun onThumbnailListScrollStateChanged(scrollState: Int) {
        thumbnailScrollState = scrollState
        updateAutoActivationSupportedState()
    }

    fun onViewCreated(view: ImmersiveModeView) {
        this.view = view

        // Принудительная инициализация отрисовки, управляемой режимом погружения
        updateControlsVisibility(isAnimated = false)

        resumeDelayedActivation()
        lastLifecycleEvent = Lifecycle.Event.ON_CREATE
    }

    fun onViewDestroyed() {
        view = null
        lastLifecycleEvent = Lifecycle.Event.ON_DESTROY
        cancelDelayedActivation()
    }

    fun onViewStarted() {
        if (lastLifecycleEvent == Lifecycle.Event.ON_STOP) {
            // Returning from the background always shows the controls again, without animation,
            // and then rearms the timer.
            changeImmersiveModeState(isEnabled = false, isAnimated = false)
            resumeDelayedActivation()
        }
        lastLifecycleEvent = Lifecycle.Event.ON_START
    }

    fun onViewStopped() {
        // The state is recomputed first, but the cancel below still removes anything it posted, so
        // no activation fires while the view is stopped.
        updateAutoActivationSupportedState()
        autoActivationEnabled = true
        cancelDelayedActivation()
        lastLifecycleEvent = Lifecycle.Event.ON_STOP
    }

    fun onViewerSetChanged() {
        changeImmersiveModeState(isEnabled = false, isAnimated = true)
    }
    //endregion

    private fun changeImmersiveModeState(isEnabled: Boolean, isAnimated: Boolean) {
        // Включение возможно только при поддержке режима погружения, выключение - всегда
        if (isImmersiveModeEnabled != isEnabled && (isImmersiveModeSupported || !isEnabled)) {
            isImmersiveModeEnabled = isEnabled
            updateControlsVisibility(isAnimated)
        }
    }
}

/** Задержка автоматического включения режима погружения, милисекунды. */
internal const val DELAY_MILLIS = 2000L
