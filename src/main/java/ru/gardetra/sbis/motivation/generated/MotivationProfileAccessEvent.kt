/*
 * Lets Kotlin code check for and register listeners on a native profile-access event, through an
 * abstract API implemented by CppProxy over a native handle. Each proxy call reports its signature
 * to Instrumentator.invokeSteps, asserts that destroy has not run, and forwards the handle, isRef
 * and callback to an external function. subscribe hands back a Subscription object, while
 * subscribeUnmanaged returns nothing, so the caller keeps no object for that registration. destroy
 * frees the native side at most once, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class MotivationProfileAccessEvent {

    class CppProxy : MotivationProfileAccessEvent {

        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is refused with a RuntimeException, so every later native call receives a
         * nonzero handle.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The atomic getAndSet lets only the first of several calls, including the one from
         * finalize, reach nativeDestroy.
         */
        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationProfileAccessEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())

            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * cb may be null and is passed through unchanged; the returned Subscription comes from
         * native code.
         */
        override fun subscribe(cb: MotivationProfileAccessCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationProfileAccessEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.MotivationProfileAccessCallback)")
            assert(!destroyed.get())

            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: MotivationProfileAccessCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: MotivationProfileAccessCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.MotivationProfileAccessEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.MotivationProfileAccessCallback)")
            assert(!destroyed.get())

            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: MotivationProfileAccessCallback?
        )
    }

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: MotivationProfileAccessCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: MotivationProfileAccessCallback?)
}
