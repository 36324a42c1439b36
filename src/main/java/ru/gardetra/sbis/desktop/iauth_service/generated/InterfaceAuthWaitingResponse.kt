/*
 * Lets the caller answer a pending client change by accepting or refusing it, and exposes the
 * event raised when user action is needed. instance() is native. CppProxy carries a native handle
 * and an isRef flag, and every forwarding call and nativeDestroy receive both unchanged. Each of
 * the three overrides passes its signature to Instrumentator.invokeSteps first, then calls the
 * matching external function.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator

/**
 * Интерфейс и события объекта ожидания ответа при смене клиента
 */

@Keep
abstract class InterfaceAuthWaitingResponse {

    abstract fun acceptClientChange()

    abstract fun needUserAction(): NeedUserActionEvent

    abstract fun refuseClientChange()

    companion object {
        @JvmStatic
        external fun instance(): InterfaceAuthWaitingResponse
    }

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : InterfaceAuthWaitingResponse() {

        private val destroyed = AtomicBoolean(false)

        /**
         * Construction fails with RuntimeException when the handle is 0L. Any nonzero handle is
         * accepted as is.
         */
        init {
            nativeRef.takeIf { it == 0L }?.run { throw RuntimeException("nativeRef is zero") }
        }

        override fun acceptClientChange() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthWaitingResponse\$CppProxy.acceptClientChange()")
            destroyed.get()
            native_acceptClientChange(nativeRef, isRef)
        }

        /**
         * Only the call that flips destroyed from false to true reaches nativeDestroy, so a second
         * destroy or a later finalize does nothing.
         */
        fun destroy() {
            if (destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() = destroy()

        override fun needUserAction(): NeedUserActionEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthWaitingResponse\$CppProxy.needUserAction()")
            destroyed.get()
            return native_needUserAction(nativeRef, isRef)
        }

        override fun refuseClientChange() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthWaitingResponse\$CppProxy.refuseClientChange()")
            destroyed.get()
            native_refuseClientChange(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_acceptClientChange(_nativeRef: Long, _isRef: Boolean)

        private external fun native_needUserAction(_nativeRef: Long, _isRef: Boolean): NeedUserActionEvent

        private external fun native_refuseClientChange(_nativeRef: Long, _isRef: Boolean)
    }
}
