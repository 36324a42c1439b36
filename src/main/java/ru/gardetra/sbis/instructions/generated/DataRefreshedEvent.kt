/*
 * Declares the event that reports the end of a list refresh. Callers can check for subscribers,
 * subscribe with a DataRefreshedCallback and receive a Subscription, or subscribe without holding
 * one. CppProxy routes each operation to an external native function, always passing the handle
 * and isRef given at construction. Its destroy and finalize share one atomic flag, so
 * nativeDestroy is called no more than once per proxy.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие окончания обновления списков.
 */
@Keep
abstract class DataRefreshedEvent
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
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    /**
     * Подписаться на событие без необходимости хранить подписку.
     *
     * @param cb Подписчик на событие.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    // The handle is fixed at construction and passed as-is, together with isRef, to each native
    // call.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedEvent()
    {
        private var destroyed = AtomicBoolean(false)

        init
        {
            // Construction fails with RuntimeException when the handle is zero, so a usable proxy
            // never carries a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy()
        {
            // The atomic getAndSet lets exactly one caller see false and run nativeDestroy. Later
            // or racing calls see true and skip it.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Runs destroy when the object is finalized. Thanks to the flag, this does nothing after
        // an explicit destroy.
        fun finalize() { destroy() }

        override fun hasSubscriptions(): Boolean
        {
            // Before the native call, each method reports its own qualified signature to
            // Instrumentator.invokeSteps. A nullable callback is passed to the native side
            // unchanged.
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: DataRefreshedCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.instructions.generated.DataRefreshedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef,cb)
        }
        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean,cb: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?)
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.instructions.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.instructions.generated.DataRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef,cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean,cb: DataRefreshedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
