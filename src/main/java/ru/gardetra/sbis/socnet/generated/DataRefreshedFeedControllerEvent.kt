/*
 * Exposes a native refresh event behind three operations: callers can ask whether anything is
 * subscribed, register a DataRefreshedFeedControllerCallback and receive a Subscription, or
 * register one with no handle returned. CppProxy forwards each call to a JNI function, passing its
 * nativeRef and isRef pair. It must hold a nonzero handle. It is released once through destroy()
 * or finalize(), and no call may be made after that.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedFeedControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedFeedControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedFeedControllerCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedFeedControllerEvent()
    {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Refusing zero here means every constructed proxy carries a nonzero native handle
            // into later calls.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, so an explicit destroy()
            // followed by finalize() frees the native side once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerEvent\$CppProxy.hasSubscriptions()")
            // Precondition: destroy() has not run. Kotlin evaluates this check only when JVM
            // assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedFeedControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        // No Subscription comes back here, unlike subscribe(), so this call gives the caller no
        // handle to the registration.
        override fun subscribeUnmanaged(cb: DataRefreshedFeedControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedFeedControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFeedControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFeedControllerCallback?): Unit
    }
}
