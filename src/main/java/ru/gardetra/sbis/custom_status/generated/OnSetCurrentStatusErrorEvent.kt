/*
 * Lets OnSetCurrentStatusErrorCallback handlers, whose onEvent takes an integer code and a
 * message, subscribe to an event held on the native side. CppProxy stores the native handle and a
 * boolean flag fixed at construction and forwards both on every external call. Each public
 * override first passes its qualified signature to Instrumentator.invokeSteps, then calls its
 * native counterpart, whose result it returns. destroy and finalize share one AtomicBoolean, so
 * the native object is released at most once.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие, используемое для сигналлизации об ошибке установки текущего статуса. */
@Keep
abstract class OnSetCurrentStatusErrorEvent {
    /**
     * Reports whether anything is subscribed; CppProxy answers from native state.
     */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnSetCurrentStatusErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSetCurrentStatusErrorCallback?)

    /**
     * Both fields below are fixed at construction, so the proxy never changes which native object
     * it points to.
     */
    class CppProxy : OnSetCurrentStatusErrorEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Stays false until the first destroy and is flipped atomically, so a concurrent destroy
        // and finalize cannot both release.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Example: CppProxy(0L, true) throws RuntimeException("nativeRef is zero"), while any
            // non-zero value is accepted unchecked.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Runs destroy on finalization; because destroy acts only once, an earlier explicit
        // destroy makes this a no-op.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusErrorEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        // cb reaches native_subscribe untouched, and the returned Subscription is whatever the
        // native side produces.
        override fun subscribe(cb: OnSetCurrentStatusErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusErrorCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnSetCurrentStatusErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusErrorCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetCurrentStatusErrorCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetCurrentStatusErrorCallback?
        )

        // destroy is its only caller here, behind the atomic flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
