package ru.gardetra.sbis.piv_document.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обработки ошибки.
 */
abstract class DataErrorEvent {

    /**
     * Подписка на событие.
     * @param callback Колбек.
     * @return Подписка на события. Отписка осуществляется удалением данного объекта. Если он уничтожается сборщиком
     * мусора, то подписка удаляется.
     */
    public abstract fun subscribe(callback: DataErrorCallback?): Subscription

    /**
     * Некошерная подписка на событие.
     * @param callback Колбек.
     */
    public abstract fun subscribeUnmanaged(callback: DataErrorCallback?)

    /**
     * Проверяет наличие подписок на событие.
     * @return Возвращает true, если на событие есть хотя бы одна подписка.
     */
    public abstract fun hasSubscriptions(): Boolean

    public companion object

    class CppProxy constructor(
        private var nativeRef: Long
    ) : DataErrorEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle refers to no native object, so the proxy refuses it rather than pass
            // it to every later native call.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        public fun destroy() {
            // getAndSet makes destroy idempotent across threads: only the first caller, explicit
            // or the finalizer, frees the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Frees the native object when the proxy is collected without an explicit destroy call.
         */
        fun finalize() {
            destroy()
        }

        public override fun subscribe(callback: DataErrorCallback?): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) {
            }
            return native_subscribe(this.nativeRef, callback)
        }

        public override fun subscribeUnmanaged(callback: DataErrorCallback?) {
            assert(!destroyed.get()) {
            }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }

        public override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) {
            }
            return native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_subscribe(nativeRef: Long, callback: DataErrorCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: DataErrorCallback?)

        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
    }
}
