/*
 * Declares an error event that callers can query and subscribe to with DataErrorCallback objects,
 * plus a CppProxy subclass that forwards the work to native code through a handle. Each of the
 * three overridden methods first passes its own signature string to Instrumentator.invokeSteps. It
 * then calls the matching external function with nativeRef and isRef. The native side is released
 * through destroy, which runs either when called directly or from finalize, and its guard lets
 * nativeDestroy run only once.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataErrorEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
            cb: DataErrorCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
            cb: DataErrorCallback?
    )

    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : DataErrorEvent() {
        // Becomes true on the first destroy call, so a later destroy or finalize skips
        // nativeDestroy.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(
                nativeRef: Long,
                isRef: Boolean
        )

        fun destroy() {
            // getAndSet returns the previous value, so among concurrent callers only the first
            // sees false and reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataErrorEvent${'$'}CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(
                _nativeRef: Long,
                isRef: Boolean
        ): Boolean

        // The returned Subscription comes from native_subscribe; the parameter type allows cb to
        // be null.
        override fun subscribe(
                cb: DataErrorCallback?
        ): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataErrorEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.record_book.generated.DataErrorCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(
                _nativeRef: Long,
                isRef: Boolean,
                cb: DataErrorCallback?
        ): Subscription

        // Unlike subscribe, this variant returns no Subscription to the caller.
        override fun subscribeUnmanaged(
                cb: DataErrorCallback?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataErrorEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.record_book.generated.DataErrorCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                isRef: Boolean,
                cb: DataErrorCallback?
        ): Unit
    }
}
