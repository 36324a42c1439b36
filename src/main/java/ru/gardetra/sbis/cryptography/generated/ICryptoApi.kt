/*
 * Declares the crypto API that Kotlin uses for certificates, attorneys, MCHD import and control of
 * a prepared operation, and implements it in CppProxy by forwarding each call to a native function
 * through JNI. A CppProxy holds a native handle and an isRef flag, and passes both unchanged into
 * every native call. It releases the handle once through destroy, whether called directly or from
 * finalize. The companion's instance() obtains an implementation from native code. Callers follow
 * the order the abstract methods' docs lay out: prepare an operation, watch events or pull results
 * with nextCertificate, then execute, cancel or dispose it.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Интерфейс для работы с множественными обращениями в криптографию
*/
@Keep
abstract class ICryptoApi {
    /**
     * Задать обработчик событий UI, используемый в операциях по умолчанию
     *
     * [uiHandler] - транзитивный обработчик событий UI
     */
    abstract fun setUiHandler(uiHandler: CryptoUiHandler?)

    /**
     * Сбросить обработчик
     */
    abstract fun resetUiHandler()

    /**
     * Установить текущий сертификат
     *
     * [cert] - токен доступа к сертификату
     */
    abstract fun setCertificate(cert: Certificate)

    /**
     * Получить текущий установленный сертификат
     *
     * @return токен доступа к сертификату или null
     */
    abstract fun getCertificate(): Certificate?

    /**
     * Подготовить операцию активации сертификата с вводом пароля.
     *
     * @return статус операции
     */
    abstract fun activateCertificate(
        password: String,
        duration: Short?
    ): CryptoStatus

    /**
     * Подготовить операцию получения списка сертификатов и отправить событие [OnAsyncCryptoOperationEvent]
     * с предлагаемыми расширениями подготовленной операции или отправить событие [OnFinishAsyncOperationEvent]
     * о невозможности подготовки операции.
     *
     * @param fromCache использовать кэш сертификатов
     * @return статус подготовки, для проверки готовности использовать [OnAsyncCryptoOperationEvent]
     */
    abstract fun getCertificates(fromCache: Boolean): CryptoOperationResult

    /**
     * Подготовить операцию получения любого подходящего сертификата
     *
     * @return статус подготовки. В случае если не будет возвращено сообщение об ошибке то можно попытаться получить результат через [nextCertificate]
     */
    abstract fun getAnySuitableCertificate(): CryptoOperationResult

    /**
     * Получить следующий элемент выборки сертификата касающийся абонента, осуществившего вход.
     *
     * @return токен сертификата или null (если не удалось инициализировать операцию получения элемента)
     */
    abstract fun nextCertificate(): Certificate?

    /**
     * Получить доверенности сертификата
     *
     * @param cert токен сертификата
     * @return статус операции
     */
    abstract fun getAttorneys(cert: Certificate): AttorneyResult

    /**
     * Получить ссылку на доверенность
     *
     * @param attorneyId идентификатор доверенности
     * @return статус операции
     */
    abstract fun getAttorneyLink(attorneyId: Long): AttorneyResult

    /**
     * Сделать импорт МЧД по идентификатору
     *
     * @return статус операции
     */
    abstract fun importMchdByUuid(
        mchdUuid: String,
        inn: String
    ): AttorneyResult

    /**
     * Сделать импорт МЧД из файла
     *
     * @return статус операции
     */
    abstract fun importMchdFromFile(mchdFile: ByteArray): AttorneyResult

    /**
     * Выполнить операцию.
     *
     * @return статус операции
     */
    abstract fun executeOperation(): CryptoStatus

    /**
     * Отменить подготовленную или исполняемую операцию.
     *
     * @return статус операции
     */
    abstract fun cancelOperation(): CryptoOperationResult

    /**
     * Удалить данные подготовленной операции.
     *
     * @return статус операции
     */
    abstract fun disposeOperation(): CryptoOperationResult

    /**
     * Запросить новую отсрочку для ввода смс-кода.
     *
     * @return статус операции
     */
    abstract fun resendRequest(): CryptoOperationResult

    /**
     * Запросить повторной отправки SMS-сообщения.
     *
     * @return статус операции
     */
    abstract fun resendSms(): CryptoOperationResult

    /**
     * Передача статистики по выбору сертификата
     * @param action тип действия
     */
    abstract fun sendSelectionCertStatistic(action: SelectionActionType)

    /**
     * Событие об асинхронной операции крипты.
     */
    abstract fun onAsyncCryptoOperation(): OnAsyncCryptoOperationEvent

    /**
     * Событие об ошибке, полученной от API
     */
    abstract fun onFinishAsyncOperation(): OnFinishAsyncOperationEvent

    /**
     * Событие обработки результата импорта МЧД
     * Получить событие и рассматривать его необходимо при использовании импорта МЧД [ICryptoApi.importMchdFromFile]
     */
    abstract fun onImportMchd(): OnImportMchdEvent

    /**
     * Wraps the native object identified by nativeRef. isRef is never read in Kotlin; it is only
     * handed back to native code together with nativeRef on every call, nativeDestroy included.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ICryptoApi() {
        /**
         * Guards release of the native handle: it starts false and is flipped to true only inside
         * destroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no proxy exists that would pass 0 into
            // its native calls; the RuntimeException propagates to whoever constructed the proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * JNI binds this function by class name and method name, so renaming it, renaming CppProxy
         * or moving the package breaks the native binding and fails with UnsatisfiedLinkError when
         * it is called.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * getAndSet(true) atomically returns the previous value, so across any number of calls
         * from any threads only the first sees false and calls nativeDestroy. For example, an
         * explicit destroy() followed later by finalize() frees the handle once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the garbage collector reclaims the proxy and releases the native object if
         * nobody called destroy earlier; after an explicit destroy this call finds the flag
         * already set and does nothing.
         */
        fun finalize() {
            destroy()
        }


        /**
         * Every pair below follows one pattern. A private external native_ function takes
         * nativeRef and isRef before the API's own arguments. The override calls
         * Instrumentator.invokeSteps with a string naming the method's JVM signature, reads
         * destroyed, then forwards its arguments and returns the native result unchanged.
         */
        private external fun native_setUiHandler(nativeRef: Long, isRef: Boolean, uiHandler: CryptoUiHandler?)
        override fun setUiHandler(uiHandler: CryptoUiHandler?) {
            // The string is a constant spelled in JVM form, with $ for the nested class as in
            // ICryptoApi$CppProxy. Because it is a literal, it does not follow renames or
            // parameter changes on its own.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.setUiHandler(ru.gardetra.sbis.cryptography.generated.CryptoUiHandler)")
            destroyed.get()
            native_setUiHandler(nativeRef, isRef, uiHandler)
        }

        private external fun native_resetUiHandler(nativeRef: Long, isRef: Boolean)
        override fun resetUiHandler() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.resetUiHandler()")
            destroyed.get()
            native_resetUiHandler(nativeRef, isRef)
        }

        private external fun native_setCertificate(nativeRef: Long, isRef: Boolean, cert: Certificate)
        override fun setCertificate(cert: Certificate) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.setCertificate(ru.gardetra.sbis.cryptography.generated.Certificate)")
            destroyed.get()
            native_setCertificate(nativeRef, isRef, cert)
        }

        private external fun native_getCertificate(nativeRef: Long, isRef: Boolean): Certificate?
        override fun getCertificate(): Certificate? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.getCertificate()")
            destroyed.get()
            return native_getCertificate(nativeRef, isRef)
        }

        /**
         * The nullable Short? parameter is boxed, which is why the signature string reads
         * java.lang.Short. A null duration reaches native code as a null object.
         */
        private external fun native_activateCertificate(nativeRef: Long, isRef: Boolean, password: String, duration: Short?): CryptoStatus
        override fun activateCertificate(password: String, duration: Short?): CryptoStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.activateCertificate(java.lang.String,java.lang.Short)")
            destroyed.get()
            return native_activateCertificate(nativeRef, isRef, password, duration)
        }

        /**
         * fromCache is non-nullable, so it stays a primitive and appears as boolean in the
         * signature string.
         */
        private external fun native_getCertificates(nativeRef: Long, isRef: Boolean, fromCache: Boolean): CryptoOperationResult
        override fun getCertificates(fromCache: Boolean): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.getCertificates(boolean)")
            destroyed.get()
            return native_getCertificates(nativeRef, isRef, fromCache)
        }

        /**
         * Preparation and retrieval are separate calls: this returns only the preparation result,
         * and nextCertificate later reads state that this call left in the same native object.
         */
        private external fun native_getAnySuitableCertificate(nativeRef: Long, isRef: Boolean): CryptoOperationResult
        override fun getAnySuitableCertificate(): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.getAnySuitableCertificate()")
            destroyed.get()
            return native_getAnySuitableCertificate(nativeRef, isRef)
        }

        private external fun native_nextCertificate(nativeRef: Long, isRef: Boolean): Certificate?
        override fun nextCertificate(): Certificate? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.nextCertificate()")
            destroyed.get()
            return native_nextCertificate(nativeRef, isRef)
        }

        private external fun native_getAttorneys(nativeRef: Long, isRef: Boolean, cert: Certificate): AttorneyResult
        override fun getAttorneys(cert: Certificate): AttorneyResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.getAttorneys(ru.gardetra.sbis.cryptography.generated.Certificate)")
            destroyed.get()
            return native_getAttorneys(nativeRef, isRef, cert)
        }

        /**
         * The non-nullable Long is a primitive here, written as long in the signature string.
         */
        private external fun native_getAttorneyLink(nativeRef: Long, isRef: Boolean, attorneyId: Long): AttorneyResult
        override fun getAttorneyLink(attorneyId: Long): AttorneyResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.getAttorneyLink(long)")
            destroyed.get()
            return native_getAttorneyLink(nativeRef, isRef, attorneyId)
        }

        private external fun native_importMchdByUuid(nativeRef: Long, isRef: Boolean, mchdUuid: String, inn: String): AttorneyResult
        override fun importMchdByUuid(mchdUuid: String, inn: String): AttorneyResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.importMchdByUuid(java.lang.String,java.lang.String)")
            destroyed.get()
            return native_importMchdByUuid(nativeRef, isRef, mchdUuid, inn)
        }

        private external fun native_importMchdFromFile(nativeRef: Long, isRef: Boolean, mchdFile: ByteArray): AttorneyResult
        override fun importMchdFromFile(mchdFile: ByteArray): AttorneyResult {
            // ByteArray maps to the JVM type byte[], which is how the signature string names it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.importMchdFromFile(byte[])")
            destroyed.get()
            return native_importMchdFromFile(nativeRef, isRef, mchdFile)
        }

        /**
         * None of the operation-control calls takes an operation argument. Each acts on whatever
         * operation state the native object behind nativeRef holds, so every call made through the
         * same proxy shares that state.
         */
        private external fun native_executeOperation(nativeRef: Long, isRef: Boolean): CryptoStatus
        override fun executeOperation(): CryptoStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.executeOperation()")
            destroyed.get()
            return native_executeOperation(nativeRef, isRef)
        }

        private external fun native_cancelOperation(nativeRef: Long, isRef: Boolean): CryptoOperationResult
        override fun cancelOperation(): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.cancelOperation()")
            destroyed.get()
            return native_cancelOperation(nativeRef, isRef)
        }

        private external fun native_disposeOperation(nativeRef: Long, isRef: Boolean): CryptoOperationResult
        override fun disposeOperation(): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.disposeOperation()")
            destroyed.get()
            return native_disposeOperation(nativeRef, isRef)
        }

        private external fun native_resendRequest(nativeRef: Long, isRef: Boolean): CryptoOperationResult
        override fun resendRequest(): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.resendRequest()")
            destroyed.get()
            return native_resendRequest(nativeRef, isRef)
        }

        private external fun native_resendSms(nativeRef: Long, isRef: Boolean): CryptoOperationResult
        override fun resendSms(): CryptoOperationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.resendSms()")
            destroyed.get()
            return native_resendSms(nativeRef, isRef)
        }

        /**
         * Returns nothing, so the caller gets no status back for the statistic it sends.
         */
        private external fun native_sendSelectionCertStatistic(nativeRef: Long, isRef: Boolean, action: SelectionActionType)
        override fun sendSelectionCertStatistic(action: SelectionActionType) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.sendSelectionCertStatistic(ru.gardetra.sbis.cryptography.generated.SelectionActionType)")
            destroyed.get()
            native_sendSelectionCertStatistic(nativeRef, isRef, action)
        }

        /**
         * Each event object is produced by native code on every call, and whether the same object
         * comes back each time is decided there.
         */
        private external fun native_onAsyncCryptoOperation(nativeRef: Long, isRef: Boolean): OnAsyncCryptoOperationEvent
        override fun onAsyncCryptoOperation(): OnAsyncCryptoOperationEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.onAsyncCryptoOperation()")
            destroyed.get()
            return native_onAsyncCryptoOperation(nativeRef, isRef)
        }

        private external fun native_onFinishAsyncOperation(nativeRef: Long, isRef: Boolean): OnFinishAsyncOperationEvent
        override fun onFinishAsyncOperation(): OnFinishAsyncOperationEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.onFinishAsyncOperation()")
            destroyed.get()
            return native_onFinishAsyncOperation(nativeRef, isRef)
        }

        private external fun native_onImportMchd(nativeRef: Long, isRef: Boolean): OnImportMchdEvent
        override fun onImportMchd(): OnImportMchdEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.ICryptoApi\$CppProxy.onImportMchd()")
            destroyed.get()
            return native_onImportMchd(nativeRef, isRef)
        }
    }

    companion object {
        /**
         * Получить экземпляр api
         */
        @JvmStatic
        external fun instance(): ICryptoApi
    }
}
