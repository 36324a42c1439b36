/*
 * Exposes a registry of certificates and petitions to Kotlin and Java callers, while the work runs
 * in native code reached through JNI. The abstract class declares the registry operations and,
 * through DataSource, the list, refresh and dataRefreshed contract over CertificateOrPetition
 * items filtered by CertificateOrPetitionFilter. The companion's instance() obtains an object from
 * native code. Each override in the nested CppProxy follows the same steps: it passes its
 * JVM-style signature string to Instrumentator.invokeSteps, reads the destroyed flag, then
 * forwards nativeRef, isRef and its own arguments to a matching private external function. destroy
 * releases the native side once, guarded by that flag, and finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис генерирует события об изменении списков КП в сервисе registry_signatures или запускает поиск при изменении фильтра.
 */
@Keep
abstract class RegistrySignaturesApi: DataSource<CertificateOrPetition, CertificateOrPetitionFilter, HashMap<String, String>, Boolean, DataRefreshedRegistrySignaturesApiEvent>
{
    /**
     * Это событие возникает при изменении локального экземпляра сохранённого ключа ЭП или запросе на квалифицированный сертификат
     */
    abstract fun onCertOperation() : OnCertOperationEvent 
    /**
     * Это событие возникает при старте процесса асинхронного получения списка сертификатов и запросов
     */
    abstract fun onRegistrySignatures() : OnRegistrySignaturesEvent 
    /**
     * Это событие возникает при получении информации об изменении статуса удаленного сертификата
     */
    abstract fun onRemoteCertAlive() : OnRemoteCertAliveEvent 
    /**
     * Returns a flag computed entirely on the native side; CppProxy adds no Kotlin check, so the
     * answer is exactly what the native function reports.
     */
    abstract fun canRegisterGoskey() : Boolean 
    /**
     * Like canRegisterGoskey, a plain Boolean query with no arguments, so it can only describe the
     * state already held by the native object.
     */
    abstract fun canCreateUnqualifiedPetitions() : Boolean 
    /**
     * Возвращает список причин отзыва сертификата
     */
    abstract fun getRevokeReasons(thumbprint: String) : RevokeResult 
    /**
     * Has no Kotlin setter; setCertSelectionMode is the paired writer, and it returns a
     * RegistryResult describing the outcome instead of Unit.
     */
    abstract val certSelectionMode: Boolean
    /**
     * Changes the mode read through certSelectionMode; callers that need the new value should read
     * the property again rather than assume the change succeeded, since the outcome comes back in
     * RegistryResult.
     */
    abstract fun setCertSelectionMode(value: Boolean) : RegistryResult 
    /**
     * Takes a petition UUID string and returns whatever the native side produces, wrapped in
     * RegistryResult, unlike goskeyLink, which is declared as a plain non-null String.
     */
    abstract fun getUrlToQesPetition(petitionUuid: String) : RegistryResult 
    /**
     * A read-only property whose declared type is a non-null String, so callers are not asked to
     * handle a null link.
     */
    abstract val goskeyLink: String
    /**
     * Отправляет ссылку на заявку по email
     */
    abstract fun sendLinkByEmail(petitionUuid: String) : RegistryResult 
    /**
     * Takes the whole CertificateOrPetition object, whereas the two methods below address one kind
     * of record by thumbprint or by petition UUID; all three report through RegistryResult.
     */
    abstract fun removeFromCloud(ob: CertificateOrPetition) : RegistryResult 
    abstract fun removeCertFromCloud(thumbprint: String) : RegistryResult 
    abstract fun removePetitionFromCloud(petitionUuid: String) : RegistryResult 
    /**
     * The two send methods take the thumbprint plus the contact to be checked, a phone number here
     * and an email address below, and both report through AccessResult.
     */
    abstract fun sendNumberCheckSms(thumbprint: String, phoneNumber: String) : AccessResult 
    abstract fun sendAddressCheckEmail(thumbprint: String, email: String) : AccessResult 
    /**
     * The changeAccessTo methods all take the thumbprint and a password; this one also takes the
     * phone number, while the email variant takes a uuid string instead of an address.
     */
    abstract fun changeAccessToSms(thumbprint: String, phoneNumber: String, password: String) : AccessResult 
    abstract fun changeAccessToEmail(thumbprint: String, uuid: String, password: String) : AccessResult 
    /**
     * Has no contact argument at all, only the thumbprint and the password, unlike the SMS and
     * email variants above.
     */
    abstract fun changeAccessToFree(thumbprint: String, password: String) : AccessResult 
    /**
     * Returns Unit, so no result value reaches the caller, whereas the two cloud variants below
     * return RegistryResult.
     */
    abstract fun setPauseLocalCert(thumbprint: String) : Unit 
    /**
     * password is nullable here and in setPauseCertInCloud; null is handed to native code
     * unchanged, as the Kotlin wrapper does not replace it.
     */
    abstract fun setPauseInCloud(ob: CertificateOrPetition, password: String?) : RegistryResult 
    abstract fun setPauseCertInCloud(thumbprint: String, password: String?) : RegistryResult 
    /**
     * Takes a RegActionType value and returns nothing, so the caller gets no result value back.
     */
    abstract fun sendRegistryStatistic(action: RegActionType) : Unit 
    /**
     * Отзыв сертификата
     */
    abstract fun revoke(thumbprint: String, reason: Long?, dataForKep: RevokeData?) : RevokeResult 
    /**
     * Заявка на выпуск КП ПЭП
     */
    abstract fun issueInternalCertificate(contractorId: Long?) : RegistryResult 
    /**
     * Включает или отключает автоиспользование КЭП
     */
    abstract fun setAutoUsageEnabled(thumbprint: String, autoUsageEnabled: Boolean) : Boolean? 
    /**
     * Включает или отключает отчётность по сертификату
     */
    abstract fun setCertificateReportingState(thumbprint: String, state: Boolean) : RegistryResult 
    /**
     * Takes the thumbprint and a password and reports through AccessResult, the same result type
     * as the contact-change methods.
     */
    abstract fun verifyContact(thumbprint: String, password: String) : AccessResult 
    /**
     * restorePassword is a primitive boolean and is passed unchanged to native code.
     */
    abstract fun sendAccessChangeSms(thumbprint: String, restorePassword: Boolean) : AccessResult 
    /**
     * Each read method declares a nullable CertificateOrPetition, so callers must handle null; the
     * Async variants below share the same signatures and also return their value directly.
     */
    abstract fun readById(id: Long, type: CpType) : CertificateOrPetition? 
    abstract fun readByIdAsync(id: Long, type: CpType) : CertificateOrPetition? 
    abstract fun readCert(thumbprint: String) : CertificateOrPetition? 
    abstract fun readCertAsync(thumbprint: String) : CertificateOrPetition? 
    abstract fun readPetition(petitionGuid: String) : CertificateOrPetition? 
    abstract fun readPetitionAsync(petitionGuid: String) : CertificateOrPetition? 
    abstract fun isFeatureOn(name: String) : Boolean 
    /**
     * Kotlin face of a native object: nativeRef is the handle, and isRef is a flag forwarded
     * unchanged with every call and to nativeDestroy. The class is internal, so only this module
     * constructs it; outside code reaches it through the abstract type returned by instance().
     */
    internal class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : RegistrySignaturesApi()
    {
        /**
         * Set to true once destroy has run; because getAndSet is atomic, the native release
         * happens at most once even if destroy and finalize run on different threads.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle before any native call can receive it: CppProxy(0L, false)
            // throws RuntimeException, while any non-zero value, such as 42L, constructs normally.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The three event accessors below return objects created by the native side and take no
         * arguments besides the handle and flag.
         */
        override fun onCertOperation(): OnCertOperationEvent
        {
            // The backslash escapes the dollar sign so Kotlin does not treat "$CppProxy" as a
            // string template; the string keeps the JVM name RegistrySignaturesApi$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.onCertOperation()");
            destroyed.get()
            return native_onCertOperation(this.nativeRef, this.isRef)
        }

        /**
         * Each external takes nativeRef and isRef first, then the method's own arguments in the
         * same order as the calling wrapper.
         */
        private external fun native_onCertOperation(_nativeRef: Long, _isRef: Boolean): OnCertOperationEvent

        override fun onRegistrySignatures(): OnRegistrySignaturesEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.onRegistrySignatures()");
            destroyed.get()
            return native_onRegistrySignatures(this.nativeRef, this.isRef)
        }

        private external fun native_onRegistrySignatures(_nativeRef: Long, _isRef: Boolean): OnRegistrySignaturesEvent

        override fun onRemoteCertAlive(): OnRemoteCertAliveEvent
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.onRemoteCertAlive()");
            destroyed.get()
            return native_onRemoteCertAlive(this.nativeRef, this.isRef)
        }

        private external fun native_onRemoteCertAlive(_nativeRef: Long, _isRef: Boolean): OnRemoteCertAliveEvent

        /**
         * Returns the native Boolean directly, with no caching, so two calls can return different
         * values if the native state changes between them.
         */
        override fun canRegisterGoskey(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.canRegisterGoskey()");
            destroyed.get()
            return native_canRegisterGoskey(this.nativeRef, this.isRef)
        }

        private external fun native_canRegisterGoskey(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun canCreateUnqualifiedPetitions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.canCreateUnqualifiedPetitions()");
            destroyed.get()
            return native_canCreateUnqualifiedPetitions(this.nativeRef, this.isRef)
        }

        private external fun native_canCreateUnqualifiedPetitions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun getRevokeReasons(thumbprint: String): RevokeResult
        {
            // The signature string uses JVM type names: Kotlin String appears as java.lang.String,
            // a Boolean parameter as boolean (see setCertSelectionMode), and a nullable Long as
            // java.lang.Long (see revoke).
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.getRevokeReasons(java.lang.String)");
            destroyed.get()
            return native_getRevokeReasons(this.nativeRef, this.isRef, thumbprint)
        }

        private external fun native_getRevokeReasons(_nativeRef: Long, _isRef: Boolean, thumbprint: String): RevokeResult

        /**
         * A property getter is reported under its JVM accessor name, getCertSelectionMode(), and
         * calls native_getCertSelectionMode, which is declared with the later externals.
         */
        override val certSelectionMode: Boolean
            get()
            {
                Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.getCertSelectionMode()");
                destroyed.get()
                return native_getCertSelectionMode(this.nativeRef, this.isRef)
            }

        /**
         * value is passed through unchanged; the returned RegistryResult is the only report of
         * whether the change took effect.
         */
        override fun setCertSelectionMode(value: Boolean): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setCertSelectionMode(boolean)");
            destroyed.get()
            return native_setCertSelectionMode(this.nativeRef, this.isRef, value)
        }

        override fun getUrlToQesPetition(petitionUuid: String): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.getUrlToQesPetition(java.lang.String)");
            destroyed.get()
            return native_getUrlToQesPetition(this.nativeRef, this.isRef, petitionUuid)
        }

        /**
         * Like certSelectionMode, the getter is instrumented under its accessor name
         * getGoskeyLink() and queries native code on every read.
         */
        override val goskeyLink: String
            get()
            {
                Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.getGoskeyLink()");
                destroyed.get()
                return native_getGoskeyLink(this.nativeRef, this.isRef)
            }

        override fun sendLinkByEmail(petitionUuid: String): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.sendLinkByEmail(java.lang.String)");
            destroyed.get()
            return native_sendLinkByEmail(this.nativeRef, this.isRef, petitionUuid)
        }

        /**
         * ob is the whole CertificateOrPetition object, handed to native code as a single object
         * argument rather than split into fields.
         */
        override fun removeFromCloud(ob: CertificateOrPetition): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.removeFromCloud(ru.gardetra.sbis.cryptography.generated.CertificateOrPetition)");
            destroyed.get()
            return native_removeFromCloud(this.nativeRef, this.isRef, ob)
        }
        override fun removeCertFromCloud(thumbprint: String): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.removeCertFromCloud(java.lang.String)");
            destroyed.get()
            return native_removeCertFromCloud(this.nativeRef, this.isRef, thumbprint)
        }
        override fun removePetitionFromCloud(petitionUuid: String): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.removePetitionFromCloud(java.lang.String)");
            destroyed.get()
            return native_removePetitionFromCloud(this.nativeRef, this.isRef, petitionUuid)
        }
        /**
         * thumbprint comes first in every certificate-scoped call here, matching the order of the
         * native declaration.
         */
        override fun sendNumberCheckSms(thumbprint: String, phoneNumber: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.sendNumberCheckSms(java.lang.String,java.lang.String)");
            destroyed.get()
            return native_sendNumberCheckSms(this.nativeRef, this.isRef, thumbprint, phoneNumber)
        }
        override fun sendAddressCheckEmail(thumbprint: String, email: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.sendAddressCheckEmail(java.lang.String,java.lang.String)");
            destroyed.get()
            return native_sendAddressCheckEmail(this.nativeRef, this.isRef, thumbprint, email)
        }
        override fun changeAccessToSms(thumbprint: String, phoneNumber: String, password: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.changeAccessToSms(java.lang.String,java.lang.String,java.lang.String)");
            destroyed.get()
            return native_changeAccessToSms(this.nativeRef, this.isRef, thumbprint, phoneNumber, password)
        }
        override fun changeAccessToEmail(thumbprint: String, uuid: String, password: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.changeAccessToEmail(java.lang.String,java.lang.String,java.lang.String)");
            destroyed.get()
            return native_changeAccessToEmail(this.nativeRef, this.isRef, thumbprint, uuid, password)
        }
        override fun changeAccessToFree(thumbprint: String, password: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.changeAccessToFree(java.lang.String,java.lang.String)");
            destroyed.get()
            return native_changeAccessToFree(this.nativeRef, this.isRef, thumbprint, password)
        }
        /**
         * Returning the Unit result of the native call keeps the same single-expression shape as
         * the methods that do return a value.
         */
        override fun setPauseLocalCert(thumbprint: String): Unit
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setPauseLocalCert(java.lang.String)");
            destroyed.get()
            return native_setPauseLocalCert(this.nativeRef, this.isRef, thumbprint)
        }
        /**
         * The nullable password reaches the native side as a null reference when absent, so native
         * code can tell it apart from an empty string.
         */
        override fun setPauseInCloud(ob: CertificateOrPetition, password: String?): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setPauseInCloud(ru.gardetra.sbis.cryptography.generated.CertificateOrPetition,java.lang.String)");
            destroyed.get()
            return native_setPauseInCloud(this.nativeRef, this.isRef, ob, password)
        }
        override fun setPauseCertInCloud(thumbprint: String, password: String?): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setPauseCertInCloud(java.lang.String,java.lang.String)");
            destroyed.get()
            return native_setPauseCertInCloud(this.nativeRef, this.isRef, thumbprint, password)
        }
        /**
         * action is an object of type RegActionType and is handed to native code as that object.
         */
        override fun sendRegistryStatistic(action: RegActionType): Unit
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.sendRegistryStatistic(ru.gardetra.sbis.cryptography.generated.RegActionType)");
            destroyed.get()
            return native_sendRegistryStatistic(this.nativeRef, this.isRef, action)
        }
        /**
         * reason and dataForKep are nullable: reason arrives as a boxed java.lang.Long, so reason
         * = null and reason = 0L reach native code as different values, and dataForKep may be a
         * null reference.
         */
        override fun revoke(thumbprint: String, reason: Long?, dataForKep: RevokeData?): RevokeResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.revoke(java.lang.String,java.lang.Long,ru.gardetra.sbis.cryptography.generated.RevokeData)");
            destroyed.get()
            return native_revoke(this.nativeRef, this.isRef, thumbprint, reason, dataForKep)
        }
        /**
         * contractorId is boxed for the same reason as revoke's reason, so null is passed on
         * distinctly from zero.
         */
        override fun issueInternalCertificate(contractorId: Long?): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.issueInternalCertificate(java.lang.Long)");
            destroyed.get()
            return native_issueInternalCertificate(this.nativeRef, this.isRef, contractorId)
        }
        /**
         * The result type Boolean? maps to java.lang.Boolean, so native code may return null as
         * well as true or false, and callers must handle all three cases.
         */
        override fun setAutoUsageEnabled(thumbprint: String, autoUsageEnabled: Boolean): Boolean?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setAutoUsageEnabled(java.lang.String,boolean)");
            destroyed.get()
            return native_setAutoUsageEnabled(this.nativeRef, this.isRef, thumbprint, autoUsageEnabled)
        }
        /**
         * state is a primitive boolean, unlike the nullable result of setAutoUsageEnabled above.
         */
        override fun setCertificateReportingState(thumbprint: String, state: Boolean): RegistryResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.setCertificateReportingState(java.lang.String,boolean)");
            destroyed.get()
            return native_setCertificateReportingState(this.nativeRef, this.isRef, thumbprint, state)
        }
        override fun verifyContact(thumbprint: String, password: String): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.verifyContact(java.lang.String,java.lang.String)");
            destroyed.get()
            return native_verifyContact(this.nativeRef, this.isRef, thumbprint, password)
        }
        override fun sendAccessChangeSms(thumbprint: String, restorePassword: Boolean): AccessResult
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.sendAccessChangeSms(java.lang.String,boolean)");
            destroyed.get()
            return native_sendAccessChangeSms(this.nativeRef, this.isRef, thumbprint, restorePassword)
        }
        /**
         * id is a primitive long, as the signature string shows, so it can never be null; type
         * selects the kind of record and is passed as a CpType object.
         */
        override fun readById(id: Long, type: CpType): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readById(long,ru.gardetra.sbis.cryptography.generated.CpType)");
            destroyed.get()
            return native_readById(this.nativeRef, this.isRef, id, type)
        }
        /**
         * Same arguments and nullable return as readById; the method returns its value to the
         * caller directly rather than through a callback.
         */
        override fun readByIdAsync(id: Long, type: CpType): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readByIdAsync(long,ru.gardetra.sbis.cryptography.generated.CpType)");
            destroyed.get()
            return native_readByIdAsync(this.nativeRef, this.isRef, id, type)
        }
        /**
         * Looks a certificate up by thumbprint; readPetition below uses a petition GUID string
         * instead.
         */
        override fun readCert(thumbprint: String): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readCert(java.lang.String)");
            destroyed.get()
            return native_readCert(this.nativeRef, this.isRef, thumbprint)
        }
        override fun readCertAsync(thumbprint: String): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readCertAsync(java.lang.String)");
            destroyed.get()
            return native_readCertAsync(this.nativeRef, this.isRef, thumbprint)
        }
        override fun readPetition(petitionGuid: String): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readPetition(java.lang.String)");
            destroyed.get()
            return native_readPetition(this.nativeRef, this.isRef, petitionGuid)
        }
        override fun readPetitionAsync(petitionGuid: String): CertificateOrPetition?
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.readPetitionAsync(java.lang.String)");
            destroyed.get()
            return native_readPetitionAsync(this.nativeRef, this.isRef, petitionGuid)
        }
        /**
         * name is passed as is; the Kotlin side does no trimming or case folding before native
         * code sees it.
         */
        override fun isFeatureOn(name: String): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.isFeatureOn(java.lang.String)");
            destroyed.get()
            return native_isFeatureOn(this.nativeRef, this.isRef, name)
        }
        private external fun native_getCertSelectionMode(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_setCertSelectionMode(_nativeRef: Long, _isRef: Boolean, value: Boolean): RegistryResult

        private external fun native_getUrlToQesPetition(_nativeRef: Long, _isRef: Boolean, petitionUuid: String): RegistryResult

        private external fun native_getGoskeyLink(_nativeRef: Long, _isRef: Boolean): String

        private external fun native_sendLinkByEmail(_nativeRef: Long, _isRef: Boolean, petitionUuid: String): RegistryResult

        private external fun native_removeFromCloud(_nativeRef: Long, _isRef: Boolean, ob: CertificateOrPetition): RegistryResult
        /**
         * As in the Kotlin overrides, thumbprint and UUID arguments are Strings, and the nullable
         * ones are declared with a question mark, for example the password in
         * native_setPauseInCloud.
         */
        private external fun native_removeCertFromCloud(_nativeRef: Long, _isRef: Boolean, thumbprint: String): RegistryResult
        private external fun native_removePetitionFromCloud(_nativeRef: Long, _isRef: Boolean, petitionUuid: String): RegistryResult
        private external fun native_sendNumberCheckSms(_nativeRef: Long, _isRef: Boolean, thumbprint: String, phoneNumber: String): AccessResult
        private external fun native_sendAddressCheckEmail(_nativeRef: Long, _isRef: Boolean, thumbprint: String, email: String): AccessResult
        private external fun native_changeAccessToSms(_nativeRef: Long, _isRef: Boolean, thumbprint: String, phoneNumber: String, password: String): AccessResult
        private external fun native_changeAccessToEmail(_nativeRef: Long, _isRef: Boolean, thumbprint: String, uuid: String, password: String): AccessResult
        private external fun native_changeAccessToFree(_nativeRef: Long, _isRef: Boolean, thumbprint: String, password: String): AccessResult
        private external fun native_setPauseLocalCert(_nativeRef: Long, _isRef: Boolean, thumbprint: String): Unit
        private external fun native_setPauseInCloud(_nativeRef: Long, _isRef: Boolean, ob: CertificateOrPetition, password: String?): RegistryResult
        private external fun native_setPauseCertInCloud(_nativeRef: Long, _isRef: Boolean, thumbprint: String, password: String?): RegistryResult
        private external fun native_sendRegistryStatistic(_nativeRef: Long, _isRef: Boolean, action: RegActionType): Unit
        private external fun native_revoke(_nativeRef: Long, _isRef: Boolean, thumbprint: String, reason: Long?, dataForKep: RevokeData?): RevokeResult
        private external fun native_issueInternalCertificate(_nativeRef: Long, _isRef: Boolean, contractorId: Long?): RegistryResult
        /**
         * Declares Boolean? to match setAutoUsageEnabled, so the native side returns an object
         * reference rather than a primitive.
         */
        private external fun native_setAutoUsageEnabled(_nativeRef: Long, _isRef: Boolean, thumbprint: String, autoUsageEnabled: Boolean): Boolean?
        private external fun native_setCertificateReportingState(_nativeRef: Long, _isRef: Boolean, thumbprint: String, state: Boolean): RegistryResult
        private external fun native_verifyContact(_nativeRef: Long, _isRef: Boolean, thumbprint: String, password: String): AccessResult
        private external fun native_sendAccessChangeSms(_nativeRef: Long, _isRef: Boolean, thumbprint: String, restorePassword: Boolean): AccessResult
        /**
         * The CpType argument is an object, while id stays a primitive long in both the
         * synchronous and the Async declaration.
         */
        private external fun native_readById(_nativeRef: Long, _isRef: Boolean, id: Long, type: CpType): CertificateOrPetition?
        private external fun native_readByIdAsync(_nativeRef: Long, _isRef: Boolean, id: Long, type: CpType): CertificateOrPetition?
        private external fun native_readCert(_nativeRef: Long, _isRef: Boolean, thumbprint: String): CertificateOrPetition?
        private external fun native_readCertAsync(_nativeRef: Long, _isRef: Boolean, thumbprint: String): CertificateOrPetition?
        private external fun native_readPetition(_nativeRef: Long, _isRef: Boolean, petitionGuid: String): CertificateOrPetition?
        private external fun native_readPetitionAsync(_nativeRef: Long, _isRef: Boolean, petitionGuid: String): CertificateOrPetition?
        private external fun native_isFeatureOn(_nativeRef: Long, _isRef: Boolean, name: String): Boolean


        /**
         * getAndSet(true) returns the previous value: the first call sees false and runs
         * nativeDestroy, and every later call, including the one from finalize, sees true and does
         * nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))  nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs when the garbage collector finalizes the proxy, so a proxy that was never destroyed
         * still releases its native side; after an explicit destroy it does nothing more.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Receives isRef as well as the handle, the same pair every other native call gets.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(SbisException::class)
        override fun refresh(f: CertificateOrPetitionFilter): ListResult<CertificateOrPetition, kotlin.collections.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.refresh(ru.gardetra.sbis.cryptography.generated.CertificateOrPetitionFilter)");
            destroyed.get()
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: CertificateOrPetitionFilter): ListResult<CertificateOrPetition, kotlin.collections.HashMap<String, String>>

        /**
         * Same signature and exception declaration as refresh; the two differ only in which native
         * function receives the filter.
         */
        @Throws(SbisException::class)
        override fun list(f: CertificateOrPetitionFilter): ListResult<CertificateOrPetition, kotlin.collections.HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.list(ru.gardetra.sbis.cryptography.generated.CertificateOrPetitionFilter)");
            destroyed.get()
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: CertificateOrPetitionFilter): ListResult<CertificateOrPetition, kotlin.collections.HashMap<String, String>>

        override fun dataRefreshed(): DataRefreshedRegistrySignaturesApiEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi\$CppProxy.dataRefreshed()");
            destroyed.get()
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedRegistrySignaturesApiEvent
    }
    companion object
    {
        /**
         * Предоставляет экземпляр сервиса
         */
        @JvmStatic 
        external fun instance(): RegistrySignaturesApi
    }
}
