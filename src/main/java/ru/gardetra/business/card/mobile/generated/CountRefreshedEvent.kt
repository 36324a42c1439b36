/*
 * Defines a subscribable event whose listeners are CountRefreshedCallback objects, and a CppProxy
 * that forwards each operation to native code using the stored nativeRef and isRef. subscribe
 * returns a Subscription while subscribeUnmanaged returns nothing, so only subscribe gives the
 * caller an object tied to the registration. Each proxy call runs Instrumentator.invokeSteps,
 * asserts the proxy is live, then calls its external counterpart. destroy or finalize releases the
 * native object at most once through the atomic destroyed flag.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class CountRefreshedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: CountRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: CountRefreshedCallback?)

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : CountRefreshedEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle, so the forwarding calls below never pass 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Releases the native event when the proxy is collected without an explicit destroy.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Only the caller that swaps false to true runs nativeDestroy, so release happens once
            // even under races.
            val _destroyed = destroyed.getAndSet(true)
            if (!_destroyed)
                this.nativeDestroy(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        override fun hasSubscriptions(): Boolean {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CountRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Enforced only when assertions are enabled; the proxy must not be used after destroy.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: CountRefreshedCallback?
        ): Subscription

        // The returned Subscription comes straight from native code; the callback may be null by
        // type.
        override fun subscribe(cb: CountRefreshedCallback?): Subscription {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CountRefreshedEvent\$CppProxy.subscribe(ru.gardetra.business.card.mobile.generated.CountRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: CountRefreshedCallback?
        )

        // Unlike subscribe, nothing is returned, so the caller holds no Subscription for this
        // registration.
        override fun subscribeUnmanaged(cb: CountRefreshedCallback?) {
            val __tmrss = Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.CountRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.business.card.mobile.generated.CountRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
    }

}
