/*
 * Declares subscription operations for a chiefs-refreshed event and implements them in CppProxy.
 * CppProxy forwards each call through JNI to a native object identified by nativeRef and isRef.
 * Each proxied call asserts the proxy is not yet destroyed before calling into native code. The
 * native object is released by destroy, called either explicitly or from finalize, and an atomic
 * flag makes that release run at most once.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ChiefsRefreshedEvent {
    abstract fun subscribe(cb: ChiefsRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ChiefsRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ChiefsRefreshedEvent() {
        /**
         * Set once by destroy and never reset; it guards against releasing the native object
         * twice.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy holds a non-zero
            // native reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object on garbage collection if destroy was never called, although
         * finalization timing is not guaranteed.
         */
        protected fun finalize() {
            destroy()
        }

        override fun subscribe(cb: ChiefsRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.ChiefsRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.employees.generated.ChiefsRefreshedCallback)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            // The Subscription comes back from native code; subscribeUnmanaged, by contrast,
            // returns nothing for the caller to hold.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ChiefsRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: ChiefsRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.ChiefsRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.ChiefsRefreshedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ChiefsRefreshedCallback?)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.ChiefsRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        fun destroy() {
            // getAndSet returns the previous value, so only the first of repeated or concurrent
            // calls sees false and calls nativeDestroy.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
