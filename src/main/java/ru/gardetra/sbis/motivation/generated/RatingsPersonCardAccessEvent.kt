/*
 * Exposes a native event with no payload through RatingsPersonCardAccessEvent, whose only
 * implementation here is CppProxy wrapping a native handle. Every public call hands Instrumentator
 * a string naming the method, asserts the proxy is still alive, then passes the handle, the isRef
 * flag and the callback to an external function of the same name. subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing, so only the first gives the caller a
 * handle on the new subscription. destroy, called directly or by finalize, must come after the
 * last such call.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RatingsPersonCardAccessEvent() {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: RatingsPersonCardAccessCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RatingsPersonCardAccessCallback?)

    class CppProxy(nativeRef: Long, private val isRef: Boolean) :
        RatingsPersonCardAccessEvent() {
        private var nativeRef: Long = 0

        init {
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        // Shared by destroy and every forwarding method; once true it stays true.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag from false calls nativeDestroy, so repeated or
            // concurrent destroy and finalize free the handle once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        override fun subscribe(cb: RatingsPersonCardAccessCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: RatingsPersonCardAccessCallback?,
        ): Subscription

        override fun subscribeUnmanaged(cb: RatingsPersonCardAccessCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.RatingsPersonCardAccessCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: RatingsPersonCardAccessCallback?,
        )
    }
}
