package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных адресной книги.
 */
@Keep
abstract class DataRefreshedEvent {

    /**
     * Подписка на факт обновления данных адресной книги.
     *
     * @param cb Коллбек из linkage
     * @return Подписка
     */
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Подписка на факт обновления данных адресной книги.
     * Вызывающий код сам отвечает за сохранение подписки [DataRefreshedCallback].
     *
     * @param cb Коллбек из linkage
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    /**
     * Возвращает признак наличия подписки на событие. Если подписок на событие нет, то вызывать payload для него
     * не имеет смысла.
     *
     * @return признак наличия подписки на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Kotlin handle for a native event object; every call forwards nativeRef and the ownership
     * flag to the native side.
     */
    class CppProxy(nativeRef: Long, shouldDeleteNativeObject: Boolean) : DataRefreshedEvent() {

        private val nativeRef: Long = nativeRef
        private val shouldDeleteNativeObject: Boolean = shouldDeleteNativeObject
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected here, so no method ever passes a zero pointer to native
            // code.
            if (nativeRef == 0L) {
		        throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even when destroy() is called
            // explicitly, from several threads, and again from finalize().
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, shouldDeleteNativeObject)
            }
        }

        /**
         * Runs on garbage collection as a fallback when destroy() was never called; after
         * destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.employees.generated.DataRefreshedCallback)")
            destroyed.get()

            return native_subscribe(nativeRef, shouldDeleteNativeObject, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _shouldDeleteNativeObject: Boolean, cb: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.DataRefreshedCallback)")
            destroyed.get()

            native_subscribeUnmanaged(nativeRef, shouldDeleteNativeObject, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _shouldDeleteNativeObject: Boolean, cb: DataRefreshedCallback?)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()

            return native_hasSubscriptions(nativeRef, shouldDeleteNativeObject)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _shouldDeleteNativeObject: Boolean): Boolean

        /**
         * Takes the same shouldDeleteNativeObject flag that was given to the constructor.
         */
        private external fun nativeDestroy(nativeRef: Long, shouldDeleteNativeObject: Boolean)
    }
}
