/*
 * Native-backed event for local session deletion, with three operations: hasSubscriptions,
 * subscribe returning a Subscription, and subscribeUnmanaged returning nothing. The last two take
 * a nullable LocalSessionDeleteCallback. CppProxy owns the native handle and its isRef flag. Each
 * override first reports its signature to Instrumentator.invokeSteps and then delegates to a
 * private external function. The native side of the handle is freed by destroy, at most once.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * A LocalSessionDeleteEvent notifies clients when local session has been
 * deleted.
 */

@Keep
abstract class LocalSessionDeleteEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: LocalSessionDeleteCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: LocalSessionDeleteCallback?)

    /**
     * Both constructor values are fixed for the proxy's lifetime and reach native code on every
     * call.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : LocalSessionDeleteEvent() {

        private val destroyed = AtomicBoolean(false)

        init {
            nativeRef.takeIf { it == 0L }?.run { throw RuntimeException("nativeRef is zero") }
        }

        // For example, destroy() frees the native object and sets the flag; a second destroy() or
        // the finalizer then sees true and returns at once.
        fun destroy() {
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef, isRef)
        }

        // Kotlin treats this as the JVM finalizer, called when the proxy is collected.
        fun finalize() = destroy()

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: LocalSessionDeleteCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: LocalSessionDeleteCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: LocalSessionDeleteCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: LocalSessionDeleteCallback?)
    }
}
