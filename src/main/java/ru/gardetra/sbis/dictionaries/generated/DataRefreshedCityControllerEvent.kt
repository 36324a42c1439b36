/*
 * Defines the event for city data refreshes, with a CppProxy that routes every operation to native
 * code. A caller builds a DataRefreshedCityControllerCallback subclass and passes it either to
 * subscribe, which returns a Subscription, or to subscribeUnmanaged, which returns nothing.
 * hasSubscriptions returns a Boolean computed on the native side. Each proxy method first hands
 * its qualified signature to Instrumentator.invokeSteps. It then calls the matching external
 * function with the handle, the isRef flag and the callback.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedCityControllerEvent {
    /**
     * The callback is nullable and goes to native code as given; there is no null check on this
     * side.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Construction fails with RuntimeException when the handle is zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Finalization by the garbage collector falls back to destroy, so nativeDestroy is reached
         * even if no caller ever invoked destroy.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // The atomic swap makes repeated or concurrent destroy calls reach nativeDestroy only
            // once.
            if (!destroyed.getAndSet(true))  {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun subscribe(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerCallback?
        )

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCityControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
