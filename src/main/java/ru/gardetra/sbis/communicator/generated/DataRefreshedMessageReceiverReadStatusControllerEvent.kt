/*
 * Gives callers a way to register for one event, with CppProxy as the implementation that hands
 * each request to native code through JNI external functions. The flow per call is fixed. First,
 * Instrumentator.invokeSteps receives the method's full signature string. Then the matching
 * private native function gets nativeRef, isRef and any callback. Construction requires a nonzero
 * nativeRef, and teardown happens once through destroy, whether it is called directly or from
 * finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedMessageReceiverReadStatusControllerEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedMessageReceiverReadStatusControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedMessageReceiverReadStatusControllerCallback?)

    /**
     * Holds a native handle that stays the same for the object's life, since both fields are
     * immutable vals.
     */
    class CppProxy : DataRefreshedMessageReceiverReadStatusControllerEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        // The callback is passed through as given, null included; the returned Subscription comes
        // straight from native_subscribe.
        override fun subscribe(cb: DataRefreshedMessageReceiverReadStatusControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedMessageReceiverReadStatusControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Two threads calling at once still produce a single nativeDestroy, because only one
        // getAndSet can observe false.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // A proxy that was destroyed explicitly earlier finds the flag already set here, so
        // finalization adds no second release.
        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedMessageReceiverReadStatusControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedMessageReceiverReadStatusControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
