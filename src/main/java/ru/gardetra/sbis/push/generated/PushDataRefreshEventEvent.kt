/*
 * Gives Kotlin code a handle to a native push data-refresh signal. Callers can check whether
 * anyone is subscribed, or subscribe with a callback and get a Subscription back. They can also
 * subscribe with no way to unsubscribe. CppProxy implements all three by naming the call to
 * Instrumentator.invokeSteps and then forwarding it to an external function with nativeRef and
 * isRef. destroy() frees the native object at most once through an atomic flag, and finalize()
 * repeats it as a fallback.
 */
package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PushDataRefreshEventEvent {
    /**
     * In CppProxy, native_hasSubscriptions answers this afresh on each call.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на оповещение    *
     *
     * @param cb функция для вызова при срабатывании сигнала
     *
     * @return сабскрипшн на слот    */
    abstract fun subscribe(cb: PushDataRefreshEventCallback?): Subscription

    /**
     * Подписаться на сигнал без возможности отписаться.
     * Используется в ядре для подписки на платформенные сигналы.    *
     *
     * @param cb функция для вызова при срабатывании сигнала
     */
    abstract fun subscribeUnmanaged(cb: PushDataRefreshEventCallback?)

    class CppProxy constructor(private var nativeRef: Long, private var isRef: Boolean) :
            PushDataRefreshEventEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero nativeRef with a RuntimeException before any native call can use it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushDataRefreshEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: PushDataRefreshEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushDataRefreshEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.push.generated.PushDataRefreshEventCallback)")
            destroyed.get()
            // The nullable callback goes to native code unchanged, and the returned Subscription
            // comes straight from native_subscribe.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: PushDataRefreshEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.push.generated.PushDataRefreshEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.push.generated.PushDataRefreshEventCallback)")
            destroyed.get()
            // Nothing is returned, so the caller keeps no handle with which to end this
            // subscription.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        fun destroy() {
            // getAndSet(true) lets only the first caller reach nativeDestroy, even when destroy()
            // and finalize() race.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // Runs when the JVM finalizes the proxy, freeing the native object if destroy() was never
        // called.
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PushDataRefreshEventCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: PushDataRefreshEventCallback?
        )
    }
}
