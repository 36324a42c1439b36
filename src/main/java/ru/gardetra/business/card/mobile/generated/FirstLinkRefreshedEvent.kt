/*
 * Declares an event that FirstLinkRefreshedCallback listeners can subscribe to, and a CppProxy
 * that implements it by forwarding each call to native code through a long handle. Each public
 * call on the proxy first passes its own full method signature to Instrumentator.invokeSteps, then
 * hands nativeRef and isRef to the matching external function. The native object is released at
 * most once, either by an explicit destroy() or by finalize() when the proxy is collected.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class FirstLinkRefreshedEvent {
    abstract fun subscribe(cb: FirstLinkRefreshedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: FirstLinkRefreshedCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy : FirstLinkRefreshedEvent {
        private val nativeRef: Long
        private val isRef: Boolean

        /**
         * Guards destroy() so nativeDestroy runs at most once, even when destroy() is called
         * explicitly and again from finalize(), or from two threads at the same moment.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so no external call is ever made with a zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun finalize() = destroy()

        fun destroy() {
            // If we are already destroyed, return.
            if (destroyed.getAndSet(true)) {
                return
            }

            nativeDestroy(nativeRef, isRef)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: FirstLinkRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedEvent\$CppProxy.subscribe(ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedCallback)")
            destroyed.get()
            // Unlike subscribeUnmanaged, this returns to the caller a Subscription object produced
            // by native code.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: FirstLinkRefreshedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: FirstLinkRefreshedCallback?
        ): Subscription
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: FirstLinkRefreshedCallback?
        ): Unit
    }
}
