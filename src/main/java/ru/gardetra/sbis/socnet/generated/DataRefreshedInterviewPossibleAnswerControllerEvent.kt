/*
 * Wraps a native refresh event for DataRefreshedInterviewPossibleAnswerControllerCallback
 * subscribers behind an abstract contract of three calls: a check for existing subscriptions, a
 * subscription that yields a Subscription, and one that yields nothing. The CppProxy subclass
 * holds the native handle, rejects a zero value at construction and delegates each call to an
 * external JNI function. destroy() releases the handle once, and the finalizer calls it as a
 * fallback.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedInterviewPossibleAnswerControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedInterviewPossibleAnswerControllerEvent()
    {

        // Starts false and becomes true only inside destroy(); every forwarding method checks it
        // before touching native code.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // A second or concurrent destroy() sees true from getAndSet and skips the native
            // release.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewPossibleAnswerControllerEvent\$CppProxy.hasSubscriptions()")
            // Instrumentation runs before this guard, so it still happens on a destroyed proxy.
            // The guard itself is active only with JVM assertions on.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewPossibleAnswerControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewPossibleAnswerControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            // The callback, possibly null, is passed through unchanged, and the Subscription
            // returned is whatever the native side produces.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewPossibleAnswerControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewPossibleAnswerControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedInterviewPossibleAnswerControllerCallback?): Unit
    }
}
