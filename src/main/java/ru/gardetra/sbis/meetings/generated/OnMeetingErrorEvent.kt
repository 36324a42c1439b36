/*
 * Registers OnMeetingErrorCallback listeners on a native event and reports whether any listeners
 * exist. CppProxy implements the abstract operations by passing its stored native handle and isRef
 * flag, together with any callback, to private external functions. The constructor rejects a zero
 * handle. destroy, also reached from finalize, frees the native side at most once because an
 * atomic flag guards it.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnMeetingErrorEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnMeetingErrorCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnMeetingErrorCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnMeetingErrorEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // The check happens before any native call can see the handle, so a zero value never
            // reaches native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // The flag is set before nativeDestroy runs, so a second destroy in the middle of
            // teardown does not call it again.
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // The signature string identifies this exact method to Instrumentator. The call comes
            // before the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingErrorEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnMeetingErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback)");
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnMeetingErrorCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnMeetingErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback)");
            destroyed.get()
            // No token comes back, so nothing on the Kotlin side can later cancel this listener.
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnMeetingErrorCallback?)
        // The private native function that frees the native object, reached only through destroy.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
