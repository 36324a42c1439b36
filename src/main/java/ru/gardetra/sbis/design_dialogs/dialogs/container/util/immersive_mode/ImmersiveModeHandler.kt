/*
 * Keeps the immersive-mode on/off state and tells the attached ImmersiveModeView to hide or show
 * its controls whenever that state actually changes. One delayed task on the main looper turns the
 * mode on after an idle delay. The view's owner drives the lifecycle calls: started permits the
 * countdown, stopped and destroyed cancel it. Every state change, support change and blocker
 * change cancels the pending task and, if still allowed, posts it again. A state change made while
 * no view is attached is still recorded, and onViewCreated applies it to the next view without
 * animation.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode

import android.os.Handler
import android.os.Looper
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode

/**
 * Обработчик режима погружения вью [ImmersiveModeView].
 *
 * При [autoActivation] режим включается сам, если пользователь [AUTO_ACTIVATION_DELAY_MS] ничего
 * не делал и нет блокировок автовключения ([addAutoActivationBlocker]).
 */
class ImmersiveModeHandler(private val autoActivation: Boolean) : HasImmersiveMode {

    private val handler = Handler(Looper.getMainLooper())
    private val autoActivationBlockers = mutableSetOf<String>()
    private var view: ImmersiveModeView? = null
    private var isSupported = true
    private var isEnabled = false
    private var isStarted = false
    /**
     * One shared instance, so every removeCallbacks call cancels exactly the delayed task that
     * restartAutoActivation posted.
     */
    private val autoActivationRunnable = Runnable { changeImmersiveModeState(true) }

    /** Вью создана. */
    fun onViewCreated(view: ImmersiveModeView) {
        this.view = view
        view.changeControlsVisibility(!isEnabled, false)
    }

    /** Вью уничтожена. */
    fun onViewDestroyed() {
        handler.removeCallbacks(autoActivationRunnable)
        view = null
    }

    /** Вью показана. */
    fun onViewStarted() {
        isStarted = true
        restartAutoActivation()
    }

    /** Вью скрыта. */
    fun onViewStopped() {
        isStarted = false
        handler.removeCallbacks(autoActivationRunnable)
    }

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        isSupported = isImmersiveModeSupported
        if (!isSupported) changeImmersiveModeState(false) else restartAutoActivation()
    }

    override fun changeImmersiveModeState(isImmersiveModeEnabled: Boolean) {
        // Unsupported mode always resolves to off: a request to enable while isSupported is false
        // gives false. The view is told only when the resolved value differs from the current one.
        val enabled = isImmersiveModeEnabled && isSupported
        handler.removeCallbacks(autoActivationRunnable)
        if (enabled != isEnabled) {
            isEnabled = enabled
            view?.changeControlsVisibility(!enabled, true)
        }
        // After the mode turns off, the idle countdown starts again, so with autoActivation the
        // mode comes back after another three seconds without user action.
        if (!enabled) restartAutoActivation()
    }

    override fun switchImmersiveModeState() = changeImmersiveModeState(!isEnabled)

    /** Запретить автовключение по ключу [key]. */
    fun addAutoActivationBlocker(key: String) {
        autoActivationBlockers.add(key)
        handler.removeCallbacks(autoActivationRunnable)
    }

    /** Снять запрет автовключения по ключу [key]. */
    fun removeAutoActivationBlocker(key: String) {
        autoActivationBlockers.remove(key)
        restartAutoActivation()
    }

    /** Начать заново отсчёт до автовключения. */
    fun restartAutoActivation() {
        handler.removeCallbacks(autoActivationRunnable)
        // Blockers are a set of keys: adding the same key twice is undone by one removal. Any key
        // left in the set keeps the countdown from starting.
        if (autoActivation && isSupported && isStarted && !isEnabled && autoActivationBlockers.isEmpty()) {
            handler.postDelayed(autoActivationRunnable, AUTO_ACTIVATION_DELAY_MS)
        }
    }

    private companion object {
        const val AUTO_ACTIVATION_DELAY_MS = 3_000L
    }
}
