/*
 * Declares a per-operation interface for setting a UI handler and obtaining the operation's event.
 * CppProxy implements it by forwarding both calls to native code through a JNI handle and frees
 * that handle once, through destroy or finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Общий интерфейс для операций "Работа с сертификатом".
*/
@Keep
abstract class ICryptoOperation {
    /**
     * Задать обработчик событий UI, используемый в операциях по умолчанию
     *
     * [uiHandler] - транзитивный обработчик событий UI
     */
    abstract fun setUiHandler(uiHandler: CryptoUiHandler?)

    /**
     * Событие об операции
     * Получить событие и рассматривать его необходимо при подготовке операции
     */
    abstract fun onCryptoOperationEvent(): OnCryptoOperationEventEvent

    /**
     * Same ownership pattern as ICryptoApi.CppProxy: nativeRef must be nonzero, isRef only travels
     * back to native code, and destroyed ensures nativeDestroy runs at most once.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ICryptoOperation() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Only the first of repeated or concurrent calls sees false from getAndSet and releases
         * the handle; later calls, including the one from finalize, do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }


        private external fun native_setUiHandler(nativeRef: Long, isRef: Boolean, uiHandler: CryptoUiHandler?)
        override fun setUiHandler(uiHandler: CryptoUiHandler?) {
            // The signature string names ICryptoOperation$CppProxy, so it differs from the string
            // in the identically named setUiHandler of ICryptoApi's proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoOperation\$CppProxy.setUiHandler(ru.gardetra.sbis.cryptography.generated.CryptoUiHandler)")
            destroyed.get()
            native_setUiHandler(nativeRef, isRef, uiHandler)
        }

        private external fun native_onCryptoOperationEvent(nativeRef: Long, isRef: Boolean): OnCryptoOperationEventEvent
        override fun onCryptoOperationEvent(): OnCryptoOperationEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoOperation\$CppProxy.onCryptoOperationEvent()")
            destroyed.get()
            return native_onCryptoOperationEvent(nativeRef, isRef)
        }
    }
}
