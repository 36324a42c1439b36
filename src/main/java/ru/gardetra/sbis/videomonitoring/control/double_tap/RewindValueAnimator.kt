package ru.gardetra.sbis.videomonitoring.control.double_tap

import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import io.reactivex.disposables.Disposable

/**
 * Аниматор для [DoubleTapOverlayView]
 */
internal class RewindValueAnimator(
    start: () -> Unit,
    update: (value: Float) -> Unit,
    end: () -> Unit
) : ValueAnimator(), Disposable {

    init {
        // Each run lasts 750 / 5 = 150 ms, so five runs make up one full cycle.
        duration = CYCLE_DURATION / ANIMATION_STEPS_COUNT
        setFloatValues(ANIMATION_START_ALPHA, ANIMATION_END_ALPHA)
        addUpdateListener {
            update(it.animatedValue as Float)
        }
        doOnStart {
            start()
        }
        doOnEnd {
            end()
        }
    }

    /**
     * Reports disposed only when the animator is neither started nor running and has no listeners,
     * which holds after dispose.
     */
    override fun isDisposed(): Boolean = !isStarted && !isRunning && listeners.isNullOrEmpty()

    override fun dispose() {
        // Cancelling while listeners are still attached lets a started animation deliver its end
        // callback before they are removed.
        cancel()
        removeAllUpdateListeners()
        removeAllListeners()
    }

    companion object {

        /**
         * Длительность полного цикла анимации (затухание + показ).
         *
         */
        private const val CYCLE_DURATION = 750L
        /**
         * Колличество последовательных итераций анимации за один полный цикл (затухание + показ)
         *
         */
        private const val ANIMATION_STEPS_COUNT = 5
        /**
         * Значения прозрачности на границах интервалов (0 альфа считается полностью прозрачным).
         *
         */
        private const val ANIMATION_START_ALPHA = 0f
        /**
         * Значения прозрачности на границах интервалов (1 альфа считается полностью не прозрачным).
         *
         */
        private const val ANIMATION_END_ALPHA = 1f
    }

}
