/*
 * Creates, reads, updates, deletes and lists signatures, with all of the work done in native code
 * through CppProxy. SignCrud fits the generic Crud<SignInfo, Unit> contract by routing
 * create(Unit) to a parameterless create(). It also adds batch create and delete, lookups by
 * redaction id with a signer or a thumbprint, and filtered listing. Every CppProxy method passes
 * its Java signature string to Instrumentator.invokeSteps and then calls an external native_
 * function with the stored nativeRef and isRef. The native object is freed at most once, by
 * destroy() or finalize().
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Интерфейс для работы с подписями.
 */
@Keep
abstract class SignCrud : Crud<SignInfo, Unit> {

    companion object {

        /**
         * Implemented in native code, which decides which SignCrud implementation is returned.
         */
        @JvmStatic
        external fun instance(): SignCrud
    }

    /**
     * Crud passes Unit as the create parameter, which carries no data, so this override only
     * delegates to the parameterless create() that subclasses implement.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): SignInfo {
        return create()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): SignInfo

    /**
     * The overloads differ in what they return: a single SignInfo gives back a SignInfo, while the
     * list form reports only one Boolean for the whole batch.
     */
    abstract fun create(sign: SignInfo): SignInfo

    abstract fun create(signs: ArrayList<SignInfo>): Boolean

    /**
     * Batch counterpart of the inherited delete(id), returning one Boolean for all ids rather than
     * a result per id.
     */
    abstract fun delete(ids: ArrayList<UUID>): Boolean

    abstract fun list(filter: SignFilter): SignsListResult

    /**
     * These two lookups work within one redaction, either by signer alone or by thumbprint with an
     * optional signer, and both are declared to return a nullable SignInfo.
     */
    abstract fun read(
            redactionId: UUID,
            signer: kotlin.String
    ): SignInfo?

    abstract fun read(
            redactionId: UUID,
            signer: kotlin.String?,
            thumbprint: kotlin.String
    ): SignInfo?

    class CppProxy : SignCrud {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        // Refuses a zero handle, so every method below has a non-zero nativeRef to pass.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        // Reached either directly or through create(Unit), and forwards to the native_create
        // overload that takes no parameters.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): SignInfo {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.create()")
            destroyed.get()
            return native_create(nativeRef, isRef)
        }

        override fun create(sign: SignInfo): SignInfo {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.create(ru.gardetra.sbis.attachments.generated.SignInfo)")
            destroyed.get()
            return native_create(nativeRef, isRef, sign)
        }

        // The list form binds to its own native_create overload, because JNI tells overloaded
        // native methods apart by their argument types.
        override fun create(signs: ArrayList<SignInfo>): Boolean {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.create(java.util.ArrayList)")
            destroyed.get()
            return native_create(nativeRef, isRef, signs)
        }

        // Overrides the single-id delete from Crud; the batch form below uses a separate
        // native_delete overload.
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }

        override fun delete(ids: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(nativeRef, isRef, ids)
        }

        // getAndSet(true) makes nativeDestroy run only once, however many times destroy() or
        // finalize() is called.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        // Releases the native object on garbage collection if the owner never called destroy().
        fun finalize() {
            destroy()
        }

        // Returns the sign-specific SignsListResult rather than the generic ListResult type.
        override fun list(filter: SignFilter): SignsListResult {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.list(ru.gardetra.sbis.attachments.generated.SignFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, filter)
        }

        // Implements the lookup by id inherited from Crud; the declared exceptions come from that
        // contract.
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): SignInfo? {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        override fun read(
                redactionId: UUID,
                signer: kotlin.String
        ): SignInfo? {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.read(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_read(nativeRef, isRef, redactionId, signer)
        }

        // signer may be null, so a sign can be looked up by thumbprint alone within a redaction,
        // and that null reaches native code unchanged.
        override fun read(
                redactionId: UUID,
                signer: kotlin.String?,
                thumbprint: kotlin.String
        ): SignInfo? {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.read(java.util.UUID,java.lang.String,java.lang.String)")
            destroyed.get()
            return native_read(nativeRef, isRef, redactionId, signer, thumbprint)
        }

        // Sends the modified SignInfo to native code and returns the SignInfo that native code
        // gives back.
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: SignInfo): SignInfo {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCrud\$CppProxy.update(ru.gardetra.sbis.attachments.generated.SignInfo)")
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Every native_ overload takes the handle and isRef as its first two arguments, followed
        // by the public method's own parameters.
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): SignInfo

        private external fun native_create(_nativeRef: Long, _isRef: Boolean,
                                           sign: SignInfo): SignInfo

        private external fun native_create(_nativeRef: Long, _isRef: Boolean,
                                           signs: ArrayList<SignInfo>): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean,
                                           ids: ArrayList<UUID>): Boolean

        private external fun native_list(_nativeRef: Long, _isRef: Boolean,
                                         filter: SignFilter): SignsListResult

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): SignInfo

        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                redactionId: UUID,
                signer: kotlin.String
        ): SignInfo

        private external fun native_read(
                _nativeRef: Long,
                _isRef: Boolean,
                redactionId: UUID,
                signer: kotlin.String?,
                thumbprint: kotlin.String
        ): SignInfo

        private external fun native_update(_nativeRef: Long, _isRef: Boolean,
                                           m: SignInfo): SignInfo

    }
}
