/*
 * Declares reads of two unread counters and access to their change event, and CppProxy backs all
 * three with native calls. Each proxy method logs a step through Instrumentator.invokeSteps,
 * asserts that destroy() has not run, and passes nativeRef and isRef to its external function,
 * returning the result unchanged. A single destroyed flag guards release: destroy() frees the
 * native side on its first call only, and finalize() goes through destroy().
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер счётчика непрочитанных новостей.
 */
@Keep
abstract class UnreadCountController {

    /** Количество непрочитанных новостей. */
    abstract fun getNewsCount(): Int

    /** Количество непрочитанных новостей от сотрудников. */
    abstract fun getHumansCount(): Int

    /** Событие изменения счётчиков непрочитанных. */
    abstract fun onCounterUpdate(): OnCounterUpdateEvent

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : UnreadCountController() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails at once with RuntimeException instead of being passed to native
            // code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun getNewsCount(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.UnreadCountController\$CppProxy.getNewsCount()")
            // Checked only when JVM assertions are enabled; then a call after destroy() throws
            // AssertionError before native_getNewsCount runs.
            assert(!destroyed.get())
            return native_getNewsCount(nativeRef, isRef)
        }

        private external fun native_getNewsCount(_nativeRef: Long, _isRef: Boolean): Int

        override fun getHumansCount(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.UnreadCountController\$CppProxy.getHumansCount()")
            assert(!destroyed.get())
            return native_getHumansCount(nativeRef, isRef)
        }

        private external fun native_getHumansCount(_nativeRef: Long, _isRef: Boolean): Int

        override fun onCounterUpdate(): OnCounterUpdateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.UnreadCountController\$CppProxy.onCounterUpdate()")
            assert(!destroyed.get())
            return native_onCounterUpdate(nativeRef, isRef)
        }

        private external fun native_onCounterUpdate(_nativeRef: Long, _isRef: Boolean): OnCounterUpdateEvent

        fun destroy() {
            // getAndSet(true) returns the old value, so only the call that sees false runs
            // nativeDestroy; repeats, including the one from finalize(), do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }
    }
}
