/*
 * Describes a subscribable event with three operations and implements it in CppProxy by delegating
 * to JNI external functions. Calls follow one route. The public method reports its signature to
 * Instrumentator.invokeSteps. Then the private native function receives nativeRef, isRef and, for
 * the subscribe variants, the callback. The constructor refuses a zero nativeRef, and destroy with
 * its atomic flag makes nativeDestroy a one-time step, also reached when finalize runs.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedUnreadCountersControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedUnreadCountersControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedUnreadCountersControllerCallback?)

    /**
     * Its whole state is an immutable handle pair plus the destroyed flag.
     */
    class CppProxy : DataRefreshedUnreadCountersControllerEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedUnreadCountersControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        // Returns native_subscribe's Subscription directly; a null cb is forwarded without any
        // check.
        override fun subscribe(cb: DataRefreshedUnreadCountersControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedUnreadCountersControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedUnreadCountersControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedUnreadCountersControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedUnreadCountersControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedUnreadCountersControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Only a call that flips the flag from false to true reaches nativeDestroy, so a second
        // destroy, or finalize after destroy, releases nothing more.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedUnreadCountersControllerCallback?
        ): Subscription

        // Mirrors native_subscribe but declares no return value.
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedUnreadCountersControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
