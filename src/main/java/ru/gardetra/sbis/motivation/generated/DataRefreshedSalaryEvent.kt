/*
 * Declares an event that callers subscribe to with a callback, with CppProxy as the concrete form
 * backed by a native handle. Each proxy method reports its own signature to Instrumentator and
 * then forwards to a native function, passing nativeRef and isRef. The handle is released exactly
 * once, either by an explicit destroy() or by finalize().
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Оповещает о том, что данные обновились */
@Keep
abstract class DataRefreshedSalaryEvent() {
    abstract fun subscribe(cb: DataRefreshedSalaryCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedSalaryCallback?)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Wraps a native handle that must not be zero; each call expects destroy() not to have run
     * yet.
     */
    class CppProxy: DataRefreshedSalaryEvent
    {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so every later native call receives a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef : Boolean)
        private val isRef: Boolean

        fun destroy() {
            // getAndSet lets only the first caller release the handle, so destroy() followed by
            // finalize(), or two racing threads, frees it once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, isRef)
        }

        // Runs when the proxy is garbage-collected, releasing the handle if destroy() was never
        // called.
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedSalaryCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryCallback)")
            // This check takes effect only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedSalaryCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedSalaryCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryCallback)")
            assert(!destroyed.get())
            // Unlike subscribe, nothing is returned to the caller.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedSalaryCallback?)

        override fun hasSubscriptions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.DataRefreshedSalaryEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
