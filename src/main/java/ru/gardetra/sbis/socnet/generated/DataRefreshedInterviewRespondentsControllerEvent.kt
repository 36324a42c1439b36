/*
 * Provides subscription management for a native refresh event carrying
 * DataRefreshedInterviewRespondentsControllerCallback listeners. The abstract class fixes three
 * operations, and CppProxy implements them by forwarding its stored nativeRef and isRef to
 * external JNI functions. It adds nothing beyond an instrumentation hook and a destroyed-state
 * assertion. Lifecycle order is: construct with a nonzero handle, make calls, then call destroy()
 * once; finalize() covers proxies never destroyed explicitly.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedInterviewRespondentsControllerEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedInterviewRespondentsControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedInterviewRespondentsControllerCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedInterviewRespondentsControllerEvent()
    {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails with RuntimeException on a zero handle, so no proxy ever exists
            // with nativeRef equal to 0.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        fun destroy() {
            // Reached only by the first destroy(); the flag's atomic swap keeps repeated or
            // parallel calls from releasing twice.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewRespondentsControllerEvent\$CppProxy.hasSubscriptions()")
            // This guard holds only when JVM assertions are enabled; otherwise the destroyed flag
            // is not consulted here.
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedInterviewRespondentsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewRespondentsControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewRespondentsControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        // Registers cb without giving back a Subscription, which is the only visible difference
        // from subscribe().
        override fun subscribeUnmanaged(cb: DataRefreshedInterviewRespondentsControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewRespondentsControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.socnet.generated.DataRefreshedInterviewRespondentsControllerCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" };
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedInterviewRespondentsControllerCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedInterviewRespondentsControllerCallback?): Unit
    }
}
