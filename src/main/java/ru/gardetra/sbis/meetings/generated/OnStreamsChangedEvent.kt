/*
 * Provides subscription to streams-changed notifications, whose OnStreamsChangedCallback handlers
 * receive a webinar UUID. CppProxy implements it on top of a native object identified by nativeRef
 * and isRef. Construction fails on a zero handle, so every forwarded call carries a nonzero one.
 * subscribe, subscribeUnmanaged and hasSubscriptions share one pattern: an Instrumentator step
 * keyed by the method signature, a destroyed check, then the external call. destroy and finalize
 * release the native side at most once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnStreamsChangedEvent {

    /**
     * Returns the Subscription produced by native code for the registered callback; the callback
     * is passed through as given, null included.
     */
    abstract fun subscribe(cb: OnStreamsChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnStreamsChangedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /** The C++ -> Java proxy class.  */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnStreamsChangedEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Lets garbage collection release the native side when destroy was not called, and the
         * flag in destroy makes a second call harmless.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun subscribe(cb: OnStreamsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnStreamsChangedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnStreamsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnStreamsChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnStreamsChangedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        /**
         * Called only from destroy, behind the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: OnStreamsChangedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean, cb: OnStreamsChangedCallback?
        )

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }

}
