/*
 * Describes a controller for a renewal-request scenario that reports to a RenewalRequestUi
 * handler. A caller can obtain one from the static instance(), start a scenario with one of three
 * startScenario overloads, call step methods (signing, INN entry, certificate generation) and
 * getters for links, file URLs, file contents and ids, and end with stopScenario. CppProxy is the
 * only implementation shown. Each of its methods passes its own signature to
 * Instrumentator.invokeSteps and then hands nativeRef, isRef and the arguments to a matching
 * external JNI function. Every abstract method except stopScenario declares SbisException.
 */
package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.cryptography.generated.PetitionStatus

@Keep
abstract class RenewalRequestController {
    /**
     * Продолжение работы в сценарии для задолжника.
     */
    @Throws(SbisException::class)
    abstract fun continueInDebt()

    /**
     * Генерация сертификата.
     */
    @Throws(SbisException::class)
    abstract fun generateCertificate()

    /**
     * The getters from here to getSkziRulesLink take no arguments and declare SbisException. In
     * CppProxy each result is whatever the matching native function returns.
     */
    @Throws(SbisException::class)
    abstract fun getComment(): String

    @Throws(SbisException::class)
    abstract fun getLink(): String

    @Throws(SbisException::class)
    abstract fun getPersonalDataDocumentLink(): String

    /**
     * Returned as java.util.UUID, the same type the two longer startScenario overloads take as
     * petitionUuid.
     */
    @Throws(SbisException::class)
    abstract fun getPetitionUuid(): UUID

    /**
     * The only getter with a primitive result. CppProxy passes the native Long through unchanged.
     */
    @Throws(SbisException::class)
    abstract fun getPowerOfAttorneyCloudId(): Long

    @Throws(SbisException::class)
    abstract fun getPowerOfAttorneyCompleteFileUrl(): String

    /**
     * Content and URL getters come in pairs for the reference list and the renewal statement. In
     * CppProxy each is a separate native call, so reading both halves of a pair means two JNI
     * crossings.
     */
    @Throws(SbisException::class)
    abstract fun getReferenceListAdaptiveFileContent(): String

    @Throws(SbisException::class)
    abstract fun getReferenceListCompleteFileUrl(): String

    @Throws(SbisException::class)
    abstract fun getRenewalStatementAdaptiveFileContent(): String

    @Throws(SbisException::class)
    abstract fun getRenewalStatementCompleteFileUrl(): String

    /**
     * ResponsiblePerson is a type from this package; CppProxy returns the object
     * native_getResponsiblePerson hands back.
     */
    @Throws(SbisException::class)
    abstract fun getResponsiblePerson(): ResponsiblePerson

    @Throws(SbisException::class)
    abstract fun getSkziRulesLink(): String

    /**
     * Подписал доверенность с помощью ссылки.
     */
    @Throws(SbisException::class)
    abstract fun linkSignedPowerOfAttorney()

    /**
     * Unlike the other step methods, which return nothing, this one returns a String, taken in
     * CppProxy straight from native_sendLinkByEmail.
     */
    @Throws(SbisException::class)
    abstract fun sendLinkByEmail(): String

    /**
     * Подписал список сотрудников с СКЗИ.
     */
    @Throws(SbisException::class)
    abstract fun signReferenceList()

    /**
     * Подписал заявление СКЗИ.
     */
    @Throws(SbisException::class)
    abstract fun signRenewalStatement()

    /**
     * Запустить сценарий создания СКЗИ.
     * @param thumbprint Отпечаток сертификата пользователя.
     * @param petitionUuid Uuid заявления на продление СКЗИ.
     * @param status Статус, с которого нужно начинать перескоки.
     * @param handler Обработчик UI-событий сценария.
     */
    @Throws(SbisException::class)
    abstract fun startScenario(
        thumbprint: String,
        petitionUuid: UUID,
        status: PetitionStatus,
        handler: RenewalRequestUi?,
    )

    /**
     * Запустить сценарий продления СКЗИ.
     * @param imprint Отпечаток сертификата.
     * @param petitionUuid Uuid заявления на продление СКЗИ.
     * @param handler Обработчик UI-событий сценария.
     */
    @Throws(SbisException::class)
    abstract fun startScenario(imprint: String, petitionUuid: UUID, handler: RenewalRequestUi?)

    /**
     * Запустить сценарий продления СКЗИ.
     * @param handler Обработчик UI-событий сценария.
     */
    @Throws(SbisException::class)
    abstract fun startScenario(imprint: String, handler: RenewalRequestUi?)

    /**
     * Проверка на наличие ошибок в заявлении.
     */
    @Throws(SbisException::class)
    abstract fun statementContainsErrors()

    /**
     * Остановить сценарий продления СКЗИ.
     */
    abstract fun stopScenario()

    /**
     * Принять/Отклонить введенный ИНН.
     * @param inn ИНН.
     */
    @Throws(SbisException::class)
    abstract fun tryAcceptInn(inn: String)

    /**
     * Holds the native handle for one controller. Construction with a zero nativeRef throws
     * RuntimeException, so every proxy carries a nonzero handle, and isRef is forwarded unchanged
     * to every native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : RenewalRequestController() {
        // Starts false and turns true the first time destroy runs.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Every override follows the same order: pass the method's fully qualified signature to
        // Instrumentator.invokeSteps, read the destroyed flag, then call the native twin with
        // nativeRef, isRef and any arguments. Nothing here catches, so any exception raised by the
        // native call, SbisException included, reaches the caller unchanged.
        @Throws(SbisException::class)
        override fun continueInDebt() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.continueInDebt()")
            destroyed.get()
            native_continueInDebt(this.nativeRef, this.isRef)
        }

        // getAndSet is atomic, so concurrent or repeated calls reach nativeDestroy only once.
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        // The garbage collector may call finalize on an unreachable proxy, so a proxy never
        // destroyed by hand still reaches nativeDestroy. If destroy already ran, the flag is set
        // and this call does nothing.
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun generateCertificate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.generateCertificate()")
            destroyed.get()
            native_generateCertificate(this.nativeRef, this.isRef)
        }

        // Nothing is cached, so each call crosses into native code again and may return a
        // different String.
        @Throws(SbisException::class)
        override fun getComment(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getComment()")
            destroyed.get()
            return native_getComment(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getLink(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getLink()")
            destroyed.get()
            return native_getLink(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getPersonalDataDocumentLink(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getPersonalDataDocumentLink()")
            destroyed.get()
            return native_getPersonalDataDocumentLink(this.nativeRef, this.isRef)
        }

        // The value arrives already as java.util.UUID; no parsing from a String or bytes happens
        // on this side.
        @Throws(SbisException::class)
        override fun getPetitionUuid(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getPetitionUuid()")
            destroyed.get()
            return native_getPetitionUuid(this.nativeRef, this.isRef)
        }

        // The native Long is returned as is, with no range check, so zero or negative values pass
        // through.
        @Throws(SbisException::class)
        override fun getPowerOfAttorneyCloudId(): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getPowerOfAttorneyCloudId()")
            destroyed.get()
            return native_getPowerOfAttorneyCloudId(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getPowerOfAttorneyCompleteFileUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getPowerOfAttorneyCompleteFileUrl()")
            destroyed.get()
            return native_getPowerOfAttorneyCompleteFileUrl(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getReferenceListAdaptiveFileContent(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getReferenceListAdaptiveFileContent()")
            destroyed.get()
            return native_getReferenceListAdaptiveFileContent(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getReferenceListCompleteFileUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getReferenceListCompleteFileUrl()")
            destroyed.get()
            return native_getReferenceListCompleteFileUrl(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getRenewalStatementAdaptiveFileContent(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getRenewalStatementAdaptiveFileContent()")
            destroyed.get()
            return native_getRenewalStatementAdaptiveFileContent(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getRenewalStatementCompleteFileUrl(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getRenewalStatementCompleteFileUrl()")
            destroyed.get()
            return native_getRenewalStatementCompleteFileUrl(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getResponsiblePerson(): ResponsiblePerson {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getResponsiblePerson()")
            destroyed.get()
            return native_getResponsiblePerson(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getSkziRulesLink(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.getSkziRulesLink()")
            destroyed.get()
            return native_getSkziRulesLink(this.nativeRef, this.isRef)
        }

        // Takes and returns nothing, so the only outcome seen here is a normal return or an
        // exception from the native call.
        @Throws(SbisException::class)
        override fun linkSignedPowerOfAttorney() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.linkSignedPowerOfAttorney()")
            destroyed.get()
            native_linkSignedPowerOfAttorney(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun sendLinkByEmail(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.sendLinkByEmail()")
            destroyed.get()
            return native_sendLinkByEmail(this.nativeRef, this.isRef)
        }

        // The two signing steps are separate native calls, and this class enforces no order
        // between them.
        @Throws(SbisException::class)
        override fun signReferenceList() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.signReferenceList()")
            destroyed.get()
            native_signReferenceList(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun signRenewalStatement() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.signRenewalStatement()")
            destroyed.get()
            native_signRenewalStatement(this.nativeRef, this.isRef)
        }

        // The signature string passed to invokeSteps spells out Java parameter types, for example
        // java.lang.String and the handler type here. Each of the three startScenario overloads is
        // therefore reported under its own string.
        @Throws(SbisException::class)
        override fun startScenario(imprint: String, handler: RenewalRequestUi?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.startScenario(java.lang.String,ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi)")
            destroyed.get()
            native_startScenario(this.nativeRef, this.isRef, imprint, handler)
        }

        // Returns nothing, so a caller learns the result of this check only as a normal return or
        // an exception.
        @Throws(SbisException::class)
        override fun statementContainsErrors() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.statementContainsErrors()")
            destroyed.get()
            native_statementContainsErrors(this.nativeRef, this.isRef)
        }

        // The only override without @Throws, so Java callers are not made to handle SbisException
        // here. The native call is still not wrapped in any catch.
        override fun stopScenario() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.stopScenario()")
            destroyed.get()
            native_stopScenario(this.nativeRef, this.isRef)
        }

        // The inn string goes to native code as given, with no trimming, format or emptiness check
        // on this side.
        @Throws(SbisException::class)
        override fun tryAcceptInn(inn: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.tryAcceptInn(java.lang.String)")
            destroyed.get()
            native_tryAcceptInn(this.nativeRef, this.isRef, inn)
        }

        // Adds petitionUuid between imprint and handler; in both the overrides and the external
        // declarations, overloads are told apart only by parameter list.
        @Throws(SbisException::class)
        override fun startScenario(imprint: String, petitionUuid: UUID, handler: RenewalRequestUi?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.startScenario(java.lang.String,java.util.UUID,ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi)")
            destroyed.get()
            native_startScenario(this.nativeRef, this.isRef, imprint, petitionUuid, handler)
        }

        // This overload names its first parameter thumbprint where the shorter ones say imprint.
        // In every overload the value goes third to native code, right after nativeRef and isRef.
        @Throws(SbisException::class)
        override fun startScenario(
            thumbprint: String,
            petitionUuid: UUID,
            status: PetitionStatus,
            handler: RenewalRequestUi?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.renewal_request.generated.RenewalRequestController\$CppProxy.startScenario(java.lang.String,java.util.UUID,ru.gardetra.sbis.cryptography.generated.PetitionStatus,ru.gardetra.sbis.renewal_request.generated.RenewalRequestUi)")
            destroyed.get()
            native_startScenario(this.nativeRef, this.isRef, thumbprint, petitionUuid, status, handler)
        }

        // Each external function is bound by JNI when it is first called. If no loaded native
        // library provides it, the call fails with UnsatisfiedLinkError.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_continueInDebt(nativeRef: Long, isRef: Boolean)

        private external fun native_generateCertificate(nativeRef: Long, isRef: Boolean)

        private external fun native_getComment(nativeRef: Long, isRef: Boolean): String

        private external fun native_getLink(nativeRef: Long, isRef: Boolean): String

        private external fun native_getPersonalDataDocumentLink(nativeRef: Long, isRef: Boolean): String

        private external fun native_getPetitionUuid(nativeRef: Long, isRef: Boolean): UUID

        private external fun native_getPowerOfAttorneyCloudId(nativeRef: Long, isRef: Boolean): Long

        private external fun native_getPowerOfAttorneyCompleteFileUrl(nativeRef: Long, isRef: Boolean): String

        private external fun native_getReferenceListAdaptiveFileContent(nativeRef: Long, isRef: Boolean): String

        private external fun native_getReferenceListCompleteFileUrl(nativeRef: Long, isRef: Boolean): String

        private external fun native_getRenewalStatementAdaptiveFileContent(nativeRef: Long, isRef: Boolean): String

        private external fun native_getRenewalStatementCompleteFileUrl(nativeRef: Long, isRef: Boolean): String

        private external fun native_getResponsiblePerson(nativeRef: Long, isRef: Boolean): ResponsiblePerson

        private external fun native_getSkziRulesLink(nativeRef: Long, isRef: Boolean): String

        private external fun native_linkSignedPowerOfAttorney(nativeRef: Long, isRef: Boolean)

        private external fun native_sendLinkByEmail(nativeRef: Long, isRef: Boolean): String

        private external fun native_signReferenceList(nativeRef: Long, isRef: Boolean)

        private external fun native_signRenewalStatement(nativeRef: Long, isRef: Boolean)

        // The three native_startScenario overloads share one name. JNI tells them apart by
        // argument signature, matching the three startScenario overrides one to one.
        private external fun native_startScenario(
            nativeRef: Long,
            isRef: Boolean,
            imprint: String,
            handler: RenewalRequestUi?,
        )

        private external fun native_startScenario(
            nativeRef: Long,
            isRef: Boolean,
            imprint: String,
            petitionUuid: UUID,
            handler: RenewalRequestUi?,
        )

        private external fun native_startScenario(
            nativeRef: Long,
            isRef: Boolean,
            thumbprint: String,
            petitionUuid: UUID,
            status: PetitionStatus,
            handler: RenewalRequestUi?,
        )

        private external fun native_statementContainsErrors(nativeRef: Long, isRef: Boolean)

        // Backs stopScenario, the one wrapper not declared @Throws.
        private external fun native_stopScenario(nativeRef: Long, isRef: Boolean)

        // Receives the INN as its third argument, after the handle pair.
        private external fun native_tryAcceptInn(nativeRef: Long, isRef: Boolean, inn: String)
    }

    companion object {
        @JvmStatic
        external fun instance(): RenewalRequestController
    }
}
