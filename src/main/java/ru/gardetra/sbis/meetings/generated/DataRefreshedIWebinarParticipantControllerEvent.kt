/*
 * Presents a native event to Kotlin code through the nested proxy. The proxy keeps a native handle
 * plus an isRef flag and hands both to an external function on every subscribe, subscribeUnmanaged
 * or hasSubscriptions call. Release goes through destroy, which finalize also calls, and the
 * atomic flag limits nativeDestroy to a single run. A zero handle throws in init.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Event raised by the native webinar participant controller when its data is refreshed.
 */
@Keep
abstract class DataRefreshedIWebinarParticipantControllerEvent {
    abstract fun subscribe(cb: DataRefreshedIWebinarParticipantControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedIWebinarParticipantControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Wrapper over a native event object referenced by [nativeRef].
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) :
        DataRefreshedIWebinarParticipantControllerEvent() {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Starts false. getAndSet in destroy is its only write, so the flag tells whether the
         * native side was released.
         */
        private var destroyed = AtomicBoolean(false)
        override fun subscribe(cb: DataRefreshedIWebinarParticipantControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarParticipantControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarParticipantControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIWebinarParticipantControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarParticipantControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarParticipantControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarParticipantControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // Only the caller that sees the old value false reaches nativeDestroy; a second
            // destroy or a later finalize does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets a proxy that was never destroyed by hand release its native object when the JVM
         * finalizes it.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Implemented in native code; Kotlin only declares the signature, and the proxy passes its
         * own fields in as arguments.
         */
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIWebinarParticipantControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIWebinarParticipantControllerCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Zero is rejected, so no proxy exists with a zero handle to pass on.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
