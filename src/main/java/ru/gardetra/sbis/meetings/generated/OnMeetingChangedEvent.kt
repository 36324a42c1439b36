/*
 * Exposes OnMeetingChangedCallback subscription for an event implemented natively. The abstract
 * class is what callers see, and CppProxy is the concrete form: it keeps a native handle and an
 * isRef flag and passes both into an external function for every operation. The handle must be
 * non-zero at construction. Releasing it goes through destroy, whose atomic flag makes the native
 * free happen at most once.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnMeetingChangedEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnMeetingChangedCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnMeetingChangedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnMeetingChangedEvent() {
        // destroy and finalize both use this flag, possibly on different threads. AtomicBoolean
        // makes the check-and-mark in destroy a single step.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the caller that changed the flag from false to true reaches nativeDestroy.
            // Every other caller returns without doing anything.
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingChangedEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        // The listener is passed to native code as given, including null, and native code produces
        // the Subscription token.
        override fun subscribe(cb: OnMeetingChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback)");
            destroyed.get()
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnMeetingChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnMeetingChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnMeetingChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback)");
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnMeetingChangedCallback?)
        // This is called only from destroy, and it receives the same handle and flag as the other
        // native calls.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
