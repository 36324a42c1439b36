/*
 * Connects OnSetCurrentStatusCallback handlers, whose onEvent takes a success Boolean, to a native
 * event. The abstract class declares one query and two forms of subscription. CppProxy implements
 * each as Instrumentator.invokeSteps with its qualified signature, followed by an external call
 * carrying nativeRef, isRef and the callback. Native calls happen only after construction succeeds
 * with a non-zero handle. destroy, reached directly or from finalize, releases that handle once.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие, используемое для сигналлизации об установке текущего статуса. */
@Keep
abstract class OnSetCurrentStatusEvent {
    /**
     * Callers hold OnSetCurrentStatusEvent, and CppProxy supplies the native-backed version.
     */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnSetCurrentStatusCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSetCurrentStatusCallback?)

    class CppProxy : OnSetCurrentStatusEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Shared by destroy and finalize; once it is true, destroy returns without touching native
        // code.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // If destroy and finalize race, only the thread whose getAndSet reads false calls
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        // The result is computed natively on each call; nothing is cached here.
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: OnSetCurrentStatusCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Leaves the caller no Subscription object for this registration.
        override fun subscribeUnmanaged(cb: OnSetCurrentStatusCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.OnSetCurrentStatusCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetCurrentStatusCallback?
        ): Subscription

        // Same argument order as native_subscribe: handle, flag, then callback.
        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetCurrentStatusCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
