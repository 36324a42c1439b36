/*
 * Connects OnChangeIdCallback listeners to an event that lives in native code. Callers work
 * through the abstract class, while CppProxy owns a native handle and turns each method into an
 * external call that takes the handle and the isRef flag. Build the proxy only with a non-zero
 * handle, and call destroy, or let finalization call it, to release the handle. Later destroy
 * calls do nothing.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnChangeIdEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnChangeIdCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnChangeIdCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnChangeIdEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // Construction fails on a zero handle instead of passing it to native code later.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        // Finalization calls destroy, so a proxy that was never destroyed explicitly still
        // releases its handle. The atomic flag keeps the handle from being freed a second time.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnChangeIdEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnChangeIdCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnChangeIdEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnChangeIdCallback)");
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnChangeIdCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnChangeIdCallback?) {
            // Each override first reports its own fully qualified signature to Instrumentator and
            // then forwards to native code. The literal is not updated by renames and has to be
            // edited together with the signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnChangeIdEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnChangeIdCallback)");
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnChangeIdCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
