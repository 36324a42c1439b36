/*
 * Provides storage operations over FileInfoRec entries on top of the generic Crud contract, which
 * uses Unit as its creation parameter. Entries can be listed by RedactionFilter, read by Long id,
 * UUID, disk id string or attachment version, created, updated and deleted. instance() returns a
 * native implementation. Each CppProxy override passes its own signature string to Instrumentator
 * and then forwards its arguments unchanged, with the stored handle and isRef flag, to the private
 * external function of the same name. The constructor rejects a zero handle, and the handle is
 * freed once through destroy or finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.Unit
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

@Keep
abstract class RedactionCrud : Crud<FileInfoRec, Unit> {
    /**
     * This fulfils Crud's creation entry point. The Unit argument carries nothing, so the call
     * just delegates to the parameterless create().
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): FileInfoRec {
        return create()
    }

    /**
     * The result is a FilesListResult rather than a bare list, and its contents come from the
     * implementation.
     */
    abstract fun list(filter: RedactionFilter): FilesListResult

    /**
     * Records are grouped into lists keyed by a Long event id.
     */
    abstract fun listMapByEventId(filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>>

    /**
     * This lookup takes a Long redaction id and is separate from read(UUID), which Crud supplies.
     * The result is nullable.
     */
    abstract fun read(redactionId: Long): FileInfoRec?

    abstract fun create(files: ArrayList<FileInfoRec>): Boolean

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): FileInfoRec

    /**
     * Creates a single record and returns a FileInfoRec, unlike the batch overload above, which
     * reports only a Boolean.
     */
    abstract fun create(file: FileInfoRec): FileInfoRec

    /**
     * Deletes by a list of UUIDs and returns one Boolean for the whole batch. deleteByIds below
     * takes Long ids instead.
     */
    abstract fun delete(ids: ArrayList<UUID>): Boolean

    abstract fun deleteByIds(redIds: ArrayList<Long>): Boolean

    /**
     * Looks up by a disk id string. This method and the readByVersion and lastRedaction methods
     * below it all have nullable results.
     */
    abstract fun readByDiskId(sbisDiskId: String): FileInfoRec?

    abstract fun readByVersion(attachId: UUID, version: Int): FileInfoRec?

    abstract fun lastRedaction(id: UUID, catalog: UUID): UUID?

    abstract fun lastRedaction(id: UUID): UUID?

    companion object {
        // Static so that a caller can obtain the native implementation without an existing
        // instance.
        @JvmStatic
        external fun instance(): RedactionCrud
    }

    /**
     * CppProxy is the Kotlin side of a native object, and every call passes the stored nativeRef
     * and isRef along.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : RedactionCrud() {
        /**
         * Flips to true on the first destroy and never goes back.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused up front, so no native call ever receives it from a fresh
            // proxy.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet tests and marks the flag in one atomic step. Even when destroy races with
         * finalize or another thread, only one caller reaches nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * If destroy was never called, garbage collection releases the handle here. An earlier
         * explicit destroy makes this call a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This is the pattern for every override below: first the Instrumentator step with the
         * method's signature, then a direct forward to the native function.
         */
        override fun list(filter: RedactionFilter): FilesListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.list(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, filter)
        }

        override fun listMapByEventId(filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.listMapByEventId(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_listMapByEventId(nativeRef, isRef, filter)
        }

        /**
         * The Long id selects this native_read overload, and read(UUID) below selects the other
         * one by its argument's static type.
         */
        override fun read(redactionId: Long): FileInfoRec? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.read(long)")
            destroyed.get()
            return native_read(nativeRef, isRef, redactionId)
        }

        /**
         * This read comes from the Crud contract, so it carries the reading exceptions that
         * contract declares.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): FileInfoRec? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        /**
         * This is the only update path. The returned record is whatever native_update produces.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: FileInfoRec): FileInfoRec {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.update(ru.gardetra.sbis.attachments.generated.FileInfoRec)")
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }

        /**
         * Three create overloads (a list, no argument and a single record) each map to a
         * native_create with the same extra parameters. A signature change here must also be made
         * in the external declaration and the native symbol.
         */
        override fun create(files: ArrayList<FileInfoRec>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.create(java.util.ArrayList)")
            destroyed.get()
            return native_create(nativeRef, isRef, files)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): FileInfoRec {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.create()")
            destroyed.get()
            return native_create(nativeRef, isRef)
        }

        /**
         * The record is handed over unchanged, and the returned FileInfoRec comes from the native
         * side.
         */
        override fun create(file: FileInfoRec): FileInfoRec {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.create(ru.gardetra.sbis.attachments.generated.FileInfoRec)")
            destroyed.get()
            return native_create(nativeRef, isRef, file)
        }

        /**
         * The batch delete takes a UUID list. The single delete(UUID) below belongs to Crud and
         * declares the deleting exceptions.
         */
        override fun delete(ids: ArrayList<UUID>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(nativeRef, isRef, ids)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }

        /**
         * Takes Long redaction ids, matching read(Long), rather than the UUIDs used by delete.
         */
        override fun deleteByIds(redIds: ArrayList<Long>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.deleteByIds(java.util.ArrayList)")
            destroyed.get()
            return native_deleteByIds(nativeRef, isRef, redIds)
        }

        override fun readByDiskId(sbisDiskId: String): FileInfoRec? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.readByDiskId(java.lang.String)")
            destroyed.get()
            return native_readByDiskId(nativeRef, isRef, sbisDiskId)
        }

        /**
         * The attachment UUID and the Int version are passed through as they are, with no range
         * check on this side.
         */
        override fun readByVersion(attachId: UUID, version: Int): FileInfoRec? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.readByVersion(java.util.UUID,int)")
            destroyed.get()
            return native_readByVersion(nativeRef, isRef, attachId, version)
        }

        /**
         * The two-argument form also takes a catalog UUID. Both lastRedaction forms return a
         * nullable UUID.
         */
        override fun lastRedaction(id: UUID, catalog: UUID): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.lastRedaction(java.util.UUID,java.util.UUID)")
            destroyed.get()
            return native_lastRedaction(nativeRef, isRef, id, catalog)
        }

        override fun lastRedaction(id: UUID): UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCrud\$CppProxy.lastRedaction(java.util.UUID)")
            destroyed.get()
            return native_lastRedaction(nativeRef, isRef, id)
        }

        /**
         * These private natives mirror the public overrides one for one. Each one prepends the
         * handle and flag stored by the constructor.
         */
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, filter: RedactionFilter): FilesListResult

        private external fun native_listMapByEventId(_nativeRef: Long, _isRef: Boolean, filter: RedactionFilter): HashMap<Long, ArrayList<FileInfoRec>>

        /**
         * Same-named natives differ only by parameter types, and JNI tells such overloads apart by
         * signature, so each overload needs its own native symbol.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, redactionId: Long): FileInfoRec?

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): FileInfoRec?

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: FileInfoRec): FileInfoRec

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, files: ArrayList<FileInfoRec>): Boolean

        /**
         * The no-argument form serves both create() and, through it, create(Unit).
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): FileInfoRec

        private external fun native_create(_nativeRef: Long, _isRef: Boolean, file: FileInfoRec): FileInfoRec

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, ids: ArrayList<UUID>): Boolean

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        private external fun native_deleteByIds(_nativeRef: Long, _isRef: Boolean, redIds: ArrayList<Long>): Boolean

        private external fun native_readByDiskId(_nativeRef: Long, _isRef: Boolean, sbisDiskId: String): FileInfoRec?

        private external fun native_readByVersion(_nativeRef: Long, _isRef: Boolean, attachId: UUID, version: Int): FileInfoRec?

        private external fun native_lastRedaction(_nativeRef: Long, _isRef: Boolean, id: UUID, catalog: UUID): UUID?

        private external fun native_lastRedaction(_nativeRef: Long, _isRef: Boolean, id: UUID): UUID?

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
