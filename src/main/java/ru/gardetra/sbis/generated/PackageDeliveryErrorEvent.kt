/*
 * Wraps the native package-delivery-error notification so Kotlin code can check for listeners and
 * add them. CppProxy forwards every call, with its native handle and isRef flag, to an external
 * function. Before forwarding, it reports the call's signature to Instrumentator and asserts that
 * the proxy is not destroyed. The destroyed flag is both checked by those calls and used to make
 * the native release happen once.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [Event] that notifies that delivery of a package failed with error
 */
@Keep
public abstract class PackageDeliveryErrorEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: PackageDeliveryErrorCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: PackageDeliveryErrorCallback?): Unit

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : PackageDeliveryErrorEvent()  {
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * Because this is an AtomicBoolean, a destroy from any thread and finalize agree on a
         * single release.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            this.isRef = ref
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy(): Unit {
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * If the owner never calls destroy, finalization still releases the handle, once, through
         * the same flag.
         */
        public fun finalize(): Unit{
            destroy()
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.PackageDeliveryErrorEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            // The answer comes entirely from native code; the proxy keeps no list of its own.
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: PackageDeliveryErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.PackageDeliveryErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.generated.PackageDeliveryErrorCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, _isRef: Boolean, cb: PackageDeliveryErrorCallback?): Subscription

        public override fun subscribeUnmanaged(cb: PackageDeliveryErrorCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.PackageDeliveryErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.generated.PackageDeliveryErrorCallback)")
            assert(!destroyed.get())
            // Nothing is returned, so this listener cannot be cancelled through a Subscription
            // from here.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, _isRef: Boolean, cb: PackageDeliveryErrorCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
