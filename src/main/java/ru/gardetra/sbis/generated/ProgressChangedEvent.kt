/*
 * Lets Kotlin code subscribe to the native overall-progress notification and ask whether it has
 * listeners. CppProxy owns a native handle and rejects zero at construction. For each call, it
 * first makes an Instrumentator call with the method's signature and a liveness assert, then
 * passes the handle and isRef flag to an external function. Once destroy runs, the native object
 * is released and the proxy should not be called.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [Event] that notifies about overall progress changed events
 */
@Keep
public abstract class ProgressChangedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: ProgressChangedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: ProgressChangedCallback?): Unit

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : ProgressChangedEvent()  {
        /**
         * Nonzero for the life of the proxy; it is the only link to the native event object.
         */
        private val nativeRef: Long

        private val isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = ref
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy(): Unit {
                // The atomic swap lets exactly one caller reach nativeDestroy, however many times
                // destroy and finalize run.
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        public fun finalize(): Unit{
            destroy()
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ProgressChangedEvent\$CppProxy.hasSubscriptions()")
            // With JVM assertions enabled, a call after destroy fails here with an AssertionError.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: ProgressChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ProgressChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.generated.ProgressChangedCallback)")
            assert(!destroyed.get())
            // Keep the returned Subscription; it is the handle this API gives back for the new
            // listener.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, _isRef: Boolean, cb: ProgressChangedCallback?): Subscription

        public override fun subscribeUnmanaged(cb: ProgressChangedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.ProgressChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.generated.ProgressChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, _isRef: Boolean, cb: ProgressChangedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
