/*
 * Defines the subscription interface for the action-completion event, plus a CppProxy that
 * forwards each call to native code through a handle. Every proxy method passes nativeRef to its
 * matching external function. destroy releases the native object once, guarded by an atomic flag,
 * and finalize calls destroy so that a proxy collected without an explicit destroy can still
 * release it.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие завершения действия с событием
 */
public abstract class EventActionCompleteEvent  {
    /**
     * Подписка на событие
     * @param callback Обратный вызов для события
     * @return Подписка
     */
    public abstract fun subscribe(callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?): Subscription

    /**
     * Подписка на событие без возврата объекта подписки
     * @param callback Обратный вызов для события
     */
    public abstract fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?)

    /**
     * Возвращает true, если есть хотя бы одна подписка на событие
     * @return true при наличии подписчика
     */
    public abstract fun hasSubscriptions(): Boolean


    public companion object {
    }
    /**
     * Wraps a handle to a native object; the handle is fixed for the proxy's lifetime.
     */
    public class CppProxy(private val nativeRef: Long) : EventActionCompleteEvent()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no native function receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Returns the Subscription object produced on the native side. subscribeUnmanaged
         * registers a callback in the same way but returns nothing for the caller to hold.
         */
        override public fun subscribe(callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?): Subscription {
            this.destroyed.get()
            return native_subscribe(this.nativeRef, callback)
        }
        private external fun native_subscribe(_nativeRef: Long, callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?): Subscription

        override public fun subscribeUnmanaged(callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?) {
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: ru.gardetra.sbis.calendar.generated.EventActionCompleteCallback?)

        override public fun hasSubscriptions(): Boolean {
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun nativeDestroy(_nativeRef: Long)

        /**
         * getAndSet lets only the first caller release the native object, even if destroy and
         * finalize run at the same time or destroy is called repeatedly. Every later call does
         * nothing.
         */
        public fun destroy() {
            if (!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Called by the garbage collector when it finalizes the proxy. It does nothing if destroy
         * has already run.
         */
        public fun finalize() {
            destroy()
        }
    }
}
