/*
 * Lets callers attach LinkAddedCallback handlers to a native event and ask whether any are
 * attached. CppProxy forwards hasSubscriptions, subscribe and subscribeUnmanaged through its
 * native handle, each first passing its signature to Instrumentator.invokeSteps and asserting the
 * proxy is not destroyed.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class LinkAddedEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns a Subscription for the registration; subscribeUnmanaged below returns nothing, so
     * that registration gives the caller no handle to end it.
     */
    abstract fun subscribe(cb: LinkAddedCallback?): Subscription

    abstract fun subscribeUnmanaged(
            cb: LinkAddedCallback?
    )

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : LinkAddedEvent() {
        // Set once by destroy; the asserts in each method read it, but only when JVM assertions
        // are enabled.
        private var destroyed = AtomicBoolean(false)

        init {
            // Zero handles are refused, so native calls never receive a nativeRef of 0.
            if (java.lang.Long.valueOf(nativeRef) == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.LinkAddedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: LinkAddedCallback?): Subscription {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.LinkAddedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.LinkAddedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: LinkAddedCallback?): Subscription

        override fun subscribeUnmanaged(cb: LinkAddedCallback?) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.LinkAddedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.LinkAddedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: LinkAddedCallback?)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first of destroy or finalize flips the flag from false and calls
            // nativeDestroy; any later call does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
