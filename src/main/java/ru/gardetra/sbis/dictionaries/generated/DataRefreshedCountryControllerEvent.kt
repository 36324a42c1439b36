/*
 * Lets callers register DataRefreshedCountryControllerCallback listeners with native code;
 * CountryController.dataRefreshed returns an instance of this type. subscribe yields a
 * Subscription, subscribeUnmanaged registers without returning anything, and hasSubscriptions
 * returns a Boolean computed natively. The CppProxy subclass holds a nonzero native handle. It
 * reports each call to Instrumentator.invokeSteps with the method signature, then forwards it with
 * that handle and the isRef flag, and calls nativeDestroy at most once.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedCountryControllerEvent {
    abstract fun subscribe(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * nativeRef is never reassigned in this class, and isRef is forwarded unchanged to every
     * native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedCountryControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs during garbage collector finalization and reuses destroy, so the handle goes
         * through the same once-only release path.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))  {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * cb may be null and is forwarded unchanged; the returned Subscription comes straight from
         * native_subscribe.
         */
        override fun subscribe(cb: DataRefreshedCountryControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedCountryControllerCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCountryControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedCountryControllerCallback?
        )

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.dictionaries.generated.DataRefreshedCountryControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
