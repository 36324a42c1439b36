/*
 * Routes OnNetworkStateChangedCallback subscriptions to a native event object. The abstract class
 * defines the check and the two kinds of subscription. CppProxy wraps the native handle, forwards
 * each operation along with the handle and isRef to an external function, and returns whatever
 * that function produces. A non-zero handle is required when the proxy is created. Its release
 * happens once, through the first destroy call, whether that comes explicitly or from
 * finalization.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnNetworkStateChangedEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnNetworkStateChangedCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnNetworkStateChangedCallback?)

    /**
     * The proxy is the Kotlin face of one native object. Both constructor values travel into every
     * native call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnNetworkStateChangedEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A RuntimeException here stops creation of a proxy around a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // getAndSet returns the old value: false on the first call, which frees the handle,
            // and true on every later call, which skips nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // Instrumentator receives the method's full signature before the native query runs.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnNetworkStateChangedEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnNetworkStateChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnNetworkStateChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnNetworkStateChangedCallback)");
            destroyed.get()
            // The native function creates the Subscription that stands for this listener and
            // returns it to the caller.
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnNetworkStateChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnNetworkStateChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnNetworkStateChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnNetworkStateChangedCallback)");
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        // Like native_subscribe, but nothing is returned, so the caller keeps no handle on this
        // registration.
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnNetworkStateChangedCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
