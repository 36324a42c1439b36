/*
 * Native-backed event for local session creation. Callers query hasSubscriptions or register a
 * LocalSessionCreateCallback. subscribe returns a Subscription object, while subscribeUnmanaged
 * returns nothing. CppProxy holds the native handle and forwards each of these three calls to an
 * external function, after passing its signature to Instrumentator.invokeSteps. The handle, isRef
 * and, where there is one, the callback go along.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * A LocalSessionCreateEvent notifies clients when new local session has been
 * created.
 */

@Keep
abstract class LocalSessionCreateEvent {

    abstract fun hasSubscriptions(): Boolean

    /**
     * The callback may be null; it is handed to native code as is, with no check here.
     */
    abstract fun subscribe(cb: LocalSessionCreateCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: LocalSessionCreateCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : LocalSessionCreateEvent() {

        private val destroyed = AtomicBoolean(false)

        // A proxy can only exist with a nonzero handle; 0L throws RuntimeException before any
        // field is used.
        init {
            nativeRef.takeIf { it == 0L }?.run { throw RuntimeException("nativeRef is zero") }
        }

        // Only the caller that observes false from getAndSet reaches nativeDestroy. This holds
        // even when destroy runs from several threads or again from finalize.
        fun destroy() {
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() = destroy()

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionCreateEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: LocalSessionCreateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionCreateEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionCreateCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: LocalSessionCreateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionCreateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionCreateCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: LocalSessionCreateCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: LocalSessionCreateCallback?)
    }
}
