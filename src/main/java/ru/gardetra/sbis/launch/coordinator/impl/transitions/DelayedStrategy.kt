package ru.gardetra.sbis.launch.coordinator.impl.transitions

import android.transition.TransitionSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionStrategy

// Установка таймаута для старта перехода.
// В большинстве случаев нам не нужно ждать таймаута, потому что мы получим лейаут и запустим анимацию.
// Но если анимируемой View в лейауте нет, тогда таймаут спасает положение.
private const val TIMEOUT_MS = 700L

/**
 * Стратегия, которая задерживает начала анимации перехода до момента загрузки View из перехода или по таймауту.
 */
internal class DelayedStrategy(
    /** Название элемента, который будет анимироваться при переходе. */
    internal val transitionName: String,
    /** Идентификатор View, которая анимируется при переходе. */
    @IdRes internal val logoResId: Int,
    /** Дополнительные настройки перехода. */
    private val extraTransitionSettings: (TransitionSet.() -> Unit)
) : LogoTransitionStrategy {

    /**
     * Extra settings are applied first, and the logo id is then always added as a target. The
     * enter transition stays postponed until doOnViewCreated starts it.
     */
    override fun doOnCreate(fragment: Fragment, defaultTransition: TransitionSet) {
        defaultTransition.apply(extraTransitionSettings)
        defaultTransition.addTarget(logoResId)

        fragment.apply {
            sharedElementEnterTransition = defaultTransition

            // Ждем загрузку view для перехода
            postponeEnterTransition()
        }
    }

    override fun doOnViewCreated(fragment: Fragment, view: View) {
        var isTransitionStarted = false

        // Both the layout listener and the timeout runnable call this on the main thread. A plain
        // local flag is enough to start the transition once.
        fun tryToStartEnterTransition() {
            if (isTransitionStarted) {
                return
            }

            isTransitionStarted = true

            // Запускаем переход
            fragment.startPostponedEnterTransition()
        }

        val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Ждем, пока нарисуется начальное состояние анимируемой View
            override fun onGlobalLayout() {
                val iconView = view.findViewById<View>(logoResId)
                // The transition name is set only once the logo exists and is visible, just before
                // the start.
                if (iconView?.visibility == View.VISIBLE) {
                    iconView.transitionName = transitionName

                    tryToStartEnterTransition()

                    // Удаляем слушатель, чтобы он не выполнился повторно
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Если за TIMEOUT_MS миллисекунд анимируемая View так и не появилась, то выполняем переход без неё
        val triggerStartTransitionIfLayoutNotReceivedOnTimeoutRunnable = Runnable {
            // The timeout starts the transition only when the logo view is absent. If it exists
            // but is not visible, the start still waits for the layout listener.
            if (view.findViewById<View>(logoResId) == null) {
                tryToStartEnterTransition()
                view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        }

        view.postDelayed(triggerStartTransitionIfLayoutNotReceivedOnTimeoutRunnable, TIMEOUT_MS)

        // On view destruction, both the pending timeout and the listener are removed so that
        // neither fires against a destroyed view.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                view.removeCallbacks(triggerStartTransitionIfLayoutNotReceivedOnTimeoutRunnable)
                view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            }
        })
    }
}
