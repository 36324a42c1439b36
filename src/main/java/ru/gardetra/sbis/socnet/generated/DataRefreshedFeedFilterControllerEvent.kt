/*
 * Declares a refresh event whose subscribers are DataRefreshedFeedFilterControllerCallback
 * instances. hasSubscriptions() reports whether any exist, subscribe() registers one and returns a
 * Subscription, and subscribeUnmanaged() registers one without returning anything. CppProxy backs
 * the contract with a native handle and hands nativeRef and isRef to a JNI function in every
 * method. The handle is released once, and the proxy must not be used afterwards.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedFeedFilterControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedFeedFilterControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedFeedFilterControllerCallback?)

    // nativeRef and isRef are never reassigned in this class and always travel together into
    // native calls, including nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedFeedFilterControllerEvent()
    {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // The atomic flip guarantees a single nativeDestroy call even when destroy() and
            // finalize() race on different threads.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        // Declared without override, this still acts as the JVM finalizer, so a proxy that was
        // never destroyed is released when collected.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerEvent\$CppProxy.hasSubscriptions()")
            // Callers must not reach this after destroy(); the guard only fires when JVM
            // assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedFeedFilterControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedFeedFilterControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedFeedFilterControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFeedFilterControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedFeedFilterControllerCallback?): Unit
    }
}
