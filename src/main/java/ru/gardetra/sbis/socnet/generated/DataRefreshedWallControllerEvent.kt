/*
 * Gives Kotlin access to a native refresh event whose listeners implement
 * DataRefreshedWallControllerCallback. Three abstract operations cover checking for subscribers
 * and adding a listener with or without a returned Subscription. CppProxy owns one native handle
 * and delegates every operation to JNI along with nativeRef and isRef. It releases the handle
 * exactly once through destroy() and must not be called after that.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedWallControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedWallControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedWallControllerCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedWallControllerEvent()
    {

        // Shared by destroy() and the three forwarding methods; it only ever changes from false to
        // true.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Any zero nativeRef throws here, before the object can be used.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // Only the caller that flips destroyed from false to true reaches here, so the native
            // release cannot repeat.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerEvent\$CppProxy.hasSubscriptions()")
            // With JVM assertions disabled this line checks nothing, so the caller must ensure
            // destroy() has not run.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedWallControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        // Returns Unit, so no Subscription is produced for this registration, unlike subscribe().
        override fun subscribeUnmanaged(cb: DataRefreshedWallControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedWallControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedWallControllerCallback?): Unit
    }
}
