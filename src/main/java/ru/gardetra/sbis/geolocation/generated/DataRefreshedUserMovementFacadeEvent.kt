/*
 * Declares the refresh notification for UserMovementFacade as an abstract subscription API, and
 * implements it in CppProxy around a native handle. Each overridden method first passes its own
 * signature string to Instrumentator.invokeSteps, then forwards nativeRef, isRef and any callback
 * to a matching external function. The handle stays usable until destroy, called directly or from
 * finalize, hands it to nativeDestroy, which happens at most once.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Нотификация изменения данных [UserMovementFacade].
 */
@Keep
abstract class DataRefreshedUserMovementFacadeEvent {
    /**
     * Проверка наличия подписки на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на события слушателя.
     */
    abstract fun subscribe(cb: DataRefreshedUserMovementFacadeCallback?): Subscription

    /**
     * Подписка получателя на события слушателя.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedUserMovementFacadeCallback?)

    /**
     * The constructor throws RuntimeException for a zero nativeRef, so every proxy that gets built
     * holds a non-zero handle for the external calls below.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedUserMovementFacadeEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            destroyed = AtomicBoolean(false)
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet sets the flag and returns the old value in one atomic step. If destroy
            // runs twice, or races with finalize, only the first caller reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserMovementFacadeEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        // subscribe returns the Subscription that native code creates. subscribeUnmanaged below
        // takes the same nullable callback but gives nothing back to the caller.
        override fun subscribe(cb: DataRefreshedUserMovementFacadeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserMovementFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataRefreshedUserMovementFacadeCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedUserMovementFacadeCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedUserMovementFacadeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedUserMovementFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataRefreshedUserMovementFacadeCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedUserMovementFacadeCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
