package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс генератора события
@link OnCallMeLinkChangeEvent
 */
@Keep
abstract class OnCallMeLinkChangeEvent {

    /**
     * Метод проверки наличия подписки на событие
     *
     * @return признак наличия подписок
     *
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Метод для подписки на событие с указанием колбека.
     * Пример:
     * subscribe([](const OnCallMeLinkChangeEvent& agend) {...}) ->manageBy(this);
     *
     * @param cb
    колбек события
     *
     * @return Базовая реализация @link Subscription (Подписка). Возвращается сразу - предполагает "управляемое" хранение возвращаемого значения - для автоматической деактивации убивается объект @link Subscription (Подписка)
     */
    abstract fun subscribe(cb: OnCallMeLinkChangeCallback?): Subscription

    /**
     * Метод для неуправляемой подписки на событие с указанием колбека.
     * Пример:
     * subscribe([](const OnCallMeLinkChangeEvent& agend) {...});
     *
     * @param cb
    колбек события
     *
     */
    abstract fun subscribeUnmanaged(cb: OnCallMeLinkChangeCallback?)
    /**
     * Forwards each call to a native event object held by handle; the handle and isRef go with
     * every native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : OnCallMeLinkChangeEvent(){

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, so an explicit destroy
            // followed by finalize frees the native object once.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        // Called by the garbage collector; releases the native object when destroy was never
        // called explicitly.
        fun finalize() {
            this.destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The instrumentation hook runs before the native call, keyed by this method's full
            // signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangeEvent${'$'}CppProxy.hasSubscriptions()")
            destroyed.get()
            val ret=native_hasSubscriptions(nativeRef, isRef)
            return ret
        }

        // cb is handed to native code unchecked, null included.
        override fun subscribe(cb: OnCallMeLinkChangeCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangeEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangeCallback)")
            destroyed.get()
            val ret=native_subscribe(nativeRef, isRef, cb)
            return ret
        }

        // Nothing is returned, so the caller holds no handle to end this subscription.
        override fun subscribeUnmanaged(cb: OnCallMeLinkChangeCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangeEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangeCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCallMeLinkChangeCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCallMeLinkChangeCallback?)
    }
}
