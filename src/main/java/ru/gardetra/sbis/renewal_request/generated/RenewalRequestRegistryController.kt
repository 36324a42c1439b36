/*
 * Declares the registry that reports the status of certificate renewal requests, whose real
 * implementation lives in native code. The companion's instance() obtains an object from the
 * native side, and CppProxy forwards each abstract call to a matching external function along with
 * its stored nativeRef and isRef. getStatuses does in one call what getStatus does for a single
 * imprint, and onStatusChanged hands back an event object. The proxy owns its native handle:
 * destroy releases it at most once, and finalize also calls destroy.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.cryptography.generated.PetitionStatus

/**
 * Реестр запросов перевыпуска.
 */
@Keep
abstract class RenewalRequestRegistryController {
    /**
     * Получить статус заявки перевыпуска сертификата.
     *
     * @param imprint Отпечаток сертификата.
     *
     * @return Статус заявления перевыпуска.
     */
    @Throws(SbisException::class)
    abstract fun getStatus(imprint: String): PetitionStatus
    /**
     *  Получить статус заявок перевыпуска сертификатов.
     *
     * Выполняет то же, что и getStatus(imprint), но для коллекции отпечатков.
     *
     * @param imprints Коллекция отпечатков.
     *
     * @return Список пар "отпечаток" - "статус заявления перевыпуска".
     * @see getStatus
     */
    @Throws(SbisException::class)
    abstract fun getStatuses(imprints: ArrayList<String>): ArrayList<StatusInfo>
    /**
     * Событие изменения статуса запроса перевыпуска сертификата.
     */
    abstract fun onStatusChanged(): OnStatusChangedEvent
    /**
     * Прокси к нативной реализации реестра.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : RenewalRequestRegistryController() {
        private val nativeRef: Long
        /**
         * Starts false; the first destroy sets it to true so that the native handle is released
         * only once.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * Passed unchanged to every native call alongside nativeRef.
         */
        private val isRef: Boolean
        @Throws(SbisException::class)
        override fun getStatus(imprint: String): PetitionStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestRegistryController\$CppProxy.getStatus(java.lang.String)")
            destroyed.get()
            return native_getStatus(nativeRef, isRef, imprint)
        }

        private external fun native_getStatus(
            nativeRef: Long,
            isRef: Boolean,
            imprint: String
        ): PetitionStatus

        /**
         * Sends the whole list of imprints to native code in one call and returns the native list
         * of StatusInfo pairs directly.
         */
        @Throws(SbisException::class)
        override fun getStatuses(imprints: ArrayList<String>): ArrayList<StatusInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestRegistryController\$CppProxy.getStatuses(java.util.ArrayList)")
            destroyed.get()
            return native_getStatuses(nativeRef, isRef, imprints)
        }

        private external fun native_getStatuses(
            nativeRef: Long,
            isRef: Boolean,
            imprints: ArrayList<String>
        ): ArrayList<StatusInfo>

        override fun onStatusChanged(): OnStatusChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestRegistryController\$CppProxy.onStatusChanged()")
            destroyed.get()
            return native_onStatusChanged(nativeRef, isRef)
        }

        private external fun native_onStatusChanged(
            nativeRef: Long,
            isRef: Boolean
        ): OnStatusChangedEvent

        /**
         * Routes this path through destroy, so it shares the same release-once guard.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet reads and sets in one atomic step, so when destroy and finalize, or two
            // threads, race, only the caller that sees false reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * A zero handle fails construction with a RuntimeException, so no proxy exists that would
         * pass 0 to the native functions.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }

    companion object {
        /**
         * Реализация интерфейса реестра запросов перевыпуска.
         */
        @JvmStatic
        external fun instance(): RenewalRequestRegistryController
    }
}
