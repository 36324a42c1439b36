/*
 * Declares a data source and CRUD contract for signature authority records, plus a proxy that
 * sends every operation to native code through JNI. SignatureAuthorityApi combines list and
 * refresh from DataSource with create, read, update and delete from Crud. It adds model-based
 * creation, bulk deletion by contractor id, lookup by UUID and an event subscriber getter.
 * CppProxy holds a native handle and an isRef flag. Each proxy method reports its signature to
 * Instrumentator, asserts the proxy is still alive, and then calls a matching private external
 * function with the handle and flag. destroy, which finalize also calls, releases the handle at
 * most once, and instance() obtains an implementation from native code.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * @brief Интерфейс работы с доверенностями.
 *
 */
@Keep
public abstract class SignatureAuthorityApi: DataSource<SignatureAuthorityModel, SignatureAuthorityFilter, HashMap<String,String>, HashMap<String,String>, DataRefreshedSignatureAuthorityApiEvent>, Crud<SignatureAuthorityModel, Unit> {

    /**
     * Bridges Crud's one-argument create to the no-argument overload, since the Unit parameter
     * carries no data. Callers that use the Crud interface therefore reach the same native
     * creation path as a direct create() call.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): SignatureAuthorityModel = create()

    /**
     * CppProxy implements this overload with native_create(nativeRef, isRef), which is the
     * two-argument external that takes no model.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    public abstract fun create(): SignatureAuthorityModel

    /**
     * @brief Создание новой машиночитаемой доверенности.
     *
     * signAuth - создаваемый объект.
     *
     * Возвращает созданный объект.
     */
    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    public abstract fun create(signAuth: SignatureAuthorityModel): SignatureAuthorityModel

    /**
     * @brief Удаление машиночитаемых доверенностей.
     *
     * contractorId - id контрагента
     * Возвращает успешно/не успешно.
     */
    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun deleteMass(contractorId: Long): Boolean

    /**
     * @brief Подписчик событий.
     */
    public abstract fun onSignatureAuthorityApiEvent(): OnSignatureAuthorityApiEventEvent

    /**
     * @brief Чтение информации по НОМЕРУ доверенности.
     * signAuthUuid - номер доверенности.
     * Возвращает объект или null.
     */
    @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun readByUuidAsync(signAuthUuid: UUID): SignatureAuthorityModel?

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : SignatureAuthorityApi()
    {

        // Starts false and is set to true by the first destroy call. The asserts in every
        // forwarding method check this flag so that a released native handle is not passed to
        // native code.
        private var destroyed = AtomicBoolean(false)

        // Runs before any method can be called, so every forwarding call and nativeDestroy receive
        // a non-zero handle.
        init {
            // A zero handle fails at construction with a RuntimeException rather than later inside
            // native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun create(signAuth: SignatureAuthorityModel): SignatureAuthorityModel {
            // The `${'$'}` escape inserts a literal dollar sign, so the string matches the JVM
            // binary name SignatureAuthorityApi$CppProxy followed by the parameter types. The
            // other forwarding methods build their strings the same way.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.create(ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel)");
            // Kotlin's assert runs only when JVM assertions are enabled. Without them, a call on a
            // destroyed proxy still reaches native code with the released handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Passes the handle, the isRef flag and the caller's model unchanged. The @Throws list
            // becomes a throws clause for Java callers.
            return native_create(this.nativeRef, isRef, signAuth)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): SignatureAuthorityModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.create()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Calls the external overload that takes no model argument.
            return native_create(this.nativeRef, isRef)
        }

        override fun dataRefreshed(): DataRefreshedSignatureAuthorityApiEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.dataRefreshed()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef, isRef)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.delete(java.util.UUID)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the Boolean result from native code as is.
            return native_delete(this.nativeRef, isRef, id)
        }

        @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun deleteMass(contractorId: Long): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.deleteMass(long)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Deletes by contractor id rather than by record UUID and returns the native result.
            return native_deleteMass(this.nativeRef, isRef, contractorId)
        }

        // May be called any number of times from any thread, but only the first call releases the
        // native side.
        fun destroy() {
            // getAndSet flips the flag and reads the previous value atomically. If destroy and
            // finalize race, only the caller that sees false proceeds.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        // Called by JVM finalization when the proxy is collected, so a proxy that was never
        // destroyed explicitly still releases its handle. Because of the flag, it does nothing
        // after an explicit destroy.
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.list(ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the native ListResult of models and string metadata maps for the given
            // filter.
            return native_list(this.nativeRef, isRef, f)
        }

        override fun onSignatureAuthorityApiEvent(): OnSignatureAuthorityApiEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.onSignatureAuthorityApiEvent()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onSignatureAuthorityApiEvent(this.nativeRef, isRef)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): SignatureAuthorityModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.read(java.util.UUID)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // native_read is declared as returning a non-null model, while this override returns a
            // nullable one, so the result is passed through unchanged.
            return native_read(this.nativeRef, isRef, id)
        }

        @Throws(CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun readByUuidAsync(signAuthUuid: UUID): SignatureAuthorityModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.readByUuidAsync(java.util.UUID)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuidAsync(this.nativeRef, isRef, signAuthUuid)
        }

        @Throws(SbisException::class)
        override fun refresh(f: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String,String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.refresh(ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Has the same signature as list but calls the separate native_refresh entry point.
            return native_refresh(this.nativeRef, isRef, f)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: SignatureAuthorityModel): SignatureAuthorityModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi${'$'}CppProxy.update(ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Returns the model produced by native code rather than the argument passed in.
            return native_update(this.nativeRef, isRef, m)
        }

        // Every external function is resolved through JNI in a loaded native library, and every
        // one takes the handle and isRef flag first. Renaming any of them or changing their
        // parameter lists breaks the native binding.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_create(nativeRef: Long, isRef: Boolean, signAuth: SignatureAuthorityModel): SignatureAuthorityModel

        private external fun native_create(nativeRef: Long, isRef: Boolean): SignatureAuthorityModel

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedSignatureAuthorityApiEvent

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean

        private external fun native_deleteMass(nativeRef: Long, isRef: Boolean, contractorId: Long): Boolean

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String,String>>

        private external fun native_onSignatureAuthorityApiEvent(nativeRef: Long, isRef: Boolean): OnSignatureAuthorityApiEventEvent

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): SignatureAuthorityModel

        private external fun native_readByUuidAsync(nativeRef: Long, isRef: Boolean, signAuthUuid: UUID): SignatureAuthorityModel?

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: SignatureAuthorityFilter): ListResult<SignatureAuthorityModel, HashMap<String,String>>

        private external fun native_update(nativeRef: Long, isRef: Boolean, m: SignatureAuthorityModel): SignatureAuthorityModel
    }
    public companion object {
        @JvmStatic external fun instance(): SignatureAuthorityApi
    }
}
