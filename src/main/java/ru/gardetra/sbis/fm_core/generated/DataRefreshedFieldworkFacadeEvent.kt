/*
 * Exposes a native event for fieldwork data refresh: callers can check whether subscribers exist,
 * subscribe with a callback and get a Subscription back, or subscribe without receiving one.
 * CppProxy forwards each call to an external function taking nativeRef, isRef and, for
 * subscriptions, the callback. Before forwarding, it calls Instrumentator.invokeSteps with the
 * method's qualified signature. Its handle is checked to be non-zero on construction and freed at
 * most once.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления данных заданий */
@Keep
abstract class DataRefreshedFieldworkFacadeEvent {

    /**
    * @return true, если событие уже имеет подписчиков.
    */
    abstract fun hasSubscriptions() : Boolean

    /**
    * Подписка на событие.
    * @param cb обработчик события
    * @return подписка на событие
    */
    abstract fun subscribe(cb: DataRefreshedFieldworkFacadeCallback?) : Subscription

    /**
    * Неуправляемая подписка на событие.
    * @param cb обработчик события
    */
    abstract fun subscribeUnmanaged(cb: DataRefreshedFieldworkFacadeCallback?) : Unit


    @Keep
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedFieldworkFacadeEvent() {
        private var destroyed = AtomicBoolean(false)

        /**
         * Constructing with a zero handle throws RuntimeException before any native call can
         * receive it.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Only the first call acts: getAndSet flips the flag and returns false, so later destroy
         * or finalize calls skip nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedFieldworkFacadeEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }

        /**
         * The nullable callback is passed to native code as is; the Subscription returned is the
         * one native code produces.
         */
        override fun subscribe(cb: DataRefreshedFieldworkFacadeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedFieldworkFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.DataRefreshedFieldworkFacadeCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }

        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets no object from this
         * call for the registration.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedFieldworkFacadeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.DataRefreshedFieldworkFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.DataRefreshedFieldworkFacadeCallback)")
            destroyed.get()
            return native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef : Long , _isRef : Boolean) : Boolean
        private external fun native_subscribe(_nativeRef : Long , _isRef : Boolean, cb : DataRefreshedFieldworkFacadeCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef : Long , _isRef : Boolean, cb : DataRefreshedFieldworkFacadeCallback?)
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }
}
