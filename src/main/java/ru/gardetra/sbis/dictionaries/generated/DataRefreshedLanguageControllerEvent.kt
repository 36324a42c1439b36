/*
 * Defines the event for language data refreshes, built like the city and country events: an
 * abstract API of subscribe, subscribeUnmanaged and hasSubscriptions, plus a CppProxy that carries
 * a native handle. Each proxy call first passes its fully qualified signature string to
 * Instrumentator.invokeSteps. It then invokes the external counterpart with nativeRef, isRef and
 * any callback. The handle must be nonzero when the proxy is created. It goes to nativeDestroy at
 * most once, from either an explicit destroy or finalize.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedLanguageControllerEvent {
    abstract fun subscribe(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedLanguageControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first caller sees false and
            // performs nativeDestroy.
            if (!destroyed.getAndSet(true))  {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun subscribe(cb: DataRefreshedLanguageControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedLanguageControllerCallback?
        ): Subscription

        /**
         * Follows the same forwarding pattern as subscribe, but the native function returns
         * nothing, so no Subscription is handed back.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedLanguageControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedLanguageControllerCallback?
        )

        /**
         * The Boolean is whatever native_hasSubscriptions returns; the proxy caches no state of
         * its own.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedLanguageControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
