/*
 * Defines a refresh event that callbacks can subscribe to. CppProxy implements it by passing each
 * call, with its stored native reference, to external native functions. A proxy is built from a
 * non-zero reference and serves calls until it is destroyed. destroy and finalize share one atomic
 * flag, so only the first of them to run calls nativeDestroy.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления
 */
abstract class TypeRefreshedEvent {
    /**
     * Проверяет, есть ли подписки на это событие
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на это событие.
     * \return Подписка.
     */
    abstract fun subscribe(callback: TypeRefreshedCallback?): Subscription

    /**
     * Подписаться на это событие без получения подписки.
     */
    abstract fun subscribeUnmanaged(callback: TypeRefreshedCallback?)

    companion object

    class CppProxy(
        private val nativeRef: Long
    ) : TypeRefreshedEvent() {
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero reference is rejected at once, so every instance holds a non-zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the old value, so repeated or concurrent calls, including the one
            // from finalize, release the native object at most once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            // This check against use after destroy runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef)
        }
        override fun subscribe(callback: TypeRefreshedCallback?): Subscription {
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, callback)
        }
        override fun subscribeUnmanaged(callback: TypeRefreshedCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean
        private external fun native_subscribe(nativeRef: Long, callback: TypeRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, callback: TypeRefreshedCallback?)
    }
}
