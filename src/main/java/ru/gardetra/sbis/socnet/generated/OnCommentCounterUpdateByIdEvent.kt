/*
 * Pairs an abstract comment-counter-by-id event with CppProxy, which forwards it to native code.
 * Each override logs its signature through Instrumentator.invokeSteps and asserts that the proxy
 * is live. It then passes nativeRef, isRef and the OnCommentCounterUpdateByIdCallback to its
 * external twin. subscribe returns a Subscription, subscribeUnmanaged returns nothing, and
 * hasSubscriptions returns the native answer. The destroyed flag ties the calls together, and no
 * call should follow destroy.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class OnCommentCounterUpdateByIdEvent {
    abstract fun subscribe(
        cb: OnCommentCounterUpdateByIdCallback?
    ): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(
        cb: OnCommentCounterUpdateByIdCallback?
    ): Unit

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnCommentCounterUpdateByIdEvent() {
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero reference makes construction fail with RuntimeException, so the proxy never
            // holds a zero handle.
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Example: when destroy is followed by finalize, getAndSet first returns false, so
            // nativeDestroy runs, then returns true, so the second release is skipped.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef,isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnCommentCounterUpdateByIdCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateByIdEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateByIdCallback)")
            assert(!this.destroyed.get())
            // A null Subscription from native code throws NullPointerException here instead of
            // reaching the caller.
            return (native_subscribe(nativeRef, isRef, cb)!!)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean,
         cb: OnCommentCounterUpdateByIdCallback?): ru.gardetra.sbis.platform.generated.Subscription

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateByIdEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            // The result comes straight from native code; when assertions are enabled, a destroyed
            // proxy fails the check above first.
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribeUnmanaged(cb: OnCommentCounterUpdateByIdCallback?): Unit {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateByIdEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateByIdCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean,
         cb: OnCommentCounterUpdateByIdCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
