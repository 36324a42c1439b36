/*
 * Declares create, read, update, delete, list and refresh operations on Folder records and binds
 * them to native code through the nested CppProxy. Callers get an implementation from the
 * companion's external instance(). Each CppProxy method first reports its full signature to
 * Instrumentator. It then asserts the proxy has not been destroyed and forwards the held native
 * handle, the isRef flag and its own argument to a matching external function. The only state is
 * that handle, the flag and an AtomicBoolean destroyed marker that every method reads. destroy()
 * or finalize() releases the native side at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Native-backed operations on task folders.
 */
@Keep
abstract class TaskFolders protected constructor() {

    /**
     * Create a Folder.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(p: CreateFilterForTaskFoldersFactory?): Folder

    /**
     * Event signalling that folder data was refreshed.
     */
    abstract fun dataRefreshed(): DataRefreshedTaskFoldersEvent

    /**
     * Removing a Folder item by ID.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Page of Folder items.
     */
    @Throws(
        FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
        OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * Declares three more exceptions than refresh: NoNetwork, NoRightsToRead and
     * UnknownCloudErrors. The result is typed by Folder and a String-to-String HashMap.
     */
    abstract fun list(f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>>

    /**
     * Getting a Folder item by ID.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): Folder?

    /**
     * Getting a Folder item by filter.
     */
    @Throws(
        EntityUpdatingException::class, FatalException::class, OtherErrorsException::class,
        CrudException::class, SbisException::class
    )
    /**
     * Unlike read(id), the returned Folder is declared non-null, while the filter itself may be
     * null.
     */
    abstract fun read(f: ReadFilterForTaskFoldersFactory?): Folder

    /**
     * Refresh a page of Folder items.
     */
    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun refresh(f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>>

    /**
     * Update Folder.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: Folder): Folder

    /**
     * Update Folder.
     */
    @Throws(
        EntityUpdatingException::class, FatalException::class, OtherErrorsException::class,
        CrudException::class, SbisException::class
    )
    /**
     * Overload of update(m) that takes a nullable filter instead of a Folder and also declares
     * FatalException and OtherErrorsException.
     */
    abstract fun update(uf: UpdateFilterForTaskFoldersFactory?): Folder

    /**
     * nativeRef is the handle every native_ call receives, and isRef is passed along unchanged
     * with it; both are fixed at construction.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : TaskFolders() {
        /**
         * Set to true once by destroy(); every operation asserts it is still false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every later native call gets a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: CreateFilterForTaskFoldersFactory?): Folder {
            // The signature string escapes $CppProxy as \$ so Kotlin does not read it as a string
            // template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.create(ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory)")
            // This check runs only when JVM assertions are enabled; otherwise nothing is thrown
            // here.
            assert(!destroyed.get())
            // The nullable factory is passed straight through, and native code builds the returned
            // Folder.
            return native_create(nativeRef, isRef, p)
        }

        override fun dataRefreshed(): DataRefreshedTaskFoldersEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            // Returns the event object created by native code; this operation declares no checked
            // exceptions.
            return native_dataRefreshed(nativeRef, isRef)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.delete(java.util.UUID)")
            assert(!destroyed.get())
            // The Boolean result comes directly from the native delete.
            return native_delete(nativeRef, isRef, id)
        }

        /**
         * The first call sends nativeDestroy with the same handle and flag; getAndSet makes
         * repeated or concurrent later calls do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Releases the native object when the proxy is garbage collected if destroy() was never
         * called; after an explicit destroy() the flag makes it a no-op.
         */
        fun finalize() {
            destroy()
        }

        @Throws(
            FatalException::class, NoNetworkException::class, NoRightsToReadException::class,
            OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun list(f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.list(ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory)")
            assert(!destroyed.get())
            // Forwards the nullable list filter unchanged.
            return native_list(nativeRef, isRef, f)
        }

        @Throws(
            EntityUpdatingException::class, FatalException::class, OtherErrorsException::class,
            CrudException::class, SbisException::class
        )
        override fun read(f: ReadFilterForTaskFoldersFactory?): Folder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.read(ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory)")
            assert(!destroyed.get())
            return native_read(nativeRef, isRef, f)
        }

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory)")
            assert(!destroyed.get())
            // Uses the same filter type as list but declares fewer exceptions.
            return native_refresh(nativeRef, isRef, f)
        }

        @Throws(
            EntityUpdatingException::class, FatalException::class, OtherErrorsException::class,
            CrudException::class, SbisException::class
        )
        override fun update(uf: UpdateFilterForTaskFoldersFactory?): Folder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.update(ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory)")
            assert(!destroyed.get())
            return native_update(nativeRef, isRef, uf)
        }

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): Folder? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.read(java.util.UUID)")
            assert(!destroyed.get())
            // native_read is overloaded, and the UUID argument selects the external that returns a
            // nullable Folder.
            return native_read(nativeRef, isRef, id)
        }

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: Folder): Folder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskFolders\$CppProxy.update(ru.gardetra.sbis.tasks.generated.Folder)")
            assert(!destroyed.get())
            // The Folder argument selects the native_update overload distinct from the
            // filter-based one.
            return native_update(nativeRef, isRef, m)
        }

        /**
         * The JVM binds each external to a native symbol named after this class and method; if the
         * library is not loaded, the first call throws UnsatisfiedLinkError.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: CreateFilterForTaskFoldersFactory?): Folder
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTaskFoldersEvent
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>>
        /**
         * Overloaded with native_read taking a UUID, so JNI tells the two apart by their long
         * names, which include the argument signature.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, f: ReadFilterForTaskFoldersFactory?): Folder
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskFoldersFactory?): ListResult<Folder, HashMap<String, String>>
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, uf: UpdateFilterForTaskFoldersFactory?): Folder
        /**
         * Returns Folder?, so native code may yield null here, unlike the filter-based read.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): Folder?
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: Folder): Folder
    }

    companion object {
        /**
         * Native instance of the folders interface.
         */
        @JvmStatic
        external fun instance(): TaskFolders
    }
}
