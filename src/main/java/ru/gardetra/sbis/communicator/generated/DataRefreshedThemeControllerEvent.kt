/*
 * Models an event subscription contract and its CppProxy implementation, which turns each call
 * into a native call carrying nativeRef and isRef. Each of the three event operations runs
 * Instrumentator.invokeSteps with its signature string first and only then reaches native code.
 * Instrumentation therefore precedes the native work in every case. The handle is checked for zero
 * once at construction and freed by destroy, which an atomic flag limits to one effective call.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedThemeControllerEvent {
    /**
     * The proxy asks native_hasSubscriptions on every call rather than caching an answer.
     */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedThemeControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedThemeControllerCallback?)

    class CppProxy : DataRefreshedThemeControllerEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // getAndSet on this flag in destroy is the single point that decides whether nativeDestroy
        // runs.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataRefreshedThemeControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedThemeControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Garbage-collector finalization lands in destroy, so the flag still prevents a double
        // release.
        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        // The Subscription returned here is what the public subscribe returns unchanged.
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedThemeControllerCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
