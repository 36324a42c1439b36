/*
 * Wraps a native event for summary unread counter changes. The abstract class declares the
 * operations, and CppProxy fulfils them by calling external functions with its stored nativeRef
 * and isRef. Before each native call, an operation reports its own fully qualified signature to
 * Instrumentator. A nonzero handle is required when the proxy is built, and an atomic flag makes
 * sure the handle is destroyed only once.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnSummaryUnreadCountersChangeEvent {
    /**
     * Hands cb to the native event and returns the Subscription it creates; cb may be null.
     */
    abstract fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription

    /**
     * Unlike subscribe, this returns nothing, so the registration cannot be tracked through a
     * return value.
     */
    abstract fun subscribeUnmanaged(cb: OnSummaryUnreadCountersChangeCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Pairs a native handle with an isRef flag. Both are fixed at construction and sent together
     * to every external call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        OnSummaryUnreadCountersChangeEvent() {

        /**
         * Starts false; only destroy sets it, and it never goes back to false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Throws RuntimeException instead of building a proxy around a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // The atomic getAndSet decides which caller does the release. When destroy and
            // finalize race, exactly one of them sees the old value false.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets garbage collection release the native object if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The $ in the instrumentation string is escaped so that it names the nested class, not a
         * string template.
         */
        override fun subscribe(cb: OnSummaryUnreadCountersChangeCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeEvent\$CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeCallback)"
            )
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSummaryUnreadCountersChangeCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnSummaryUnreadCountersChangeCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeCallback)"
            )
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSummaryUnreadCountersChangeCallback?
        )

        /**
         * Reports on the native side whether any subscriptions exist.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryUnreadCountersChangeEvent\$CppProxy.hasSubscriptions()"
            )
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
