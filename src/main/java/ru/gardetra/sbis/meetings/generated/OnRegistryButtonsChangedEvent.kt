/*
 * Offers Kotlin access to a native event whose listeners are OnRegistryButtonsChangedCallback
 * instances. Callers use the abstract methods. CppProxy satisfies them by first reporting the
 * method signature to Instrumentator and then calling a private external function with its native
 * handle, the isRef flag and any callback. A proxy cannot exist with a zero handle. Its destroy,
 * which finalize also calls, frees native memory at most once under an atomic flag.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLS.UndocumentedPublicClass", "KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnRegistryButtonsChangedEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnRegistryButtonsChangedCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnRegistryButtonsChangedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnRegistryButtonsChangedEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails here with a RuntimeException, before the object can be used.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The local destroyed holds the flag's previous value. It is true if an earlier call
            // has already released the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            // Lets garbage collection release the native handle of a proxy nobody destroyed. The
            // flag turns this into no work after an explicit destroy.
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnRegistryButtonsChangedEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            // The answer comes entirely from the native object behind nativeRef.
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnRegistryButtonsChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnRegistryButtonsChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnRegistryButtonsChangedCallback)");
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnRegistryButtonsChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnRegistryButtonsChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnRegistryButtonsChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnRegistryButtonsChangedCallback)");
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnRegistryButtonsChangedCallback?)
        // destroy is the only caller, and the flag in destroy limits it to one call per proxy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
