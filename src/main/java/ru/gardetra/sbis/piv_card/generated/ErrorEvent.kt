/*
 * Declares an error event that callbacks subscribe to, with a CppProxy implementation that
 * forwards each call through JNI to a native object identified by nativeRef and isRef. Each proxy
 * method first passes its signature string to Instrumentator.invokeSteps and then calls the
 * matching external function with the handle. destroy releases the native object at most once, and
 * finalize calls destroy so the native side is released even if no caller does.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ErrorEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: ErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ErrorCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ErrorEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so native calls only ever receive a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call, even under
            // concurrency, sees false and runs nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef,this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long,isRef : Boolean)

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.ErrorEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef,this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long,_isRef : Boolean): Boolean

        override fun subscribe(cb: ErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.ErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.ErrorCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef,this.isRef,cb)
        }
        private external fun native_subscribe(_nativeRef: Long,_isRef : Boolean,cb: ErrorCallback?): Subscription

        // Unlike subscribe, this hands the callback to the native side without returning a
        // Subscription.
        override fun subscribeUnmanaged(cb: ErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.ErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.ErrorCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef,this.isRef,cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long,_isRef : Boolean,cb: ErrorCallback?)
    }
}
