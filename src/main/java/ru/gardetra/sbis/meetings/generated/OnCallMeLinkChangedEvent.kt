/*
 * Lets Kotlin code check for and register OnCallMeLinkChangedCallback listeners on an event whose
 * work is done in native code. The abstract class sets out the three operations. Its nested
 * CppProxy holds a native handle and forwards each call, with that handle and its isRef flag, to a
 * matching external function. A proxy must be built with a non-zero handle, and it frees that
 * handle at most once, through destroy or finalization.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
@Suppress("KLL.Column80", "KLL.Indent", "KLL.BracesNewLine")
abstract class OnCallMeLinkChangedEvent {
    /** 
     * Проверить, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /** 
     * Подписаться на событие (передается интерфейс, а возвращается токен подписки)
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribe(cb: OnCallMeLinkChangedCallback?): Subscription

    /** 
     * Подписаться на событие навсегда
     * @param cb Интерфейс слушателя
     */
    abstract fun subscribeUnmanaged(cb: OnCallMeLinkChangedCallback?)

    /**
     * nativeRef and isRef are supplied by the creator of the proxy and passed unchanged to every
     * external call; nothing in the class changes them.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnCallMeLinkChangedEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every later native call receives the non-zero
            // value given at construction.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step. If destroy runs twice, for
            // example explicitly and then from finalize, only the first call sees false and frees
            // the native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangedEvent\$CppProxy.hasSubscriptions()");
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCallMeLinkChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangedCallback)");
            destroyed.get()
            // The Subscription that comes back is the token tied to this listener;
            // subscribeUnmanaged below returns nothing.
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCallMeLinkChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnCallMeLinkChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.OnCallMeLinkChangedCallback)");
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCallMeLinkChangedCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
