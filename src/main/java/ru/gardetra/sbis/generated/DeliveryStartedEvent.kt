/*
 * Gives Kotlin access to the native delivery-started notification. CppProxy keeps a nonzero native
 * handle, an isRef flag and a destroyed flag. Each public method calls Instrumentator with its
 * signature, asserts that the proxy is live, then delegates to an external function with the
 * handle and flag. destroy ends that lifetime and releases the native side once.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [Event] that notifies that package delivery has started
 */
@Keep
public abstract class DeliveryStartedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DeliveryStartedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DeliveryStartedCallback?): Unit

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : DeliveryStartedEvent()  {
        private val nativeRef: Long

        /**
         * Forwarded unchanged to every native call; nothing on the Kotlin side reads it.
         */
        private val isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = ref
            // Rejecting zero up front means every native call below receives a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy(): Unit {
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        public fun finalize(): Unit{
            destroy()
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.DeliveryStartedEvent\$CppProxy.hasSubscriptions()")
            // Guards against use after destroy, but only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DeliveryStartedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.DeliveryStartedEvent\$CppProxy.subscribe(ru.gardetra.sbis.generated.DeliveryStartedCallback)")
            assert(!destroyed.get())
            // The returned Subscription comes straight from native code; cb is passed as given,
            // null included.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, _isRef: Boolean, cb: DeliveryStartedCallback?): Subscription

        public override fun subscribeUnmanaged(cb: DeliveryStartedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.DeliveryStartedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.generated.DeliveryStartedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, _isRef: Boolean, cb: DeliveryStartedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
