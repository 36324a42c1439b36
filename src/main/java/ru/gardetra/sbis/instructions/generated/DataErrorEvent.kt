/*
 * Declares the contract for the list-loading error event: check whether there are subscribers,
 * subscribe and get back a Subscription, or subscribe without keeping one. CppProxy implements
 * each of these by forwarding to a matching external native method, keyed by a native handle.
 * destroy calls nativeDestroy on that handle at most once, whether destroy is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие возникновения ошибок при загрузке списков.
 */
@Keep
abstract class DataErrorEvent
{
    /**
     * Узнать, есть ли подписчики на событие.
     *
     * @return Флаг наличия подписчиков на событие.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие.
     *
     * @param cb Подписчик на событие.
     *
     * @return Подписка на событие.
     */
    abstract fun subscribe(cb: DataErrorCallback?): Subscription

    /**
     * Подписаться на событие без необходимости хранить подписку.
     *
     * @param cb Подписчик на событие.
     */
    abstract fun subscribeUnmanaged(cb: DataErrorCallback?)

    // Holds a native handle and an isRef flag, both passed unchanged to every native call,
    // including nativeDestroy.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataErrorEvent()
    {
        private var destroyed = AtomicBoolean(false)

        init
        {
            // A zero handle is rejected at construction, so every proxy instance holds a nonzero
            // one.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // getAndSet flips the flag atomically, so only the first of several repeated or
            // concurrent destroy calls reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Covers the case where destroy was never called explicitly. If it was, this second call
        // does nothing because the flag is already set.
        fun finalize() { destroy() }

        override fun hasSubscriptions(): Boolean
        {
            // Each proxy method first calls Instrumentator.invokeSteps with its own qualified
            // signature string, then delegates to the native method.
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataErrorEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: DataErrorCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.instructions.generated.DataErrorCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef,cb)
        }
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean,cb: DataErrorCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataErrorCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.instructions.generated.DataErrorCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef,cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean,cb: DataErrorCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
