/*
 * Exposes client-change actions and events backed by native code. The static instance() is itself
 * native and returns an InterfaceAuthRouter. The nested CppProxy wraps a native handle. Each of
 * its four overrides first passes its own signature string to Instrumentator.invokeSteps, then
 * forwards to a private external function. clientChanging and moveToLoginScreen return event
 * objects, while the accept and refuse calls return nothing. The native object is released once
 * through destroy, called directly or from finalize.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

/**
 * Интерфейс и события смены клиента
 */

@Keep
abstract class InterfaceAuthRouter {

    abstract fun acceptClientChange()

    abstract fun clientChanging(): ClientChangingEvent

    abstract fun moveToLoginScreen(): MoveToLoginScreenEvent

    abstract fun refuseClientChange()

    companion object {
        @JvmStatic
        external fun instance(): InterfaceAuthRouter
    }

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : InterfaceAuthRouter() {

        private val destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle, so CppProxy(0L, false) throws and no native call ever receives
         * zero.
         */
        init {
            nativeRef.takeIf { it == 0L }?.run { throw RuntimeException("nativeRef is zero") }
        }

        override fun acceptClientChange() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter\$CppProxy.acceptClientChange()")
            destroyed.get()
            native_acceptClientChange(nativeRef, isRef)
        }

        override fun clientChanging(): ClientChangingEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter\$CppProxy.clientChanging()")
            destroyed.get()
            return native_clientChanging(nativeRef, isRef)
        }

        /**
         * getAndSet hands back the old flag. The first call sees false and frees the native
         * object; later calls see true and return. So destroy followed by finalize frees it once.
         */
        fun destroy() {
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef, isRef)
        }

        /**
         * Invoked by the JVM finalizer on collection, and relies on the destroyed flag to skip a
         * second release.
         */
        fun finalize() = destroy()

        override fun moveToLoginScreen(): MoveToLoginScreenEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter\$CppProxy.moveToLoginScreen()")
            destroyed.get()
            return native_moveToLoginScreen(nativeRef, isRef)
        }

        override fun refuseClientChange() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter\$CppProxy.refuseClientChange()")
            destroyed.get()
            native_refuseClientChange(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_acceptClientChange(_nativeRef: Long, _isRef: Boolean)

        private external fun native_clientChanging(_nativeRef: Long, _isRef: Boolean): ClientChangingEvent

        private external fun native_moveToLoginScreen(_nativeRef: Long, _isRef: Boolean): MoveToLoginScreenEvent

        private external fun native_refuseClientChange(_nativeRef: Long, _isRef: Boolean)
    }
}
