/*
 * Exposes a meeting error-handler event that callers can query and subscribe to, with CppProxy
 * forwarding each call to a native object identified by a non-zero handle. Every CppProxy method
 * reports itself to Instrumentator, asserts the proxy is not destroyed, then passes the handle and
 * isRef flag to the matching external function. Calling destroy(), directly or from finalize(),
 * releases the native side at most once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class MeetingErrorHandlerEvent {

    /**
     * Checks whether listeners are present.
     * @return true if there is at least one listener, false otherwise
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribes on events and returns the subscription.
     */
    abstract fun subscribe(cb: MeetingErrorHandlerCallback?): Subscription

    /**
     * Subscribes on events without returning a subscription.
     */
    abstract fun subscribeUnmanaged(cb: MeetingErrorHandlerCallback?)

    class CppProxy(nativeRef: Long, isRef: Boolean) : MeetingErrorHandlerEvent() {
        init {
            // Rejecting a zero handle here means every native call below receives a non-zero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val nativeRef: Long = nativeRef

        private var isRef: Boolean = isRef

        // Set by destroy(); being atomic, it keeps concurrent destroy() and finalize() calls from
        // both releasing the native object.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the first caller sees false from getAndSet, so later calls do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        // Lets a proxy that was never destroyed explicitly release its native object when it is
        // collected.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingErrorHandlerEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        override fun subscribe(cb: MeetingErrorHandlerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingErrorHandlerEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.MeetingErrorHandlerCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: MeetingErrorHandlerCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: MeetingErrorHandlerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.MeetingErrorHandlerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.MeetingErrorHandlerCallback)")
            assert(!destroyed.get())
            // Nothing is returned, so the caller gets no Subscription for this registration.
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: MeetingErrorHandlerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
