/*
 * Wraps a native event in a Kotlin object: the nested proxy forwards subscribe, subscribeUnmanaged
 * and hasSubscriptions to external functions, each passing the stored handle and isRef flag. The
 * proxy also owns releasing the native object. destroy, called directly or from finalize, runs
 * nativeDestroy at most once, and a zero handle is refused at construction.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Event raised by the native room controller when its data is refreshed.
 */
@Keep
abstract class DataRefreshedIRoomControllerEvent {
    abstract fun subscribe(cb: DataRefreshedIRoomControllerCallback?): Subscription

    /**
     * Unlike subscribe, this returns nothing, so the caller gets no Subscription for this
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedIRoomControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Wrapper over a native event object referenced by [nativeRef].
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) :
        DataRefreshedIRoomControllerEvent() {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Flipped once by destroy. It is atomic so that destroy and finalize on different threads
         * still free the handle only once.
         */
        private var destroyed = AtomicBoolean(false)
        override fun subscribe(cb: DataRefreshedIRoomControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIRoomControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.DataRefreshedIRoomControllerCallback)")
            destroyed.get()
            // Forwards the handle, flag and callback unchanged and returns the native Subscription
            // as it comes back.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIRoomControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIRoomControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.DataRefreshedIRoomControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIRoomControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first call sees false; calling
            // destroy() and then finalize() gives one nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIRoomControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIRoomControllerCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Throws before the proxy can be used, so every built proxy holds a nonzero nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
