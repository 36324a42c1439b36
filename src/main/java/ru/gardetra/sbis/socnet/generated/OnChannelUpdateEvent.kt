/*
 * Declares a subscribable channel-update event and a proxy that backs it with native code.
 * CppProxy holds a native reference and an isRef flag. Each of its calls records its own signature
 * through Instrumentator.invokeSteps, checks that the proxy was not destroyed, then passes
 * nativeRef, isRef and the callback to a matching external method. The destroyed flag is shared by
 * all calls: once destroy has run, either directly or from finalize, the proxy must not be used
 * again.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

@Keep
abstract class OnChannelUpdateEvent {
    abstract fun subscribe(
        cb: OnChannelUpdateCallback?
    ): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(
        cb: OnChannelUpdateCallback?
    ): Unit

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnChannelUpdateEvent() {
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // Zero is rejected here, so every later native call gets a nonzero reference.
            if (nativeRef.equals(0L)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the release happen only once: the first call sees false and frees
            // the native side, while a second call or the later finalize sees true and does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef,isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnChannelUpdateCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnChannelUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback)")
            // Kotlin assert runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            // The !! turns a null result from native code into a NullPointerException, so callers
            // always get a Subscription.
            return (native_subscribe(nativeRef, isRef, cb)!!)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean,
         cb: OnChannelUpdateCallback?): ru.gardetra.sbis.platform.generated.Subscription

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnChannelUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribeUnmanaged(cb: OnChannelUpdateCallback?): Unit {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.OnChannelUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.OnChannelUpdateCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean,
         cb: OnChannelUpdateCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
