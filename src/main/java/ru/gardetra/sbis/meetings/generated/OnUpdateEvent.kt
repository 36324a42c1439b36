/*
 * Defines the webinar-change event, to which OnUpdateCallback handlers that receive a webinar UUID
 * subscribe. CppProxy carries out every operation in native code, addressed by nativeRef together
 * with isRef. Its constructor throws RuntimeException for a zero handle. Each public call is
 * reported to Instrumentator under its full signature, checked against the destroyed flag, then
 * handed to the corresponding external function. Release goes through destroy, which the finalizer
 * also calls, and only the first call reaches nativeDestroy.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие изменения вебинара.
 */
@Keep
abstract class OnUpdateEvent {

    abstract fun subscribe(cb: OnUpdateCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnUpdateCallback?)

    abstract fun hasSubscriptions(): Boolean

    /** The C++ -> Java proxy class.  */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnUpdateEvent() {

        /**
         * Shared by all methods of the proxy: false while the native object is live, and true from
         * the first destroy on.
         */
        private val destroyed = AtomicBoolean(false)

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

        override fun subscribe(cb: OnUpdateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnUpdateCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnUpdateCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        /**
         * Returns the native object's answer; the proxy keeps no subscription list of its own.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: OnUpdateCallback?
        ): Subscription

        /**
         * Takes the same arguments as native_subscribe but returns nothing.
         */
        private external fun native_subscribeUnmanaged(
            nativeRef: Long, isRef: Boolean, cb: OnUpdateCallback?
        )

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }

}
