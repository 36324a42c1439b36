/*
 * Declares an event that accepts DataRefreshedCallback subscriptions, and a CppProxy that
 * implements it by forwarding each call to native code through a Long handle and an isRef flag.
 * The proxy rejects a zero handle, passes both values to every native function, and must not be
 * used after destroy has released the handle.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent
{
    // Returns the Subscription built by the native side; the callback is nullable and passed
    // through unchanged.
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    // Passes the callback the same way as subscribe but gives the caller no Subscription to hold.
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : DataRefreshedEvent()
    {
        /**
         * Becomes true on the first destroy call and is never reset; the method asserts below read
         * it.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Called by the garbage collector once the proxy is unreachable, so the handle is released
         * even without an explicit destroy; after one, the flag makes this a no-op.
         */
        public fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet guarantees that nativeDestroy runs only once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        override fun hasSubscriptions() : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(
                nativeRef,
                isRef
            )
        }

        override fun subscribe(cb: DataRefreshedCallback?) : Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.disk_roots.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(
                nativeRef,
                isRef,
                cb
            )
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk_roots.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.disk_roots.generated.DataRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(
                nativeRef,
                isRef,
                cb
            )
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long,
                                                     _isRef: Boolean) : Boolean
        private external fun native_subscribe(_nativeRef: Long,
                                              _isRef: Boolean,
                                              cb: DataRefreshedCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                       _isRef: Boolean,
                                                       cb: DataRefreshedCallback?)
    }
}
