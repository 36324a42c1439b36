/*
 * Declares a slide-update event that callers subscribe to with OnSlideUpdateCallback, and a
 * CppProxy that implements it by forwarding each call to native functions along with a native
 * handle and an isRef flag. A proxy must be built with a nonzero handle. Each public method first
 * reports its signature to Instrumentator, then checks the destroyed flag and calls the matching
 * external function. destroy, called directly or from finalize, releases the native side at most
 * once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Slide update event.
 */
@Keep
abstract class OnSlideUpdateEvent {

    abstract fun subscribe(cb: OnSlideUpdateCallback?): Subscription

    /**
     * Unlike subscribe, this returns no Subscription, so the caller gets nothing from this call to
     * end the subscription with.
     */
    abstract fun subscribeUnmanaged(cb: OnSlideUpdateCallback?)

    abstract fun hasSubscriptions(): Boolean

    /** The C++ -> Java proxy class.  */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnSlideUpdateEvent() {

        /**
         * Guards release of the native handle: it is set on the first destroy so nativeDestroy
         * never runs twice, even if an explicit destroy and the finalizer both run.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction, so every later native call receives a nonzero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun subscribe(cb: OnSlideUpdateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnSlideUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnSlideUpdateCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnSlideUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnSlideUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnSlideUpdateCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnSlideUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: OnSlideUpdateCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean, cb: OnSlideUpdateCallback?
        )

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }
}
