/*
 * Lets code subscribe to a native event whose callbacks, SalaryAccessCallback, take no arguments.
 * CppProxy owns a nonzero native handle and the isRef flag, both fixed at construction and passed
 * unchanged to every external call. Each method reports its signature string to Instrumentator,
 * asserts that destroy has not run, then delegates to native code. The destroyed flag links
 * destroy, finalize and the forwarding methods, so the handle is freed once and later calls trip
 * the assertion when assertions are enabled.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SalaryAccessEvent() {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: SalaryAccessCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SalaryAccessCallback?)

    class CppProxy(nativeRef: Long, private val isRef: Boolean) : SalaryAccessEvent() {
        private var nativeRef: Long = 0

        // Assigned before the second init block checks it against zero; moving this below that
        // block would make the check see 0 and always throw.
        init {
            this.nativeRef = nativeRef
        }

        // Runs destroy when the object is collected, so a proxy never destroyed explicitly is
        // still released.
        fun finalize() {
            destroy()
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryAccessEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        override fun subscribe(cb: SalaryAccessCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryAccessEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.SalaryAccessCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: SalaryAccessCallback?,
        ): Subscription

        // Unlike subscribe, gives back no Subscription.
        override fun subscribeUnmanaged(cb: SalaryAccessCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryAccessEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.SalaryAccessCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: SalaryAccessCallback?,
        )
    }
}
