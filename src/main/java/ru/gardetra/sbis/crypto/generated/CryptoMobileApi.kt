/*
 * Exposes a native cryptography engine to Kotlin and Java: CryptoMobileApi lists the operations on
 * certificates, key containers, licences, signing, encryption, import, export and NFC, and its
 * nested CppProxy implements each one by forwarding it to a native function. Every proxy method
 * passes a fixed signature string to Instrumentator.invokeSteps, asserts that the proxy is not
 * destroyed, then calls a private external function with nativeRef and isRef before its own
 * arguments, and returns any result unchanged. Those two fields and the destroyed flag are the
 * only shared state. A proxy needs a non-zero handle at construction and is released once, through
 * destroy() or finalize(), after its last call.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificateParsedData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shrinker rules that honour androidx.annotation.Keep leave this class in place under its own
 * name. External functions bound by name resolve through the mangled class path, and instance() is
 * a native function on this class, so a renamed class would leave the native symbols unmatched.
 */
@Keep
abstract class CryptoMobileApi {
    @Throws(CryptoException::class, SbisException::class)
    abstract fun setCryptoStatus(status: Int)

    /**
     * getCryptoStatus returns the Int the implementation reports, and nothing here maps it to
     * named states, so callers compare raw values. It is the read side of setCryptoStatus, though
     * whether a value that was set comes back unchanged is up to the implementation.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCryptoStatus(): Int

    /**
     * getCryptoStatusMsg is a separate call from getCryptoStatus, and nothing in this class makes
     * the pair of reads atomic, so reading the code and then the message can see two different
     * states if another thread changes the status in between.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCryptoStatusMsg(): String

    abstract fun setCryptoInitialization(handler: CryptoMobileUi?)

    /**
     * Names in this class mix leading capitals (SetLicense) with lower camel case
     * (setCryptoStatus), and both are used as written. Each CppProxy method repeats its name
     * inside an invokeSteps string, so a rename must change the declaration, the override, that
     * string and the native symbol together.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun SetLicense(license: String): Boolean

    /**
     * VerifyLicenseAndUpdate takes no argument, so it can only work on licence state the
     * implementation already holds. Its Boolean is returned from native code without
     * interpretation.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun VerifyLicenseAndUpdate(): Boolean

    /**
     * GetLicenseStatus returns a LicenseInfo built on the native side, and this class never
     * constructs one, so its fields are exactly what the native code fills in.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun GetLicenseStatus(): LicenseInfo

    /**
     * getCertificates has two overloads. On the JVM they differ by parameter list, () and
     * (ArrayList), because generic arguments are erased, so a further overload taking another
     * ArrayList type, such as ArrayList<ByteArray>, would clash with the second one.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificates(): ArrayList<SbisCryptoMobileCertificate>

    /**
     * virtualThumbprints must be non-null. By default Kotlin checks the non-null parameters of
     * public functions on entry, so a Java caller passing null gets a NullPointerException in the
     * CppProxy override before any native call. An empty list is allowed and is forwarded as it
     * is.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificates(virtualThumbprints: ArrayList<String>): ArrayList<SbisCryptoMobileCertificate>

    /**
     * ping returns a String straight from the implementation, so it is a full round trip through
     * invokeSteps, the destroyed assert and the JNI call with no arguments of its own.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ping(): String

    /**
     * GenUUIDForOperation returns a String from native code. Many later methods take an
     * operationId String, but nothing in this class links the two, so callers must carry the value
     * from one call to the next themselves.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun GenUUIDForOperation(): String

    /**
     * ExportContainerToServerPFX requires only thumbprint; the other three arguments may be null
     * and reach native code as null. The result is a String-to-String HashMap whose keys are set
     * by the implementation, so callers must learn them from the native side.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainerToServerPFX(
      thumbprint: String,
      mobileDeviceId: String?,
      operationId: String?,
      certPassword: String?,
    ): HashMap<String, String>

    /**
     * InitExportOperation returns nothing, so success is signalled by returning normally and
     * failure only by an exception. thumbprint and operationId are non-null, while the two owner
     * identifiers may be null.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun InitExportOperation(
      thumbprint: String,
      operationId: String,
      certOwnerHardwareId: String?,
      certOwnerMobileDeviceId: String?,
    )

    /**
     * CancelExportOperation takes the same four arguments as InitExportOperation, in the same
     * order, plus a nullable hardwareId, so callers can pass the values they used to start the
     * operation and add the fifth.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun CancelExportOperation(
      thumbprint: String,
      operationId: String,
      certOwnerHardwareId: String?,
      certOwnerMobileDeviceId: String?,
      hardwareId: String?,
    )

    /**
     * EncryptStringByPassword returns its result as a String, never as bytes, and
     * DecryptStringByPassword takes a String encryptData, so the output of one has the type the
     * other accepts.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun EncryptStringByPassword(data: String, password: String): String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun DecryptStringByPassword(encryptData: String, password: String): String

    /**
     * containerNames is nullable, and both null and an empty list reach native code as given;
     * which containers each of them selects is decided there. The archive comes back as a
     * ByteArray, the type ImportContainersFromZip accepts as zipEncrypted.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainersToZip(password: String, containerNames: ArrayList<String>?):
        ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainersFromZip(
      zipEncrypted: ByteArray,
      password: String,
      containerPin: String?,
      silent: Boolean = false
      ): HashMap<String, ContainerImportStatus>

    /**
     * pfxPasswords, thumbprint and deviceId are required, while containerName and containerPin may
     * be null. As with the other import methods, silent defaults to false for Kotlin callers only,
     * and the result is a HashMap of Strings keyed by the implementation.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainerFromCloud(
      pfxPasswords: String,
      thumbprint: String,
      deviceId: String,
      containerName: String?,
      containerPin: String?,
      silent: Boolean = false
      ): HashMap<String, String>

    /**
     * qrCodeParts is a list of Strings in the order the caller supplies; this layer neither sorts
     * nor joins the entries. CheckPfxQrCodePassword takes the same list type, so a password can be
     * checked before the import is attempted.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainerFromPfxQrCode(
      qrCodeParts: ArrayList<String>,
      pfxPassword: String,
      containerName: String?,
      containerPin: String?,
      silent: Boolean = false
      ): HashMap<String, String>

    /**
     * ImportContainers matches ImportContainersFromZip in its arguments and result, with data in
     * place of zipEncrypted; which formats data may hold is decided by native code. silent again
     * defaults to false.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ImportContainers(
      data: ByteArray,
      password: String,
      containerPin: String?,
      silent: Boolean = false
      ): HashMap<String, ContainerImportStatus>

    /**
     * GeneratePassForImport returns nothing and takes only Strings, so anything it produces is not
     * handed back to the caller through this call.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun GeneratePassForImport(operationId: String, hardwareId: String)

    /**
     * SearchForImport and SearchDeviceForExport both return InfoForImport, the first keyed by
     * thumbprint and operationId, the second by operationId alone. The object is built natively
     * and returned as it is.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun SearchForImport(thumbprint: String, operationId: String): InfoForImport

    @Throws(CryptoException::class, SbisException::class)
    abstract fun SearchDeviceForExport(operationId: String): InfoForImport

    /**
     * SetProviderLicenseInfo passes a LicenseStatus object and an Int expiredDays across JNI with
     * no check on their values, so a negative expiredDays reaches native code unchanged.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun SetProviderLicenseInfo(
      license: String,
      licensePath: String,
      status: LicenseStatus,
      expiredDays: Int,
    )

    /**
     * MarkLibraryInitialized takes a Boolean and returns nothing, and both true and false are
     * forwarded, so the flag can be set and cleared through this one method.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun MarkLibraryInitialized(initialized: Boolean)

    /**
     * IsRealCryptoProInstalled and isAnyProviderInstalled are separate queries. Each returns a
     * Boolean computed natively, with no caching here, so every call crosses JNI again.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun IsRealCryptoProInstalled(): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun isAnyProviderInstalled(): Boolean

    /**
     * InitRemoteCryptoOperation takes only operationId and, like the other operation methods,
     * returns nothing and reports failure only by throwing.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun InitRemoteCryptoOperation(operationId: String)

    /**
     * ExportContainerToPFX returns the PFX as a ByteArray, the type IsPfx and CheckPfxPassword
     * accept, so the result can be checked with pfxPassword before it is stored. certPassword may
     * be null, but pfxPassword may not.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainerToPFX(
      containerName: String,
      pfxPassword: String,
      certPassword: String?,
    ): ByteArray

    /**
     * The two install methods differ only in how the certificate arrives, as bytes or as a String.
     * containerName may be null in both, and both return a String from the implementation.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun installCertificateIntoContainer(certificateData: ByteArray, containerName: String?):
        String

    @Throws(CryptoException::class, SbisException::class)
    abstract fun installCertificateIntoContainerFromString(certificate: String,
        containerName: String?): String

    /**
     * IsPfx looks only at the bytes given and takes no password, while CheckPfxPassword takes both
     * the data and a password. An empty array is passed through to native code without a length
     * check.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun IsPfx(data: ByteArray): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun CheckPfxPassword(pfxData: ByteArray, password: String): Boolean

    @Throws(CryptoException::class, SbisException::class)
    abstract fun CheckPfxQrCodePassword(qrCodeParts: ArrayList<String>, password: String): Boolean

    /**
     * ChangeContainerPin needs all three Strings to be non-null and returns nothing, so a rejected
     * currentPin can only be reported by an exception, since there is no Boolean result.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ChangeContainerPin(containerName: String, currentPin: String, newPin: String)

    /**
     * ExportContainerToDesktop returns nothing, unlike ExportContainerToServerPFX, which returns a
     * map. hardwareId, operationId and passwordForEncrypt are required, and only certPassword may
     * be null.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun ExportContainerToDesktop(
      thumbprint: String,
      hardwareId: String,
      operationId: String,
      passwordForEncrypt: String,
      certPassword: String?,
    )

    /**
     * addRecipientsInfoToEncryptedData returns its result as a ByteArray rather than a flag.
     * newCertificates holds Strings, while encryptData takes certificates as ByteArrays, so the
     * two methods accept certificates in different forms.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun addRecipientsInfoToEncryptedData(
      encryptedData: ByteArray,
      certificateObjId: String,
      newCertificates: ArrayList<String>,
    ): ByteArray

    /**
     * The Mass variant takes a list of encrypted blobs and returns a list. This layer does not
     * check that the two lists have the same size or order, so any pairing of inputs to outputs is
     * whatever the native side returns.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun addRecipientsInfoToEncryptedDataMass(
      encryptedData: ArrayList<ByteArray>,
      certificateObjId: String,
      newCertificates: ArrayList<String>,
    ): ArrayList<ByteArray>

    /**
     * encryptData takes the recipients as raw certificate bytes, and an empty certificatesData
     * list is forwarded without a check.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun encryptData(sourceData: ByteArray, certificatesData: ArrayList<ByteArray>):
        ByteArray

    /**
     * decryptData and decryptXml name the certificate by a certificateObjId String, the same type
     * that getCertificateObjIdFromData returns from certificate bytes.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun decryptData(encryptedData: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun decryptXml(encryptedXmlData: ByteArray, certificateObjId: String): ByteArray

    /**
     * isNeedPinForContainer is keyed by container name, while isNeedPinForContainerNowByThumbprint
     * is keyed by thumbprint; they are separate native queries.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun isNeedPinForContainer(containerName: String): Boolean

    /**
     * signHash and createSignOnHash have the same parameters, hash bytes and a certificateObjId,
     * and both return bytes; which output format each produces is decided natively.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun signHash(hash: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun createSignOnHash(hash: ByteArray, certificateObjId: String): ByteArray

    /**
     * createSignOnHashMass passes the whole list and a single certificateObjId in one JNI
     * crossing, where createSignOnHash would need one crossing per hash.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun createSignOnHashMass(hashes: ArrayList<ByteArray>, certificateObjId: String):
        ArrayList<ByteArray>

    /**
     * createDetachedSign and createAttachedSign take the same arguments and differ only in the
     * native function they reach.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun createDetachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun createAttachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray

    /**
     * signXml and signXmlFms likewise share their parameters and differ only in their native entry
     * point.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun signXml(xmlData: ByteArray, certificateObjId: String): ByteArray

    @Throws(CryptoException::class, SbisException::class)
    abstract fun signXmlFms(xmlData: ByteArray, certificateObjId: String): ByteArray

    /**
     * createNewCertificateRequest passes a DataForRequest object and an exportable flag, and
     * containerName and providerType may be null. The CertificateRequest it returns is built
     * natively.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun createNewCertificateRequest(
      dataForRequest: DataForRequest,
      exportable: Boolean,
      containerName: String?,
      providerType: String?,
    ): CertificateRequest

    @Throws(CryptoException::class, SbisException::class)
    abstract fun getCertificateObjIdFromData(certificateData: ByteArray): String

    /**
     * The list element type SbisCryptoMobileCertificateParsedData comes from another package, and
     * this layer does not inspect the list before returning it.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getDataRecipientInfo(encryptedData: ByteArray):
        ArrayList<SbisCryptoMobileCertificateParsedData>

    /**
     * certificateHasPrivateKey returns a Boolean, while certificateGetPrivateKey and
     * certificateGetPrivateKeyForDecryption return nothing and report failure only by throwing.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun certificateHasPrivateKey(certificateObjId: String): Boolean

    /**
     * certificateGetPrivateKey and certificateGetPrivateKeyForDecryption take identical arguments,
     * with containerName and password nullable, and differ only in the native function called.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun certificateGetPrivateKey(
      certificateObjId: String,
      containerName: String?,
      password: String?,
    )

    @Throws(CryptoException::class, SbisException::class)
    abstract fun certificateGetPrivateKeyForDecryption(
      certificateObjId: String,
      containerName: String?,
      password: String?,
    )

    abstract fun getNfcCertificate(thumbprint: String): NfcResult

    /**
     * timeout defaults to 0 for Kotlin callers, and the CppProxy override inherits that default,
     * while Java callers must pass it explicitly. The method returns nothing, so any certificates
     * it finds are not delivered through its return value.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun getNfcCertificates(timeout: Int = 0)

    /**
     * stopGettingNfcCertificates takes no argument naming a particular read; the proxy sends only
     * nativeRef and isRef.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun stopGettingNfcCertificates()

    /**
     * DestroyContainer acts on the container named by containerName and is unrelated to
     * CppProxy.destroy(), which releases the proxy's own native handle.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun DestroyContainer(containerName: String)

    @Throws(CryptoException::class, SbisException::class)
    abstract fun isNeedPinForContainerNowByThumbprint(thumbprint: String): Boolean

    /**
     * GetContainerNames returns an ArrayList<String>, and its elements have the type that
     * DestroyContainer, ChangeContainerPin and ExportContainersToZip take for container names.
     */
    @Throws(CryptoException::class, SbisException::class)
    abstract fun GetContainerNames(): ArrayList<String>

    abstract fun onCryptoMobileApiEvent(): OnCryptoMobileApiEventEvent

    /**
     * CppProxy wraps a native object handle. nativeRef and isRef are declared var but nothing in
     * the class reassigns them, so they stay fixed after construction. Each override forwards both
     * to its private external counterpart, and the class adds no caching or locking beyond the
     * destroyed flag.
     */
    class CppProxy(
      private var nativeRef: Long,
      private var isRef: Boolean,
    ) : CryptoMobileApi() {
        /**
         * destroyed starts false and turns true once. It is atomic because destroy() may run on a
         * caller's thread and also, through finalize(), on the finalizer thread.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every constructed proxy holds a non-zero
            // nativeRef, so a lookup that yields 0 fails at construction with a RuntimeException
            // instead of surfacing later in a native call on handle 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The JVM calls a finalize() with this signature before it collects the object, so a proxy
         * that was never destroyed explicitly still releases its native handle. The garbage
         * collector decides the timing, so calling destroy() explicitly frees the handle sooner.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value and stores true in one atomic step. For example,
            // with destroy() followed by finalize(), the first call reads false and releases the
            // handle, and the second reads true and does nothing; if two threads race, only one of
            // them reads false.
            val destroyed = this.destroyed.getAndSet(true)
            // nativeDestroy therefore runs at most once per proxy, so the native handle is never
            // released twice from here.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Unlike the other externals, nativeDestroy is reached without an invokeSteps call or a
         * destroyed assert, which lets it run from the finalizer as well.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        @Throws(CryptoException::class, SbisException::class)
        override fun setCryptoStatus(status: Int) {
            // The string names the method in JVM form. The outer and nested class are joined by $,
            // written as \$ so that Kotlin does not read it as a template, and parameter types
            // appear as Java types, here int for Kotlin Int. It is a literal, so it does not
            // follow a rename by itself.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.setCryptoStatus(int)")
            // Kotlin's assert is evaluated only when assertions are enabled for this class; then a
            // call after destroy() throws AssertionError before reaching native code. With
            // assertions off the call goes ahead, so not calling after destroy() is left to the
            // caller.
            assert(!this.destroyed.get())
            // The handle and the flag go first, then the method's own arguments in declared order.
            // Every override follows this layout, and the external declaration must match it
            // exactly.
            native_setCryptoStatus(this.nativeRef, this.isRef, status)
        }

        /**
         * When bound by name, JNI looks this method up by a mangled symbol. '$' in the class name
         * becomes _00024 and '_' in the method name becomes _1. That gives
         * Java_ru_gardetra_sbis_crypto_generated_CryptoMobileApi_00024CppProxy_native_1setCryptoStatus.
         * Renaming the method, the class or the package changes that symbol, and the call then
         * fails with UnsatisfiedLinkError.
         */
        private external fun native_setCryptoStatus(
          _nativeRef: Long,
          _isRef: Boolean,
          status: Int,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun getCryptoStatus(): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getCryptoStatus()")
            assert(!this.destroyed.get())
            // The Int from native code is returned as it is, since a JNI int maps directly to
            // Kotlin Int.
            return native_getCryptoStatus(this.nativeRef, this.isRef)
        }

        private external fun native_getCryptoStatus(_nativeRef: Long, _isRef: Boolean): Int

        @Throws(CryptoException::class, SbisException::class)
        override fun getCryptoStatusMsg(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getCryptoStatusMsg()")
            assert(!this.destroyed.get())
            return native_getCryptoStatusMsg(this.nativeRef, this.isRef)
        }

        /**
         * Kotlin inserts no null check on the value an external function returns, so the non-null
         * String type here is a promise the native code must keep; a null would reach the caller
         * typed as non-null.
         */
        private external fun native_getCryptoStatusMsg(_nativeRef: Long, _isRef: Boolean): String

        override fun setCryptoInitialization(handler: CryptoMobileUi?) {
            // Parameter types inside the string are fully qualified, as
            // ru.gardetra.sbis.crypto.generated.CryptoMobileUi shows, so moving CryptoMobileUi to
            // another package leaves this string out of date.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.setCryptoInitialization(ru.gardetra.sbis.crypto.generated.CryptoMobileUi)")
            assert(!this.destroyed.get())
            // handler is forwarded even when it is null, and the proxy keeps no reference to it,
            // so whether it stays reachable depends on the native side.
            native_setCryptoInitialization(this.nativeRef, this.isRef, handler)
        }

        private external fun native_setCryptoInitialization(
          _nativeRef: Long,
          _isRef: Boolean,
          handler: CryptoMobileUi?,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun SetLicense(license: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.SetLicense(java.lang.String)")
            assert(!this.destroyed.get())
            return native_SetLicense(this.nativeRef, this.isRef, license)
        }

        /**
         * Under name binding this external resolves to
         * Java_ru_gardetra_sbis_crypto_generated_CryptoMobileApi_00024CppProxy_native_1SetLicense;
         * the capital S stays, because JNI mangling keeps letter case.
         */
        private external fun native_SetLicense(
          _nativeRef: Long,
          _isRef: Boolean,
          license: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun VerifyLicenseAndUpdate(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.VerifyLicenseAndUpdate()")
            assert(!this.destroyed.get())
            return native_VerifyLicenseAndUpdate(this.nativeRef, this.isRef)
        }

        private external fun native_VerifyLicenseAndUpdate(_nativeRef: Long,
            _isRef: Boolean): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun GetLicenseStatus(): LicenseInfo {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.GetLicenseStatus()")
            assert(!this.destroyed.get())
            return native_GetLicenseStatus(this.nativeRef, this.isRef)
        }

        private external fun native_GetLicenseStatus(_nativeRef: Long, _isRef: Boolean):
            LicenseInfo

        @Throws(CryptoException::class, SbisException::class)
        override fun getCertificates(): ArrayList<SbisCryptoMobileCertificate> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getCertificates()")
            assert(!this.destroyed.get())
            // This override and the one below both call native_getCertificates, so the private
            // externals are overloaded as well, and the JVM picks between them by argument list.
            return native_getCertificates(this.nativeRef, this.isRef)
        }

        private external fun native_getCertificates(_nativeRef: Long, _isRef: Boolean):
            ArrayList<SbisCryptoMobileCertificate>

        @Throws(CryptoException::class, SbisException::class)
        override fun getCertificates(virtualThumbprints: ArrayList<String>):
            ArrayList<SbisCryptoMobileCertificate> {
            // The string shows java.util.ArrayList with no type argument, which is the erased
            // parameter type that tells the two getCertificates overloads apart.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getCertificates(java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_getCertificates(this.nativeRef, this.isRef, virtualThumbprints)
        }

        /**
         * Because native_getCertificates is overloaded, a short symbol name cannot tell the two
         * apart, so the native library needs the long form with the argument signature after a
         * double underscore: native_1getCertificates__JZ for the first and
         * native_1getCertificates__JZLjava_util_ArrayList_2 for this one, where / becomes _ and ;
         * becomes _2.
         */
        private external fun native_getCertificates(_nativeRef: Long, _isRef: Boolean,
            virtualThumbprints: ArrayList<String>): ArrayList<SbisCryptoMobileCertificate>

        @Throws(CryptoException::class, SbisException::class)
        override fun ping(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ping()")
            assert(!this.destroyed.get())
            return native_ping(this.nativeRef, this.isRef)
        }

        private external fun native_ping(_nativeRef: Long, _isRef: Boolean): String

        @Throws(CryptoException::class, SbisException::class)
        override fun GenUUIDForOperation(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.GenUUIDForOperation()")
            assert(!this.destroyed.get())
            return native_GenUUIDForOperation(this.nativeRef, this.isRef)
        }

        private external fun native_GenUUIDForOperation(_nativeRef: Long, _isRef: Boolean): String

        @Throws(CryptoException::class, SbisException::class)
        override fun ExportContainerToServerPFX(
          thumbprint: String,
          mobileDeviceId: String?,
          operationId: String?,
          certPassword: String?,
        ): HashMap<String, String> {
            // The string lists four java.lang.String entries even though three of the parameters
            // are nullable, because nullability does not appear in JVM types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ExportContainerToServerPFX(java.lang.String,java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // A Java caller passing null for thumbprint fails the default Kotlin parameter check
            // on entry with a NullPointerException before invokeSteps runs, while null for any of
            // the three nullable arguments is passed on to native code.
            return native_ExportContainerToServerPFX(this.nativeRef, this.isRef, thumbprint, mobileDeviceId, operationId, certPassword)
        }

        private external fun native_ExportContainerToServerPFX(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
          mobileDeviceId: String?,
          operationId: String?,
          certPassword: String?,
        ): HashMap<String, String>

        @Throws(CryptoException::class, SbisException::class)
        override fun InitExportOperation(
          thumbprint: String,
          operationId: String,
          certOwnerHardwareId: String?,
          certOwnerMobileDeviceId: String?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.InitExportOperation(java.lang.String,java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // Arguments keep the declared order. Swapping operationId and thumbprint here would
            // still compile, as both are String, so the order has to be checked by eye against the
            // native function.
            native_InitExportOperation(this.nativeRef, this.isRef, thumbprint, operationId, certOwnerHardwareId, certOwnerMobileDeviceId)
        }

        private external fun native_InitExportOperation(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
          operationId: String,
          certOwnerHardwareId: String?,
          certOwnerMobileDeviceId: String?,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun CancelExportOperation(
          thumbprint: String,
          operationId: String,
          certOwnerHardwareId: String?,
          certOwnerMobileDeviceId: String?,
          hardwareId: String?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.CancelExportOperation(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // hardwareId goes last, after the four arguments shared with InitExportOperation,
            // matching the parameter order of the external.
            native_CancelExportOperation(this.nativeRef, this.isRef, thumbprint, operationId, certOwnerHardwareId, certOwnerMobileDeviceId, hardwareId)
        }

        private external fun native_CancelExportOperation(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
          operationId: String,
          certOwnerHardwareId: String?,
          certOwnerMobileDeviceId: String?,
          hardwareId: String?,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun EncryptStringByPassword(data: String, password: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.EncryptStringByPassword(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // The password crosses JNI as a Java String, and this layer keeps no field holding it
            // after the call.
            return native_EncryptStringByPassword(this.nativeRef, this.isRef, data, password)
        }

        private external fun native_EncryptStringByPassword(
          _nativeRef: Long,
          _isRef: Boolean,
          data: String,
          password: String,
        ): String

        @Throws(CryptoException::class, SbisException::class)
        override fun DecryptStringByPassword(encryptData: String, password: String): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.DecryptStringByPassword(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            return native_DecryptStringByPassword(this.nativeRef, this.isRef, encryptData, password)
        }

        private external fun native_DecryptStringByPassword(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptData: String,
          password: String,
        ): String

        @Throws(CryptoException::class, SbisException::class)
        override fun ExportContainersToZip(password: String, containerNames: ArrayList<String>?):
            ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ExportContainersToZip(java.lang.String,java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_ExportContainersToZip(this.nativeRef, this.isRef, password, containerNames)
        }

        private external fun native_ExportContainersToZip(
          _nativeRef: Long,
          _isRef: Boolean,
          password: String,
          containerNames: ArrayList<String>?,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun ImportContainersFromZip(
          zipEncrypted: ByteArray,
          password: String,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, ContainerImportStatus> {
            // silent appears as boolean, the primitive JVM type of a non-null Kotlin Boolean. By
            // the time this override runs, any default has been filled in, so silent always
            // carries a value.
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ImportContainersFromZip(byte[],java.lang.String,java.lang.String,boolean)")
            assert(!this.destroyed.get())
            return native_ImportContainersFromZip(this.nativeRef, this.isRef, zipEncrypted, password, containerPin, silent)
        }

        private external fun native_ImportContainersFromZip(
          _nativeRef: Long,
          _isRef: Boolean,
          zipEncrypted: ByteArray,
          password: String,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, ContainerImportStatus>

        @Throws(CryptoException::class, SbisException::class)
        override fun ImportContainerFromCloud(
          pfxPasswords: String,
          thumbprint: String,
          deviceId: String,
          containerName: String?,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ImportContainerFromCloud(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,boolean)")
            assert(!this.destroyed.get())
            // Eight arguments reach native code: the handle pair followed by the six declared
            // parameters in declaration order.
            return native_ImportContainerFromCloud(this.nativeRef, this.isRef, pfxPasswords, thumbprint, deviceId, containerName, containerPin, silent)
        }

        private external fun native_ImportContainerFromCloud(
          _nativeRef: Long,
          _isRef: Boolean,
          pfxPasswords: String,
          thumbprint: String,
          deviceId: String,
          containerName: String?,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, String>

        @Throws(CryptoException::class, SbisException::class)
        override fun ImportContainerFromPfxQrCode(
          qrCodeParts: ArrayList<String>,
          pfxPassword: String,
          containerName: String?,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ImportContainerFromPfxQrCode(java.util.ArrayList,java.lang.String,java.lang.String,java.lang.String,boolean)")
            assert(!this.destroyed.get())
            return native_ImportContainerFromPfxQrCode(this.nativeRef, this.isRef, qrCodeParts, pfxPassword, containerName, containerPin, silent)
        }

        private external fun native_ImportContainerFromPfxQrCode(
          _nativeRef: Long,
          _isRef: Boolean,
          qrCodeParts: ArrayList<String>,
          pfxPassword: String,
          containerName: String?,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, String>

        @Throws(CryptoException::class, SbisException::class)
        override fun ImportContainers(
          data: ByteArray,
          password: String,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, ContainerImportStatus> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ImportContainers(byte[],java.lang.String,java.lang.String,boolean)")
            assert(!this.destroyed.get())
            // The argument layout is the same as ImportContainersFromZip's; only the Kotlin name
            // of the byte parameter differs, and JNI does not see parameter names.
            return native_ImportContainers(this.nativeRef, this.isRef, data, password, containerPin, silent)
        }

        private external fun native_ImportContainers(
          _nativeRef: Long,
          _isRef: Boolean,
          data: ByteArray,
          password: String,
          containerPin: String?,
          silent: Boolean,
        ): HashMap<String, ContainerImportStatus>

        @Throws(CryptoException::class, SbisException::class)
        override fun GeneratePassForImport(operationId: String, hardwareId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.GeneratePassForImport(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            native_GeneratePassForImport(this.nativeRef, this.isRef, operationId, hardwareId)
        }

        private external fun native_GeneratePassForImport(
          _nativeRef: Long,
          _isRef: Boolean,
          operationId: String,
          hardwareId: String,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun SearchForImport(thumbprint: String, operationId: String): InfoForImport {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.SearchForImport(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            return native_SearchForImport(this.nativeRef, this.isRef, thumbprint, operationId)
        }

        private external fun native_SearchForImport(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
          operationId: String,
        ): InfoForImport

        @Throws(CryptoException::class, SbisException::class)
        override fun SearchDeviceForExport(operationId: String): InfoForImport {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.SearchDeviceForExport(java.lang.String)")
            assert(!this.destroyed.get())
            return native_SearchDeviceForExport(this.nativeRef, this.isRef, operationId)
        }

        private external fun native_SearchDeviceForExport(
          _nativeRef: Long,
          _isRef: Boolean,
          operationId: String,
        ): InfoForImport

        @Throws(CryptoException::class, SbisException::class)
        override fun SetProviderLicenseInfo(
          license: String,
          licensePath: String,
          status: LicenseStatus,
          expiredDays: Int,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.SetProviderLicenseInfo(java.lang.String,java.lang.String,ru.gardetra.sbis.crypto.generated.LicenseStatus,int)")
            assert(!this.destroyed.get())
            // status arrives in native code as an object reference rather than a primitive, while
            // expiredDays crosses as a JNI int.
            native_SetProviderLicenseInfo(this.nativeRef, this.isRef, license, licensePath, status, expiredDays)
        }

        private external fun native_SetProviderLicenseInfo(
          _nativeRef: Long,
          _isRef: Boolean,
          license: String,
          licensePath: String,
          status: LicenseStatus,
          expiredDays: Int,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun MarkLibraryInitialized(initialized: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.MarkLibraryInitialized(boolean)")
            assert(!this.destroyed.get())
            // The Kotlin Boolean crosses as a jboolean, so native code sees 1 for true and 0 for
            // false.
            native_MarkLibraryInitialized(this.nativeRef, this.isRef, initialized)
        }

        private external fun native_MarkLibraryInitialized(
          _nativeRef: Long,
          _isRef: Boolean,
          initialized: Boolean,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun IsRealCryptoProInstalled(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.IsRealCryptoProInstalled()")
            assert(!this.destroyed.get())
            return native_IsRealCryptoProInstalled(this.nativeRef, this.isRef)
        }

        private external fun native_IsRealCryptoProInstalled(_nativeRef: Long, _isRef: Boolean):
            Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun isAnyProviderInstalled(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.isAnyProviderInstalled()")
            assert(!this.destroyed.get())
            return native_isAnyProviderInstalled(this.nativeRef, this.isRef)
        }

        private external fun native_isAnyProviderInstalled(_nativeRef: Long, _isRef: Boolean):
            Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun InitRemoteCryptoOperation(operationId: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.InitRemoteCryptoOperation(java.lang.String)")
            assert(!this.destroyed.get())
            native_InitRemoteCryptoOperation(this.nativeRef, this.isRef, operationId)
        }

        private external fun native_InitRemoteCryptoOperation(
          _nativeRef: Long,
          _isRef: Boolean,
          operationId: String,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun ExportContainerToPFX(
          containerName: String,
          pfxPassword: String,
          certPassword: String?,
        ): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ExportContainerToPFX(java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // certPassword may be null and is forwarded as null, while containerName and
            // pfxPassword are checked for null on entry by Kotlin.
            return native_ExportContainerToPFX(this.nativeRef, this.isRef, containerName, pfxPassword, certPassword)
        }

        private external fun native_ExportContainerToPFX(
          _nativeRef: Long,
          _isRef: Boolean,
          containerName: String,
          pfxPassword: String,
          certPassword: String?,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun installCertificateIntoContainer(certificateData: ByteArray,
            containerName: String?): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.installCertificateIntoContainer(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_installCertificateIntoContainer(this.nativeRef, this.isRef, certificateData, containerName)
        }

        private external fun native_installCertificateIntoContainer(
          _nativeRef: Long,
          _isRef: Boolean,
          certificateData: ByteArray,
          containerName: String?,
        ): String

        @Throws(CryptoException::class, SbisException::class)
        override fun installCertificateIntoContainerFromString(certificate: String,
            containerName: String?): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.installCertificateIntoContainerFromString(java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            return native_installCertificateIntoContainerFromString(this.nativeRef, this.isRef, certificate, containerName)
        }

        private external fun native_installCertificateIntoContainerFromString(
          _nativeRef: Long,
          _isRef: Boolean,
          certificate: String,
          containerName: String?,
        ): String

        @Throws(CryptoException::class, SbisException::class)
        override fun IsPfx(data: ByteArray): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.IsPfx(byte[])")
            assert(!this.destroyed.get())
            // data crosses as a jbyteArray, and an empty array is a valid argument that is not
            // rejected here.
            return native_IsPfx(this.nativeRef, this.isRef, data)
        }

        private external fun native_IsPfx(_nativeRef: Long, _isRef: Boolean, data: ByteArray):
            Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun CheckPfxPassword(pfxData: ByteArray, password: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.CheckPfxPassword(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_CheckPfxPassword(this.nativeRef, this.isRef, pfxData, password)
        }

        private external fun native_CheckPfxPassword(
          _nativeRef: Long,
          _isRef: Boolean,
          pfxData: ByteArray,
          password: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun CheckPfxQrCodePassword(qrCodeParts: ArrayList<String>, password: String):
            Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.CheckPfxQrCodePassword(java.util.ArrayList,java.lang.String)")
            assert(!this.destroyed.get())
            return native_CheckPfxQrCodePassword(this.nativeRef, this.isRef, qrCodeParts, password)
        }

        private external fun native_CheckPfxQrCodePassword(
          _nativeRef: Long,
          _isRef: Boolean,
          qrCodeParts: ArrayList<String>,
          password: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun ChangeContainerPin(
          containerName: String,
          currentPin: String,
          newPin: String,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ChangeContainerPin(java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            native_ChangeContainerPin(this.nativeRef, this.isRef, containerName, currentPin, newPin)
        }

        private external fun native_ChangeContainerPin(
          _nativeRef: Long,
          _isRef: Boolean,
          containerName: String,
          currentPin: String,
          newPin: String,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun ExportContainerToDesktop(
          thumbprint: String,
          hardwareId: String,
          operationId: String,
          passwordForEncrypt: String,
          certPassword: String?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.ExportContainerToDesktop(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            // Seven arguments are passed: the handle pair, then thumbprint, hardwareId,
            // operationId, passwordForEncrypt and certPassword in that order. The first three are
            // all Strings, so a swap among them would still compile.
            native_ExportContainerToDesktop(this.nativeRef, this.isRef, thumbprint, hardwareId, operationId, passwordForEncrypt, certPassword)
        }

        private external fun native_ExportContainerToDesktop(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
          hardwareId: String,
          operationId: String,
          passwordForEncrypt: String,
          certPassword: String?,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun addRecipientsInfoToEncryptedData(
          encryptedData: ByteArray,
          certificateObjId: String,
          newCertificates: ArrayList<String>,
        ): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.addRecipientsInfoToEncryptedData(byte[],java.lang.String,java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_addRecipientsInfoToEncryptedData(this.nativeRef, this.isRef, encryptedData, certificateObjId, newCertificates)
        }

        private external fun native_addRecipientsInfoToEncryptedData(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptedData: ByteArray,
          certificateObjId: String,
          newCertificates: ArrayList<String>,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun addRecipientsInfoToEncryptedDataMass(
          encryptedData: ArrayList<ByteArray>,
          certificateObjId: String,
          newCertificates: ArrayList<String>,
        ): ArrayList<ByteArray> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.addRecipientsInfoToEncryptedDataMass(java.util.ArrayList,java.lang.String,java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_addRecipientsInfoToEncryptedDataMass(this.nativeRef, this.isRef, encryptedData, certificateObjId, newCertificates)
        }

        private external fun native_addRecipientsInfoToEncryptedDataMass(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptedData: ArrayList<ByteArray>,
          certificateObjId: String,
          newCertificates: ArrayList<String>,
        ): ArrayList<ByteArray>

        @Throws(CryptoException::class, SbisException::class)
        override fun encryptData(sourceData: ByteArray, certificatesData: ArrayList<ByteArray>):
            ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.encryptData(byte[],java.util.ArrayList)")
            assert(!this.destroyed.get())
            return native_encryptData(this.nativeRef, this.isRef, sourceData, certificatesData)
        }

        private external fun native_encryptData(
          _nativeRef: Long,
          _isRef: Boolean,
          sourceData: ByteArray,
          certificatesData: ArrayList<ByteArray>,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun decryptData(encryptedData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.decryptData(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_decryptData(this.nativeRef, this.isRef, encryptedData, certificateObjId)
        }

        /**
         * decryptData and decryptXml call separate externals with the same descriptor,
         * (JZ[BLjava/lang/String;)[B, so only their names tell them apart at the JNI level.
         */
        private external fun native_decryptData(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptedData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun decryptXml(encryptedXmlData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.decryptXml(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_decryptXml(this.nativeRef, this.isRef, encryptedXmlData, certificateObjId)
        }

        private external fun native_decryptXml(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptedXmlData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun isNeedPinForContainer(containerName: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.isNeedPinForContainer(java.lang.String)")
            assert(!this.destroyed.get())
            return native_isNeedPinForContainer(this.nativeRef, this.isRef, containerName)
        }

        private external fun native_isNeedPinForContainer(
          _nativeRef: Long,
          _isRef: Boolean,
          containerName: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun signHash(hash: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.signHash(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_signHash(this.nativeRef, this.isRef, hash, certificateObjId)
        }

        private external fun native_signHash(
          _nativeRef: Long,
          _isRef: Boolean,
          hash: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun createSignOnHash(hash: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.createSignOnHash(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_createSignOnHash(this.nativeRef, this.isRef, hash, certificateObjId)
        }

        private external fun native_createSignOnHash(
          _nativeRef: Long,
          _isRef: Boolean,
          hash: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun createSignOnHashMass(hashes: ArrayList<ByteArray>, certificateObjId: String):
            ArrayList<ByteArray> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.createSignOnHashMass(java.util.ArrayList,java.lang.String)")
            assert(!this.destroyed.get())
            // One JNI crossing carries the whole hashes list, so the cost of invokeSteps and the
            // assert is paid once per batch rather than once per hash.
            return native_createSignOnHashMass(this.nativeRef, this.isRef, hashes, certificateObjId)
        }

        private external fun native_createSignOnHashMass(
          _nativeRef: Long,
          _isRef: Boolean,
          hashes: ArrayList<ByteArray>,
          certificateObjId: String,
        ): ArrayList<ByteArray>

        @Throws(CryptoException::class, SbisException::class)
        override fun createDetachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.createDetachedSign(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_createDetachedSign(this.nativeRef, this.isRef, sourceData, certificateObjId)
        }

        private external fun native_createDetachedSign(
          _nativeRef: Long,
          _isRef: Boolean,
          sourceData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun createAttachedSign(sourceData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.createAttachedSign(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_createAttachedSign(this.nativeRef, this.isRef, sourceData, certificateObjId)
        }

        private external fun native_createAttachedSign(
          _nativeRef: Long,
          _isRef: Boolean,
          sourceData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun signXml(xmlData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.signXml(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_signXml(this.nativeRef, this.isRef, xmlData, certificateObjId)
        }

        private external fun native_signXml(
          _nativeRef: Long,
          _isRef: Boolean,
          xmlData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun signXmlFms(xmlData: ByteArray, certificateObjId: String): ByteArray {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.signXmlFms(byte[],java.lang.String)")
            assert(!this.destroyed.get())
            return native_signXmlFms(this.nativeRef, this.isRef, xmlData, certificateObjId)
        }

        private external fun native_signXmlFms(
          _nativeRef: Long,
          _isRef: Boolean,
          xmlData: ByteArray,
          certificateObjId: String,
        ): ByteArray

        @Throws(CryptoException::class, SbisException::class)
        override fun createNewCertificateRequest(
          dataForRequest: DataForRequest,
          exportable: Boolean,
          containerName: String?,
          providerType: String?,
        ): CertificateRequest {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.createNewCertificateRequest(ru.gardetra.sbis.crypto.generated.DataForRequest,boolean,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            return native_createNewCertificateRequest(this.nativeRef, this.isRef, dataForRequest, exportable, containerName, providerType)
        }

        private external fun native_createNewCertificateRequest(
          _nativeRef: Long,
          _isRef: Boolean,
          dataForRequest: DataForRequest,
          exportable: Boolean,
          containerName: String?,
          providerType: String?,
        ): CertificateRequest

        @Throws(CryptoException::class, SbisException::class)
        override fun getCertificateObjIdFromData(certificateData: ByteArray): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getCertificateObjIdFromData(byte[])")
            assert(!this.destroyed.get())
            return native_getCertificateObjIdFromData(this.nativeRef, this.isRef, certificateData)
        }

        private external fun native_getCertificateObjIdFromData(
          _nativeRef: Long,
          _isRef: Boolean,
          certificateData: ByteArray,
        ): String

        @Throws(CryptoException::class, SbisException::class)
        override fun getDataRecipientInfo(encryptedData: ByteArray):
            ArrayList<SbisCryptoMobileCertificateParsedData> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getDataRecipientInfo(byte[])")
            assert(!this.destroyed.get())
            return native_getDataRecipientInfo(this.nativeRef, this.isRef, encryptedData)
        }

        /**
         * The descriptor of this external ends in )Ljava/util/ArrayList;, so the element type
         * SbisCryptoMobileCertificateParsedData is erased and not checked at the JNI boundary; an
         * element of another type would only fail with ClassCastException when Kotlin code reads
         * it.
         */
        private external fun native_getDataRecipientInfo(
          _nativeRef: Long,
          _isRef: Boolean,
          encryptedData: ByteArray,
        ): ArrayList<SbisCryptoMobileCertificateParsedData>

        @Throws(CryptoException::class, SbisException::class)
        override fun certificateHasPrivateKey(certificateObjId: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.certificateHasPrivateKey(java.lang.String)")
            assert(!this.destroyed.get())
            return native_certificateHasPrivateKey(this.nativeRef, this.isRef, certificateObjId)
        }

        private external fun native_certificateHasPrivateKey(
          _nativeRef: Long,
          _isRef: Boolean,
          certificateObjId: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun certificateGetPrivateKey(
          certificateObjId: String,
          containerName: String?,
          password: String?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.certificateGetPrivateKey(java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            native_certificateGetPrivateKey(this.nativeRef, this.isRef, certificateObjId, containerName, password)
        }

        private external fun native_certificateGetPrivateKey(
          _nativeRef: Long,
          _isRef: Boolean,
          certificateObjId: String,
          containerName: String?,
          password: String?,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun certificateGetPrivateKeyForDecryption(
          certificateObjId: String,
          containerName: String?,
          password: String?,
        ) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.certificateGetPrivateKeyForDecryption(java.lang.String,java.lang.String,java.lang.String)")
            assert(!this.destroyed.get())
            native_certificateGetPrivateKeyForDecryption(this.nativeRef, this.isRef, certificateObjId, containerName, password)
        }

        private external fun native_certificateGetPrivateKeyForDecryption(
          _nativeRef: Long,
          _isRef: Boolean,
          certificateObjId: String,
          containerName: String?,
          password: String?,
        )

        override fun getNfcCertificate(thumbprint: String): NfcResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getNfcCertificate(java.lang.String)")
            assert(!this.destroyed.get())
            return native_getNfcCertificate(this.nativeRef, this.isRef, thumbprint)
        }

        private external fun native_getNfcCertificate(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
        ): NfcResult

        /**
         * The default timeout of 0 is inherited from the abstract declaration, so a Kotlin call
         * that omits it reaches native code with 0.
         */
        @Throws(CryptoException::class, SbisException::class)
        override fun getNfcCertificates(timeout: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.getNfcCertificates(int)")
            assert(!this.destroyed.get())
            native_getNfcCertificates(this.nativeRef, this.isRef, timeout)
        }

        private external fun native_getNfcCertificates(
          _nativeRef: Long,
          _isRef: Boolean,
          timeout: Int,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun stopGettingNfcCertificates() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.stopGettingNfcCertificates()")
            assert(!this.destroyed.get())
            // Only the handle pair is sent, with no session or timeout value that would pick out a
            // particular read to stop.
            native_stopGettingNfcCertificates(this.nativeRef, this.isRef)
        }

        private external fun native_stopGettingNfcCertificates(_nativeRef: Long, _isRef: Boolean)

        @Throws(CryptoException::class, SbisException::class)
        override fun DestroyContainer(containerName: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.DestroyContainer(java.lang.String)")
            assert(!this.destroyed.get())
            // containerName is forwarded and destroyed is not touched here, so the proxy stays
            // usable after this call.
            native_DestroyContainer(this.nativeRef, this.isRef, containerName)
        }

        private external fun native_DestroyContainer(
          _nativeRef: Long,
          _isRef: Boolean,
          containerName: String,
        )

        @Throws(CryptoException::class, SbisException::class)
        override fun isNeedPinForContainerNowByThumbprint(thumbprint: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.isNeedPinForContainerNowByThumbprint(java.lang.String)")
            assert(!this.destroyed.get())
            return native_isNeedPinForContainerNowByThumbprint(this.nativeRef, this.isRef, thumbprint)
        }

        private external fun native_isNeedPinForContainerNowByThumbprint(
          _nativeRef: Long,
          _isRef: Boolean,
          thumbprint: String,
        ): Boolean

        @Throws(CryptoException::class, SbisException::class)
        override fun GetContainerNames(): ArrayList<String> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.GetContainerNames()")
            assert(!this.destroyed.get())
            return native_GetContainerNames(this.nativeRef, this.isRef)
        }

        private external fun native_GetContainerNames(_nativeRef: Long, _isRef: Boolean):
            ArrayList<String>

        override fun onCryptoMobileApiEvent(): OnCryptoMobileApiEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileApi\$CppProxy.onCryptoMobileApiEvent()")
            assert(!this.destroyed.get())
            // Each call crosses JNI afresh, and the proxy stores nothing from earlier calls.
            return native_onCryptoMobileApiEvent(this.nativeRef, this.isRef)
        }

        private external fun native_onCryptoMobileApiEvent(_nativeRef: Long, _isRef: Boolean):
            OnCryptoMobileApiEventEvent
    }

    /**
     * The companion holds only instance(), a native function that returns a CryptoMobileApi. The
     * Kotlin code here never builds a CppProxy itself, so any proxy comes from native code or from
     * another caller of the public constructor.
     */
    companion object {
        @JvmStatic
        external fun instance(): CryptoMobileApi
    }
}
