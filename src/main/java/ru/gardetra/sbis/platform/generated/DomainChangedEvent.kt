/*
 * Wraps a native event object so Kotlin code can ask whether it has subscribers and register
 * DomainChangedCallback listeners. CppProxy holds the native handle and forwards each abstract
 * method to a matching external function, passing the handle and the isRef flag along unchanged.
 * The handle is released through nativeDestroy at most once, either by an explicit destroy() call
 * or by finalize() when the proxy is collected.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DomainChangedEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DomainChangedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DomainChangedCallback?)


    /**
     * Construction throws RuntimeException when nativeRef is 0, so every proxy that exists holds a
     * nonzero handle.
     */
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : DomainChangedEvent() {

        // Set to true by the first destroy(); because getAndSet reads and writes in one step,
        // destroy() and finalize() racing still call nativeDestroy only once.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
// Passes this method's full signature string to Instrumentator before the native call.
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainChangedEvent\$CppProxy.hasSubscriptions()")
destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef);

        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        // Returns a Subscription object, whereas subscribeUnmanaged below returns nothing, so that
        // call gives the caller no object for the registration.
        override fun subscribe(cb: DomainChangedCallback?): Subscription {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.platform.generated.DomainChangedCallback)")
destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb);

        }

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DomainChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DomainChangedCallback?) {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.platform.generated.DomainChangedCallback)")
destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb);

        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DomainChangedCallback?)

        
        // The JVM may call this when the proxy is unreachable; after an explicit destroy() it does
        // nothing, since the flag is already set.
        fun finalize()
        {
            destroy()
        }
    }


}
