/*
 * Represents an action run while creating a signature or certificates, triggered through execute.
 * CppProxy implements it by forwarding to a native object held by a non-zero nativeRef. destroy
 * releases that object at most once, guarded by an atomic flag, and finalize calls destroy as a
 * fallback, so execute must come before destroy.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

/**
        Действия, которые необходимо выполнить при создании подписи/сертификатов
     */
@Keep
abstract class SignAction() {
    /**
         *
         * Выполнить действие
         */
    abstract fun execute()

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : SignAction() {
        private var nativeRef: Long = nativeRef
        private var isRef: Boolean = isRef
        private var destroyed = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // Reports the call to Instrumentator.invokeSteps first, then checks that the proxy is not
        // destroyed, only when assertions are enabled.
        override fun execute() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.SignAction\$CppProxy.execute()")
            assert(!destroyed.get())
            native_execute(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_execute(_nativeRef: Long, _isRef: Boolean)
    }
}
