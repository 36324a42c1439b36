/*
 * Defines the cryptography API as an abstract class and pairs it with CppProxy, an implementation
 * that keeps no logic of its own and hands every call to native code through a numeric handle. A
 * CppProxy is built from a nonzero nativeRef and an isRef flag. Each public method does the same
 * three steps: it reports a fixed signature string to Instrumentator, checks (when JVM assertions
 * are enabled) that the proxy has not been destroyed, and calls a private external twin with
 * nativeRef, isRef and its own arguments unchanged. destroy, also reached from finalize, passes
 * the handle to nativeDestroy at most once. The companion's instance obtains an implementation
 * from native code.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep abstract class CryptographyApi {
  @Throws(CryptoException::class, SbisException::class)
  abstract fun getCertificate(filter: CertificateOperationFilter): CertificateOperation

  abstract fun getCertificatesOffline(): ArrayList<Certificate>

  /**
   * Declares four exception types, network and RPC failures among them, unlike getCertificate,
   * which declares only CryptoException and SbisException.
   */
  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun readCertificateAccess(thumbprint: String): AccessInfo

  /**
   * saveTime is a Short, so it holds only -32768 to 32767. A caller holding a larger Int must
   * convert it; for example 40000.toShort() wraps to -25536, and that is the value that reaches
   * native code.
   */
  abstract fun initializeAccess(
    thumbprint: String,
    pass: String,
    saveTime: Short
  ): AccessResult

  /**
   * All four parameters are non-null, so Kotlin rejects a null email or password at compile time.
   * The CppProxy override hands them on without any checks.
   */
  abstract fun sendEmailForAccessChange(
    thumbprint: String,
    email: String,
    restorePassword: Boolean,
    password: String
  ): AccessResult

  /**
   * The return type is nullable, so an implementation may report no match with null. Kotlin
   * callers must handle that case before using the result.
   */
  abstract fun getFirstSuitableCertificate(certificates: ArrayList<Certificate>,
      needRemoteStatusCheck: Boolean): Certificate?

  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun getSuitableCertificates(certificates: ArrayList<Certificate>,
      needRemoteStatusCheck: Boolean): ArrayList<Certificate>

  /**
   * Takes no arguments and returns nothing, so any outcome is visible only through side effects or
   * a thrown exception. No exception types are declared for Java callers.
   */
  abstract fun syncWithSecureStorage(): Unit

  /**
   * Returns Unit and declares no exceptions. The two String identifiers are passed as given, with
   * no format checks in the proxy.
   */
  abstract fun initRemoteCryptoOperation(operationId: String, thumbprint: String): Unit

  /**
   * Overloaded with the list-based saveToSecureStorage further down. The two are told apart only
   * by parameter types; both return SecureStorageStatus.
   */
  abstract fun saveToSecureStorage(thumbprint: String,
      container: String): SecureStorageStatus

  /**
   * Takes two lists with different element types. No code here checks that they have matching
   * sizes or are non-empty.
   */
  abstract fun restoreFromSecureStorage(mobileThumbprints: ArrayList<String>,
      mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus

  /**
   * Adds WrongActivateException to the usual crypto, network, RPC and SBIS set, so Java callers
   * can tell that failure apart by type.
   */
  @Throws(CryptoException::class, WrongActivateException::class, NetworkException::class,
      RpcException::class, SbisException::class)
  abstract fun activateCertificate(certificateThumbprint: String, userPassword: String,
      storageDuration: Long): Boolean

  /**
   * Unlike activateCertificate, this declares no NetworkException or RpcException for Java
   * callers, and it takes an extra objId string.
   */
  @Throws(CryptoException::class, WrongActivateException::class, SbisException::class)
  abstract fun activateNfcCertificate(thumbprint: String, password: String,
      storageDuration: Long, objId: String): Boolean

  /**
   * Declares network, RPC and SBIS failures but not CryptoException.
   */
  @Throws(NetworkException::class, RpcException::class, SbisException::class)
  abstract fun checkCertificateIsAlive(certificateThumbprint: String, needWait: Boolean): Boolean

  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun sendSmsForActivateCert(certificateThumbprint: String): Boolean

  /**
   * Takes no arguments and returns an OnCryptographyApiEventEvent object. Callers obtain event
   * access by calling this method rather than through a field.
   */
  abstract fun onCryptographyApiEvent(): OnCryptographyApiEventEvent

  /**
   * Combines a list of certificates with an object id and an OperationType enum value, and returns
   * a CertificateOperation.
   */
  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun setSuitableCertificate(
    chosenCerts: ArrayList<Certificate>,
    objectId: String,
    operationType: OperationType
  ): CertificateOperation

  /**
   * Second saveToSecureStorage overload. It has the same parameter types as
   * restoreFromSecureStorage and differs from it only by name.
   */
  abstract fun saveToSecureStorage(mobileThumbprints: ArrayList<String>,
      mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus

  /**
   * Declares only crypto and SBIS failures, with no network-related types.
   */
  @Throws(CryptoException::class, SbisException::class)
  abstract fun deleteOperationsByObject(objectId: String, operationType: OperationType): Boolean

  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun isCertChooseEnabled(): Boolean

  /**
   * errorMsg is the only nullable parameter, so a call can omit a message by passing null while
   * the other three values are required.
   */
  abstract fun onGettingPrivateKeyFinished(
    thumbprint: String,
    succeed: Boolean,
    operationId: String,
    errorMsg: String?
  ): Unit

  /**
   * The only method that returns a String. Along with confirmDssUsingSmsCode, it is one of two
   * methods that declare DssConfirmationException.
   */
  @Throws(CryptoException::class, DssConfirmationException::class, NetworkException::class,
      RpcException::class, SbisException::class)
  abstract fun repeatSmsConfirmation(certOperation: CertificateOperation): String

  /**
   * Takes a CertificateOperation and returns a new CertificateOperation value instead of Unit, so
   * callers should keep the returned object.
   */
  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun repeatExternalCertificateRequest(certOperation: CertificateOperation):
      CertificateOperation

  /**
   * Takes a list of SigningOperationFileInfo, while the other stop methods take plain String file
   * ids. No exceptions are declared.
   */
  abstract fun stopExternalCertificateOperation(operationId: String,
      fileInfo: ArrayList<SigningOperationFileInfo>): Boolean

  /**
   * Declares no exceptions, and the answer depends only on the CertificateOperation passed in and
   * the implementation.
   */
  abstract fun checkIfDssOperation(certOperation: CertificateOperation): Boolean

  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun cancelDssCertificateOperation(certOperation: CertificateOperation): Boolean

  /**
   * Shares its return type with getExtOperationResult; the two are separate calls on the
   * implementation.
   */
  abstract fun getDssOperationResult(operationId: String): DssOperationResult

  /**
   * Both errorMsg and errorCode are nullable, so either may be omitted independently.
   */
  @Throws(CryptoException::class, SbisException::class)
  abstract fun stopDssCertificateOperation(
    operationId: String,
    fileIds: ArrayList<String>,
    errorMsg: String?,
    errorCode: String?
  ): Boolean

  @Throws(CryptoException::class, DssConfirmationException::class, NetworkException::class,
      RpcException::class, SbisException::class)
  /**
   * Along with repeatSmsConfirmation, one of two methods that declare DssConfirmationException.
   */
  abstract fun confirmDssUsingSmsCode(certOperation: CertificateOperation, code: String):
      Boolean

  abstract fun getExtOperationResult(operationId: String): DssOperationResult

  /**
   * needRepeat is a plain Boolean, but needInterrupt is nullable and can carry a third state,
   * null, in addition to true and false.
   */
  @Throws(CryptoException::class, SbisException::class)
  abstract fun stopRemoteCertificateOperation(
    operationId: String,
    fileIds: ArrayList<String>,
    errorMsg: String?,
    needRepeat: Boolean,
    needInterrupt: Boolean?
  ): Boolean

  /**
   * Returns a SigningCancelResult rather than a Boolean and declares no exceptions.
   */
  abstract fun tryCancel(operationId: String): SigningCancelResult

  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun decryptByCerts(objectId: String, fileHashes: ArrayList<SignedFile>): CertificateOperation

  /**
   * signType and downloadFiles are passed alongside the file list, and the result is a
   * CertificateOperation, as it is for decryptByCerts.
   */
  @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
  abstract fun createSigns(
    objectId: String,
    fileHashes: ArrayList<SignedFile>,
    signType: SignType,
    downloadFiles: Boolean
  ): CertificateOperation

  abstract fun readSigningState(operationId: String): ReadSigningStateResult

  abstract fun needConfirmationDialog(certOperation: CertificateOperation): Boolean

  /**
   * nativeRef and isRef are set only by the constructor; nothing in the class reassigns them. Both
   * travel with every native call, including nativeDestroy.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : CryptographyApi() {
    /**
     * Shared by all forwarders and destroy. AtomicBoolean lets destroy and finalize, possibly on
     * different threads, agree on a single transition from false to true.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    /**
     * Property initializers and init blocks run in declaration order, so destroyed is already set
     * when this check runs.
     */
    init {
      // CppProxy(0L, false) throws RuntimeException from the constructor, so every proxy that
      // finishes construction holds a nonzero handle.
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero");
      }
    }

    @Throws(CryptoException::class, SbisException::class)
    override fun getCertificate(filter: CertificateOperationFilter): CertificateOperation {
      // The step hook runs before the destroyed check, so it fires even for a call that the
      // assertion then rejects. Its key is a fixed, fully qualified JVM-style signature, e.g.
      // "…CppProxy.getCertificate(ru.gardetra.sbis.cryptography.generated.CertificateOperationFilter)".
      // The key is not derived from the method, so it does not follow a renamed method or a
      // changed parameter list.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getCertificate(ru.gardetra.sbis.cryptography.generated.CertificateOperationFilter)")
      // Kotlin's assert is evaluated only when JVM assertions are enabled. When they are off, the
      // check is skipped and the call proceeds with the same nativeRef after destroy.
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      // The handle and isRef go first, then the caller's arguments in their declared order. The
      // native result is returned as is.
      return native_getCertificate(this.nativeRef,this.isRef,filter)
    }
    /**
     * If bound by default JNI name lookup, the underscore is escaped as _1 and the $ as _00024.
     * For example:
     * Java_ru_gardetra_sbis_cryptography_generated_CryptographyApi_00024CppProxy_native_1getCertificate.
     */
    private external fun native_getCertificate(_nativeRef: Long, _isRef: Boolean,
        filter: CertificateOperationFilter): CertificateOperation

    override fun getCertificatesOffline(): ArrayList<Certificate> {
      // Same hook, check and forward sequence as getCertificate. Only the handle and flag are
      // passed, since the method has no arguments.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getCertificatesOffline()")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_getCertificatesOffline(this.nativeRef,this.isRef)
    }
    private external fun native_getCertificatesOffline(_nativeRef: Long, _isRef: Boolean):
        ArrayList<Certificate>

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun readCertificateAccess(thumbprint: String): AccessInfo {
      // In the hook key the Kotlin String parameter appears as java.lang.String, its JVM type.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.readCertificateAccess(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_readCertificateAccess(this.nativeRef,this.isRef,thumbprint)
    }
    private external fun native_readCertificateAccess(_nativeRef: Long, _isRef: Boolean,
        thumbprint: String): AccessInfo

    override fun initializeAccess(
      thumbprint: String,
      pass: String,
      saveTime: Short
    ): AccessResult {
      // The key writes saveTime as the primitive short because a non-null Kotlin Short compiles to
      // a JVM short.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.initializeAccess(java.lang.String,java.lang.String,short)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_initializeAccess(this.nativeRef,this.isRef,thumbprint,pass,saveTime)
    }
    private external fun native_initializeAccess(
      _nativeRef: Long,
      _isRef: Boolean,
      thumbprint: String,
      pass: String,
      saveTime: Short
    ): AccessResult

    override fun sendEmailForAccessChange(
      thumbprint: String,
      email: String,
      restorePassword: Boolean,
      password: String
    ): AccessResult {
      // The Boolean restorePassword appears as the primitive boolean in the key, between the
      // String parameters, in declaration order.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.sendEmailForAccessChange(java.lang.String,java.lang.String,boolean,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_sendEmailForAccessChange(this.nativeRef,this.isRef,thumbprint,email,restorePassword,password)
    }
    private external fun native_sendEmailForAccessChange(
      _nativeRef: Long,
      _isRef: Boolean,
      thumbprint: String,
      email: String,
      restorePassword: Boolean,
      password: String
    ): AccessResult

    override fun getFirstSuitableCertificate(certificates: ArrayList<Certificate>,
        needRemoteStatusCheck: Boolean): Certificate? {
      // Generic arguments are erased, so ArrayList<Certificate> appears in the key only as
      // java.util.ArrayList.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getFirstSuitableCertificate(java.util.ArrayList,boolean)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      // A null result from native code passes straight through, which the nullable return type
      // allows.
      return native_getFirstSuitableCertificate(this.nativeRef,this.isRef,certificates,needRemoteStatusCheck)
    }
    private external fun native_getFirstSuitableCertificate(_nativeRef: Long, _isRef: Boolean,
        certificates: ArrayList<Certificate>, needRemoteStatusCheck: Boolean): Certificate?

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun getSuitableCertificates(certificates: ArrayList<Certificate>,
        needRemoteStatusCheck: Boolean): ArrayList<Certificate> {
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getSuitableCertificates(java.util.ArrayList,boolean)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_getSuitableCertificates(this.nativeRef,this.isRef,certificates,needRemoteStatusCheck)
    }
    private external fun native_getSuitableCertificates(_nativeRef: Long, _isRef: Boolean,
        certificates: ArrayList<Certificate>, needRemoteStatusCheck: Boolean):
        ArrayList<Certificate>

    override fun syncWithSecureStorage(): Unit {
      // Same sequence for a Unit method. The native call has no value to return, so the method
      // simply ends after it.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.syncWithSecureStorage()")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_syncWithSecureStorage(this.nativeRef,this.isRef)
    }
    private external fun native_syncWithSecureStorage(_nativeRef: Long, _isRef: Boolean): Unit

    override fun initRemoteCryptoOperation(operationId: String, thumbprint: String): Unit {
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.initRemoteCryptoOperation(java.lang.String,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      native_initRemoteCryptoOperation(this.nativeRef,this.isRef,operationId,thumbprint)
    }
    private external fun native_initRemoteCryptoOperation(
      _nativeRef: Long,
      _isRef: Boolean,
      operationId: String,
      thumbprint: String
    ): Unit

    override fun saveToSecureStorage(thumbprint: String,
        container: String): SecureStorageStatus {
      // The full parameter list in the key keeps the two saveToSecureStorage overloads apart: this
      // one reads (java.lang.String,java.lang.String).
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.saveToSecureStorage(java.lang.String,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_saveToSecureStorage(this.nativeRef,this.isRef,thumbprint,container)
    }
    /**
     * The two native_saveToSecureStorage externals share a name. Under default JNI lookup,
     * overloaded natives need the long symbol form, with __ and the mangled argument signature
     * appended.
     */
    private external fun native_saveToSecureStorage(_nativeRef: Long, _isRef: Boolean,
        thumbprint: String, container: String): SecureStorageStatus

    override fun restoreFromSecureStorage(mobileThumbprints: ArrayList<String>,
        mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus {
      // The key shows two java.util.ArrayList parameters, the same as the list-based
      // saveToSecureStorage; only the method name in the key differs.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.restoreFromSecureStorage(java.util.ArrayList,java.util.ArrayList)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_restoreFromSecureStorage(this.nativeRef,this.isRef,mobileThumbprints,mobileCerts)
    }
    private external fun native_restoreFromSecureStorage(_nativeRef: Long, _isRef: Boolean,
        mobileThumbprints: ArrayList<String>,
        mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus

    @Throws(CryptoException::class, WrongActivateException::class, NetworkException::class,
        RpcException::class, SbisException::class)
    override fun activateCertificate(certificateThumbprint: String, userPassword: String,
        storageDuration: Long): Boolean {
      // storageDuration is a Kotlin Long, so it appears as the primitive long, and the full 64-bit
      // value is forwarded.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.activateCertificate(java.lang.String,java.lang.String,long)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_activateCertificate(this.nativeRef,this.isRef,certificateThumbprint,userPassword,storageDuration)
    }
    private external fun native_activateCertificate(
      _nativeRef: Long,
      _isRef: Boolean,
      certificateThumbprint: String,
      userPassword: String,
      storageDuration: Long
    ): Boolean

    @Throws(CryptoException::class, WrongActivateException::class, SbisException::class)
    override fun activateNfcCertificate(
      thumbprint: String,
      password: String,
      storageDuration: Long,
      objId: String
    ): Boolean {
      // The key keeps declaration order: String, String, long, String. Reordering the parameters
      // changes the expected key.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.activateNfcCertificate(java.lang.String,java.lang.String,long,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_activateNfcCertificate(this.nativeRef,this.isRef,thumbprint,password,storageDuration,objId)
    }
    private external fun native_activateNfcCertificate(
      _nativeRef: Long,
      _isRef: Boolean,
      thumbprint: String,
      password: String,
      storageDuration: Long,
      objId: String
    ): Boolean

    @Throws(NetworkException::class, RpcException::class, SbisException::class)
    override fun checkCertificateIsAlive(certificateThumbprint: String, needWait: Boolean):
        Boolean {
      // The needWait flag is forwarded unchanged. Any waiting behaviour is up to the native side,
      // since the proxy adds no timing of its own.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.checkCertificateIsAlive(java.lang.String,boolean)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_checkCertificateIsAlive(this.nativeRef,this.isRef,certificateThumbprint,needWait)
    }
    private external fun native_checkCertificateIsAlive(
      _nativeRef: Long,
      _isRef: Boolean,
      certificateThumbprint: String,
      needWait: Boolean
    ): Boolean

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun sendSmsForActivateCert(certificateThumbprint: String): Boolean {
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.sendSmsForActivateCert(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_sendSmsForActivateCert(this.nativeRef,this.isRef,certificateThumbprint)
    }
    private external fun native_sendSmsForActivateCert(_nativeRef: Long, _isRef: Boolean,
        certificateThumbprint: String): Boolean

    override fun onCryptographyApiEvent(): OnCryptographyApiEventEvent {
      // Same sequence. The event object comes straight from native code, and the proxy keeps no
      // copy of it.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.onCryptographyApiEvent()")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_onCryptographyApiEvent(this.nativeRef,this.isRef)
    }
    private external fun native_onCryptographyApiEvent(_nativeRef: Long,
        _isRef: Boolean): OnCryptographyApiEventEvent

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun setSuitableCertificate(
      chosenCerts: ArrayList<Certificate>,
      objectId: String,
      operationType: OperationType
    ): CertificateOperation {
      // Enum parameters such as OperationType appear in the key under their fully qualified class
      // name.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.setSuitableCertificate(java.util.ArrayList,java.lang.String,ru.gardetra.sbis.cryptography.generated.OperationType)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_setSuitableCertificate(this.nativeRef,this.isRef,chosenCerts,objectId,operationType)
    }
    private external fun native_setSuitableCertificate(
      _nativeRef: Long,
      _isRef: Boolean,
      chosenCerts: ArrayList<Certificate>,
      objectId: String,
      operationType: OperationType
    ): CertificateOperation

    override fun saveToSecureStorage(mobileThumbprints: ArrayList<String>,
        mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus {
      // This key differs from the String-based overload's key only in its parameter list.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.saveToSecureStorage(java.util.ArrayList,java.util.ArrayList)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_saveToSecureStorage(this.nativeRef,this.isRef,mobileThumbprints,mobileCerts)
    }
    private external fun native_saveToSecureStorage(_nativeRef: Long, _isRef: Boolean,
        mobileThumbprints: ArrayList<String>,
        mobileCerts: ArrayList<SbisCryptoMobileCertificate>): SecureStorageStatus

    @Throws(CryptoException::class, SbisException::class)
    override fun deleteOperationsByObject(objectId: String, operationType: OperationType): Boolean {
      // Same sequence for a method that declares only CryptoException and SbisException.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.deleteOperationsByObject(java.lang.String,ru.gardetra.sbis.cryptography.generated.OperationType)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_deleteOperationsByObject(this.nativeRef,this.isRef,objectId,operationType)
    }
    private external fun native_deleteOperationsByObject(
      _nativeRef: Long,
      _isRef: Boolean,
      objectId: String,
      operationType: OperationType
    ): Boolean

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun isCertChooseEnabled(): Boolean {
      // No arguments beyond the handle and flag, so the key ends with empty parentheses.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.isCertChooseEnabled()")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_isCertChooseEnabled(this.nativeRef,this.isRef)
    }
    private external fun native_isCertChooseEnabled(_nativeRef: Long, _isRef: Boolean): Boolean

    override fun onGettingPrivateKeyFinished(
      thumbprint: String,
      succeed: Boolean,
      operationId: String,
      errorMsg: String?
    ): Unit {
      // The key lists errorMsg as java.lang.String. Nullability does not show up in JVM type
      // names, so String and String? give the same entry.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.onGettingPrivateKeyFinished(java.lang.String,boolean,java.lang.String,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      // A null errorMsg is forwarded as a null reference.
      native_onGettingPrivateKeyFinished(this.nativeRef,this.isRef,thumbprint,succeed,operationId,errorMsg)
    }
    private external fun native_onGettingPrivateKeyFinished(
      _nativeRef: Long,
      _isRef: Boolean,
      thumbprint: String,
      succeed: Boolean,
      operationId: String,
      errorMsg: String?
    ): Unit

    @Throws(CryptoException::class, DssConfirmationException::class, NetworkException::class,
        RpcException::class, SbisException::class)
    override fun repeatSmsConfirmation(certOperation: CertificateOperation): String {
      // Same sequence. The String result from native code is returned directly.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.repeatSmsConfirmation(ru.gardetra.sbis.cryptography.generated.CertificateOperation)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_repeatSmsConfirmation(this.nativeRef,this.isRef,certOperation)
    }
    private external fun native_repeatSmsConfirmation(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation): String

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun repeatExternalCertificateRequest(certOperation: CertificateOperation):
        CertificateOperation {
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.repeatExternalCertificateRequest(ru.gardetra.sbis.cryptography.generated.CertificateOperation)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_repeatExternalCertificateRequest(this.nativeRef,this.isRef,certOperation)
    }
    private external fun native_repeatExternalCertificateRequest(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation): CertificateOperation

    override fun stopExternalCertificateOperation(operationId: String,
        fileInfo: ArrayList<SigningOperationFileInfo>): Boolean {
      // The key records the list only as java.util.ArrayList, so the SigningOperationFileInfo
      // element type is not part of it.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.stopExternalCertificateOperation(java.lang.String,java.util.ArrayList)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_stopExternalCertificateOperation(this.nativeRef,this.isRef,operationId,fileInfo)
    }
    private external fun native_stopExternalCertificateOperation(_nativeRef: Long, _isRef: Boolean,
        operationId: String,
        fileInfo: ArrayList<SigningOperationFileInfo>): Boolean

    override fun checkIfDssOperation(certOperation: CertificateOperation): Boolean {
      // Same sequence. The CertificateOperation is forwarded as is, and the proxy does not inspect
      // it.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.checkIfDssOperation(ru.gardetra.sbis.cryptography.generated.CertificateOperation)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_checkIfDssOperation(this.nativeRef,this.isRef,certOperation)
    }
    private external fun native_checkIfDssOperation(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation): Boolean

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun cancelDssCertificateOperation(certOperation: CertificateOperation): Boolean {
      // Same sequence for a method that declares the full crypto, network, RPC and SBIS set.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.cancelDssCertificateOperation(ru.gardetra.sbis.cryptography.generated.CertificateOperation)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_cancelDssCertificateOperation(this.nativeRef,this.isRef,certOperation)
    }
    private external fun native_cancelDssCertificateOperation(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation): Boolean

    override fun getDssOperationResult(operationId: String): DssOperationResult {
      // Shares its return type with getExtOperationResult but has a separate native function and
      // key.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getDssOperationResult(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_getDssOperationResult(this.nativeRef,this.isRef,operationId)
    }
    private external fun native_getDssOperationResult(_nativeRef: Long, _isRef: Boolean,
        operationId: String): DssOperationResult

    @Throws(CryptoException::class, SbisException::class)
    override fun stopDssCertificateOperation(
      operationId: String,
      fileIds: ArrayList<String>,
      errorMsg: String?,
      errorCode: String?
    ): Boolean {
      // Both nullable Strings appear as java.lang.String in the key. A null for either is
      // forwarded as a null reference.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.stopDssCertificateOperation(java.lang.String,java.util.ArrayList,java.lang.String,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_stopDssCertificateOperation(this.nativeRef,this.isRef,operationId,fileIds,errorMsg,errorCode)
    }
    private external fun native_stopDssCertificateOperation(
      _nativeRef: Long,
      _isRef: Boolean,
      operationId: String,
      fileIds: ArrayList<String>,
      errorMsg: String?,
      errorCode: String?
    ): Boolean

    @Throws(CryptoException::class, DssConfirmationException::class, NetworkException::class,
        RpcException::class, SbisException::class)
    override fun confirmDssUsingSmsCode(certOperation: CertificateOperation,
        code: String): Boolean {
      // The key lists the CertificateOperation first and then the code String, matching the order
      // of the native call.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.confirmDssUsingSmsCode(ru.gardetra.sbis.cryptography.generated.CertificateOperation,java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_confirmDssUsingSmsCode(this.nativeRef,this.isRef,certOperation,code)
    }
    private external fun native_confirmDssUsingSmsCode(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation, code: String): Boolean

    override fun getExtOperationResult(operationId: String): DssOperationResult {
      // Same sequence as getDssOperationResult, with its own key and native function.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.getExtOperationResult(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_getExtOperationResult(this.nativeRef,this.isRef,operationId)
    }
    private external fun native_getExtOperationResult(_nativeRef: Long, _isRef: Boolean,
        operationId: String): DssOperationResult

    @Throws(CryptoException::class, SbisException::class)
    override fun stopRemoteCertificateOperation(
      operationId: String,
      fileIds: ArrayList<String>,
      errorMsg: String?,
      needRepeat: Boolean,
      needInterrupt: Boolean?
    ): Boolean {
      // needRepeat is a non-null Boolean, so it appears as boolean. needInterrupt is Boolean?,
      // which must be boxed, so it appears as java.lang.Boolean.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.stopRemoteCertificateOperation(java.lang.String,java.util.ArrayList,java.lang.String,boolean,java.lang.Boolean)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      // A null needInterrupt reaches native code as a null object, while true or false arrive
      // boxed.
      return native_stopRemoteCertificateOperation(this.nativeRef,this.isRef,operationId,fileIds,errorMsg,needRepeat,needInterrupt)
    }
    private external fun native_stopRemoteCertificateOperation(
      _nativeRef: Long,
      _isRef: Boolean,
      operationId: String,
      fileIds: ArrayList<String>,
      errorMsg: String?,
      needRepeat: Boolean,
      needInterrupt: Boolean?
    ): Boolean

    override fun tryCancel(operationId: String): SigningCancelResult {
      // Same sequence. The SigningCancelResult object from native code is returned unchanged.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.tryCancel(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_tryCancel(this.nativeRef,this.isRef,operationId)
    }
    private external fun native_tryCancel(_nativeRef: Long, _isRef: Boolean, operationId: String):
        SigningCancelResult

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun decryptByCerts(objectId: String,
        fileHashes: ArrayList<SignedFile>): CertificateOperation {
      // The file list is forwarded as the same ArrayList reference the caller passed in.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.decryptByCerts(java.lang.String,java.util.ArrayList)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_decryptByCerts(this.nativeRef,this.isRef,objectId,fileHashes)
    }
    private external fun native_decryptByCerts(_nativeRef: Long, _isRef: Boolean, objectId: String,
        fileHashes: ArrayList<SignedFile>): CertificateOperation

    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    override fun createSigns(
      objectId: String,
      fileHashes: ArrayList<SignedFile>,
      signType: SignType,
      downloadFiles: Boolean
    ): CertificateOperation {
      // SignType appears in the key by its fully qualified enum class name, and downloadFiles
      // appears as the primitive boolean.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.createSigns(java.lang.String,java.util.ArrayList,ru.gardetra.sbis.cryptography.generated.SignType,boolean)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_createSigns(this.nativeRef,this.isRef,objectId,fileHashes,signType,downloadFiles)
    }
    private external fun native_createSigns(
      _nativeRef: Long,
      _isRef: Boolean,
      objectId: String,
      fileHashes: ArrayList<SignedFile>,
      signType: SignType,
      downloadFiles: Boolean
    ): CertificateOperation

    override fun readSigningState(operationId: String): ReadSigningStateResult {
      // Same sequence. The ReadSigningStateResult from native code is returned directly.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.readSigningState(java.lang.String)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_readSigningState(this.nativeRef,this.isRef,operationId)
    }
    private external fun native_readSigningState(_nativeRef: Long, _isRef: Boolean,
        operationId: String): ReadSigningStateResult

    override fun needConfirmationDialog(certOperation: CertificateOperation): Boolean {
      // Same sequence as every other forwarder, ending the list of API methods.
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CryptographyApi\$CppProxy.needConfirmationDialog(ru.gardetra.sbis.cryptography.generated.CertificateOperation)")
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_needConfirmationDialog(this.nativeRef,this.isRef,certOperation)
    }
    private external fun native_needConfirmationDialog(_nativeRef: Long, _isRef: Boolean,
        certOperation: CertificateOperation): Boolean

    /**
     * Has no instrumentation step and no assertion. Unlike the forwarders, it is meant to be
     * callable after the proxy is marked destroyed.
     */
    fun destroy() {
      // getAndSet returns the old value. On the first call it returns false, so nativeDestroy
      // runs; on any later call, or a finalize after an explicit destroy, it returns true and
      // nothing happens.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef,this.isRef)
      }
    }

    /**
     * Receives the same nativeRef and isRef pair as the forwarders. It is called only from
     * destroy.
     */
    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    /**
     * Declared without override, as Kotlin expects for Object.finalize. The garbage collector may
     * call it, so an unreachable proxy still reaches destroy, though the timing is unspecified.
     */
    fun finalize() {
      destroy()
    }
  }

  companion object {
    @JvmStatic
    external fun instance(): CryptographyApi
  }
}
