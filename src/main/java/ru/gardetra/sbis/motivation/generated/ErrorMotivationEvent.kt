/*
 * Exposes the service-level error event to ErrorMotivationCallback subscribers. CppProxy backs it
 * with a native object, sending each call and its nativeRef to external functions. Calls are valid
 * between construction with a nonzero handle and destroy.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ErrorMotivationEvent {

    abstract fun subscribe(callback: ErrorMotivationCallback?): Subscription
    /**
     * Быстрая проверка наличия подписок
     * По умолчанию на событии всегда есть подписки
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Обратить внимание! Вы должны самостоятельно позаботиться об отмене подписки!
     * Используйте другие методы, если вам нужно смоделировать владение
     */
    abstract fun subscribeUnmanaged(callback: ErrorMotivationCallback?)

    class CppProxy: ErrorMotivationEvent
    {
        // Set once by destroy and checked by assertions in every forwarding method; it never
        // resets.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var nativeRef: Long

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun subscribe(callback: ErrorMotivationCallback?): Subscription {
            // Guards against use after destroy only when the JVM runs with assertions enabled.
            assert(!destroyed.get())
            return native_subscribe(nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribeUnmanaged(callback: ErrorMotivationCallback?) {
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, callback)
        }

        external private fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // Only the caller that changes the flag from false to true frees the native object, so
            // explicit destroy and finalize never free it twice.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }
        // Lets garbage collection release a proxy that was never destroyed explicitly.
        fun finalize() {
            destroy()
        }

        external private fun native_subscribe(_nativeRef: Long, callback: ErrorMotivationCallback?): Subscription

        external private fun native_hasSubscriptions(_nativeRef: Long): Boolean

        external private fun native_subscribeUnmanaged(_nativeRef: Long, callback: ErrorMotivationCallback?)
}

    companion object {
    }
}

/**
 * Событие об ошибке
 */
