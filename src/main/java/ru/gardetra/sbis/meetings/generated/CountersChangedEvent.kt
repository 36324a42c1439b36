/*
 * Gives a subscription point whose state lives behind a native handle. The abstract class declares
 * three operations, and CppProxy forwards each one to an external function along with its stored
 * nativeRef and isRef. A proxy must be built with a nonzero handle. Its native side is released at
 * most once, either by an explicit destroy() or when the collector finalizes it. subscribe hands
 * back a Subscription, while subscribeUnmanaged returns nothing.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class CountersChangedEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: CountersChangedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: CountersChangedCallback?)

    /**
     * Holds the handle and flag that every native call receives; neither is reassigned anywhere in
     * this class.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CountersChangedEvent() {

        // Starts false and flips to true on the first destroy(), which gates nativeDestroy.
        private val destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            // A zero handle fails construction with a RuntimeException, so any existing proxy
            // carries a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet reads and sets in one atomic step, so only the first caller reaches
            // nativeDestroy. For example, an explicit destroy() sees false and frees the handle,
            // and a later finalize sees true and does nothing.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Releases the native object for a proxy that was never destroyed explicitly.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CountersChangedEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return this@CppProxy.native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: CountersChangedCallback?): Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CountersChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.CountersChangedCallback)" )
            this.destroyed.get()
            // The Subscription comes from native code, and cb is passed through as given, null
            // included.
            return this@CppProxy.native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: CountersChangedCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CountersChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.CountersChangedCallback)" )
            this.destroyed.get()
            return this@CppProxy.native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // The native implementations each take the same nativeRef and isRef pair the proxy was
        // built with.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: CountersChangedCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: CountersChangedCallback?)
    }
}
