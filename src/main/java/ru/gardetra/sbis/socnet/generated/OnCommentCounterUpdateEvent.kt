/*
 * Defines the comment-counter update event and a proxy that hands it to native code through JNI.
 * CppProxy keeps the native reference, its isRef flag and an atomic destroyed flag. Every method
 * logs its signature with Instrumentator.invokeSteps, asserts that the flag is clear, then calls
 * its external method with nativeRef and isRef. Call destroy once the proxy is no longer needed;
 * finalize calls it too, and the flag limits the native release to one call.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class OnCommentCounterUpdateEvent {
    abstract fun subscribe(
        cb: OnCommentCounterUpdateCallback?
    ): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(
        cb: OnCommentCounterUpdateCallback?
    ): Unit

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnCommentCounterUpdateEvent() {
        /**
         * Starts false; the first destroy sets it to true, and nothing resets it.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // Construction with a zero reference throws, so nativeRef stays nonzero for the
            // proxy's whole life.
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef,isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnCommentCounterUpdateCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateCallback)")
            // The assert is skipped unless JVM assertions are enabled.
            assert(!this.destroyed.get())
            // The !! throws NullPointerException if native code returns null.
            return (native_subscribe(nativeRef, isRef, cb)!!)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean,
         cb: OnCommentCounterUpdateCallback?): ru.gardetra.sbis.platform.generated.Subscription

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribeUnmanaged(cb: OnCommentCounterUpdateCallback?): Unit {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean,
         cb: OnCommentCounterUpdateCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
