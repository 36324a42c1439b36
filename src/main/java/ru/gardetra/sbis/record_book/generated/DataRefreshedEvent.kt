/*
 * Declares a data-refreshed event with subscription queries for DataRefreshedCallback listeners,
 * and a CppProxy that delegates each operation to native code through a nonzero handle. In each of
 * the three overrides, the proxy first reports its own method signature to
 * Instrumentator.invokeSteps. It then calls the external counterpart with nativeRef and isRef. The
 * atomic destroyed flag links destroy and finalize, so the native object is released by whichever
 * of them comes first, and only once.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
            cb: DataRefreshedCallback?
    ): Subscription

    abstract fun subscribeUnmanaged(
            cb: DataRefreshedCallback?
    )

    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : DataRefreshedEvent() {
        // Starts false; the first destroy flips it, and from then on nativeDestroy is never called
        // again for this proxy.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero native handle fails fast with a RuntimeException instead of producing a
            // proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(
                nativeRef: Long,
                isRef: Boolean
        )

        fun destroy() {
            // The atomic swap returns the old flag, so two threads calling destroy together cannot
            // both release the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // The garbage collector's cleanup goes through destroy as well, so a proxy already
        // destroyed by hand is not released twice.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataRefreshedEvent${'$'}CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(
                _nativeRef: Long,
                isRef: Boolean
        ): Boolean

        override fun subscribe(
                cb: DataRefreshedCallback?
        ): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.record_book.generated.DataRefreshedCallback)")
            destroyed.get()
            // The Subscription object is produced entirely by native_subscribe.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(
                _nativeRef: Long,
                isRef: Boolean,
                cb: DataRefreshedCallback?
        ): Subscription

        // This variant returns Unit, so the caller gets no Subscription to keep.
        override fun subscribeUnmanaged(
                cb: DataRefreshedCallback?
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.DataRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.record_book.generated.DataRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                isRef: Boolean,
                cb: DataRefreshedCallback?
        ): Unit
    }
}
