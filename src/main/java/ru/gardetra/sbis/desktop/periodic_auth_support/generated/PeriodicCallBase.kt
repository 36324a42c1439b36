/*
 * Exposes a periodic-call service whose CppProxy returns finished and aborted event objects backed
 * by native code. Each getter passes its qualified name to Instrumentator.invokeSteps and then
 * asks the native side for the event, using nativeRef and isRef. The proxy rejects a zero handle
 * and frees its native object once, through destroy or finalize, guarded by one AtomicBoolean.
 */
package ru.gardetra.sbis.desktop.periodic_auth_support.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Сервис периодических вызовов.
 */
@Keep
@Suppress("RedundantSuppression")
abstract class PeriodicCallBase() {
    /**
     * Событие Завершено.
     *
     * @return FinishedEvent
     */
    abstract fun finished(): FinishedEvent

    /**
     * Событие Прервано.
     *
     * @return AbortedEvent
     */
    abstract fun aborted(): AbortedEvent

    /** @suppress */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : PeriodicCallBase() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the call that changes the flag from false to true reaches nativeDestroy, so
            // repeated or concurrent destroy calls release the object once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Callers subscribe to the returned FinishedEvent with a FinishedCallback, either through
         * a Subscription or unmanaged.
         */
        override fun finished(): FinishedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.PeriodicCallBase${"$"}CppProxy.finished()")
            destroyed.get()
            return native_finished(nativeRef, isRef)
        }

        private external fun native_finished(nativeRef: Long, isRef: Boolean): FinishedEvent
        override fun aborted(): AbortedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.periodic_auth_support.generated.PeriodicCallBase${"$"}CppProxy.aborted()")
            destroyed.get()
            return native_aborted(nativeRef, isRef)
        }

        private external fun native_aborted(nativeRef: Long, isRef: Boolean): AbortedEvent
    }
}
