/*
 * Bridges a native refresh event for DataRefreshedRatingControllerCallback listeners. Code holding
 * the abstract type can test for subscribers, subscribe and keep the returned Subscription, or
 * subscribe without a handle. CppProxy performs each operation in native code by passing its
 * handle pair and checks in each method that it has not been destroyed. It frees the native object
 * once through destroy() or, failing that, finalize().
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedRatingControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedRatingControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedRatingControllerCallback?)

    // The handle pair given here identifies the native object for the whole life of the proxy,
    // since neither field is reassigned.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedRatingControllerEvent()
    {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // Runs once: destroyed is swapped to true before this call, so later destroy() or
            // finalize() calls skip it.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        // The JVM calls this on collection, so a proxy dropped without destroy() still frees its
        // native object.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedRatingControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback)")
            // Use after destroy() is a caller error, and it is caught here only when JVM
            // assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedRatingControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedRatingControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRatingControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRatingControllerCallback?): Unit
    }
}
