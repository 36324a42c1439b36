/*
 * Gives Kotlin access to a native disk service for listing files, reading one file's details and
 * changing state such as favorites, recent items, recovery and permanent deletion. DiskApi
 * declares these operations on top of the generic DataSource contract; the companion's inst
 * returns the native-provided instance. CppProxy implements every operation the same way: it logs
 * the call signature to Instrumentator, asserts that it has not been destroyed, and forwards its
 * native handle, isRef flag and arguments to a matching external function. Change notifications
 * come from the DiskApiEventEvent returned by diskApiEvent and from the DataRefreshedDiskApiEvent
 * returned by dataRefreshed.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * DataSource is fixed here to DiskViewModel items, DiskFilesFilter filters, string maps for the
 * other two parameters, and DataRefreshedDiskApiEvent for refresh notifications.
 */
@Keep
abstract class DiskApi : DataSource<DiskViewModel, DiskFilesFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedDiskApiEvent> {
    /**
     * Returns the event object whose subscribers receive DiskApiEventCallback.onEvent
     * notifications.
     */
    abstract fun diskApiEvent () : DiskApiEventEvent

    /**
     * The default for resync lives only on this abstract declaration; overrides cannot redeclare
     * it, so a call through DiskApi without resync sends false to the native side.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun read(attachId: UUID, resync: Boolean = false): DiskFileInfoExt?

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun recover(attachId: UUID)

    /**
     * Batch form of recover; the overload is selected at compile time by the argument type, a
     * single UUID versus an ArrayList.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun recover(attachIds: ArrayList<UUID>)

    /**
     * Both deletePermanently overloads declare the same two exception types as the single-item and
     * batch recover calls.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deletePermanently(attachId: UUID)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deletePermanently(attachIds: ArrayList<UUID>)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun addToFavorites(attachId: UUID)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deleteFromFavorites(attachId: UUID)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun addToRecent(attachId: UUID)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun deleteFromRecent(attachId: UUID)
    /**
     * The only entry point shown for obtaining a DiskApi; its body is supplied by native code.
     */
    companion object {
        
        // JvmStatic makes inst a real static method on DiskApi, which is the shape the native
        // binding must register against.
        @JvmStatic
        external fun inst(): DiskApi

    }

    /**
     * isRef is never checked here; it is only passed along with nativeRef to each native call.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : DiskApi() {
        /**
         * Set once by destroy and read by the assertions in every override.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a null native handle before any method can forward it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the caller that flips the flag from false to true releases the native object,
            // so repeated or concurrent calls free it once.
            val destroyed_local = destroyed.getAndSet(true)
            if (!destroyed_local) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs destroy from garbage collection, so a proxy that is never destroyed explicitly
         * still releases its native object.
         */
        fun finalize() {
            destroy()
        }

        override fun diskApiEvent () : DiskApiEventEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.diskApiEvent()")
            assert(!destroyed.get())
            return native_diskApiEvent(nativeRef, isRef)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun read(attachId: UUID, resync: Boolean): DiskFileInfoExt? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.read(java.util.UUID,boolean)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, attachId, resync)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun recover(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.recover(java.util.UUID)")
            assert(!destroyed.get())
            native_recover(nativeRef, isRef, attachId)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun recover(attachIds: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.recover(java.util.ArrayList)")
            assert(!destroyed.get())
            native_recover(nativeRef, isRef, attachIds)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun deletePermanently(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.deletePermanently(java.util.UUID)")
            assert(!destroyed.get())
            native_deletePermanently(nativeRef, isRef, attachId)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun deletePermanently(attachIds: ArrayList<UUID>) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.deletePermanently(java.util.ArrayList)")
            assert(!destroyed.get())
            native_deletePermanently(nativeRef, isRef, attachIds)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun addToFavorites(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.addToFavorites(java.util.UUID)")
            assert(!destroyed.get())
            native_addToFavorites(nativeRef, isRef, attachId)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun deleteFromFavorites(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.deleteFromFavorites(java.util.UUID)")
            assert(!destroyed.get())
            native_deleteFromFavorites(nativeRef, isRef, attachId)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun addToRecent(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.addToRecent(java.util.UUID)")
            assert(!destroyed.get())
            native_addToRecent(nativeRef, isRef, attachId)
        }

        @Throws(AttachmentException::class, SbisException::class)
        override fun deleteFromRecent(attachId: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.deleteFromRecent(java.util.UUID)")
            assert(!destroyed.get())
            native_deleteFromRecent(nativeRef, isRef, attachId)
        }

        /**
         * Implements the DataSource member; the returned event is separate from the one given by
         * diskApiEvent.
         */
        override fun dataRefreshed(): DataRefreshedDiskApiEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * Only SbisException is declared for list and refresh, unlike the per-file operations
         * above, which also declare AttachmentException.
         */
        @Throws(SbisException::class)
        override fun list(f: DiskFilesFilter): ListResult<DiskViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.list(ru.gardetra.sbis.disk.generated.DiskFilesFilter)")
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }
        @Throws(SbisException::class)
        override fun refresh(f: DiskFilesFilter): ListResult<DiskViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApi\$CppProxy.refresh(ru.gardetra.sbis.disk.generated.DiskFilesFilter)")
            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }
        /**
         * Each external mirrors one public method and takes the handle and isRef first;
         * nativeDestroy is reached only through destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_diskApiEvent(_nativeRef: Long, _isRef: Boolean) : DiskApiEventEvent
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, attachId: UUID, resync: Boolean) : DiskFileInfoExt?
        private external fun native_recover(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_recover(_nativeRef: Long, _isRef: Boolean, attachIds: ArrayList<UUID>)
        private external fun native_deletePermanently(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_deletePermanently(_nativeRef: Long, _isRef: Boolean, attachIds: ArrayList<UUID>)
        private external fun native_addToFavorites(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_deleteFromFavorites(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_addToRecent(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_deleteFromRecent(_nativeRef: Long, _isRef: Boolean, attachId: UUID)
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean) : DataRefreshedDiskApiEvent
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DiskFilesFilter) : ListResult<DiskViewModel, HashMap<String, String>>
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DiskFilesFilter) : ListResult<DiskViewModel, HashMap<String, String>>
    }

}
