/*
 * Exposes dialog folder operations to Kotlin by forwarding calls to native code through a handle.
 * The abstract controller adds folder-specific methods to the generic Crud and DataSource
 * contracts, and its create(Unit) overload delegates to the parameterless create(). The CppProxy
 * subclass holds a non-zero native handle plus an isRef flag. Each of its overrides passes both
 * values to a matching external function, and the proxy releases its native object at most once
 * through destroy or finalize. The static external instance() returns a controller produced by
 * native code, so callers can work with the abstract type rather than with a handle.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.MoveDirection
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * The protected constructor means only subclasses such as CppProxy can be instantiated. The
 * HashMap type argument matches the second type of the ListResult that list and refresh return.
 * The event type argument is the type returned by dataRefreshed.
 */
@Keep
abstract class DialogFolderController protected constructor() : Crud<DialogFolder, Unit>, DataSource<DialogFolder, DialogFolderFilter, HashMap<String?, String?>, Unit, DataRefreshedDialogFolderControllerEvent> {
    /**
     * Wraps one native object. nativeRef and isRef are sent unchanged as the first two arguments
     * of every external call, and isRef is never read on the Kotlin side.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DialogFolderController() {
        /**
         * Starts false and is switched to true only by destroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Fails construction on a zero handle, so every later external call receives a
            // non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): DialogFolder {
            // Each override first passes Instrumentator a string naming its class and signature,
            // with JVM parameter names such as java.util.UUID and boolean, and only then calls its
            // native counterpart.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.create()")
            destroyed.get()
            return native_create(nativeRef, isRef)
        }

        /**
         * A null parentFolderUuid reaches native code as null. The Kotlin side does not
         * distinguish a zero UUID from any other value, so the root-versus-selected choice is made
         * natively.
         */
        override fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.createFolder(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_createFolder(nativeRef, isRef, parentFolderUuid, title)
        }

        /**
         * Returns the event object that DataSource exposes for refresh notifications. The object
         * is built by native code, and nothing is cached here.
         */
        override fun dataRefreshed(): DataRefreshedDialogFolderControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * This is the generic Crud delete by id. It reports a Boolean, whereas deleteFolder
         * reports a CommandStatus.
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }

        override fun deleteFolder(folderUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.deleteFolder(java.util.UUID)")
            destroyed.get()
            return native_deleteFolder(nativeRef, isRef, folderUuid)
        }

        /**
         * getAndSet atomically reads the old flag and sets it to true, so only the first caller,
         * on any thread, passes the handle to nativeDestroy. Every later call returns without
         * touching native code.
         */
        fun destroy() {
            val isDestroyed = destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Called when the garbage collector finalizes the proxy, so a proxy that was never
         * destroyed explicitly still frees its native object. After an explicit destroy, this call
         * does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * recursive is forwarded unchanged, and a null parentUuid is passed to native code as
         * null.
         */
        override fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.getChildFolderList(java.util.UUID,boolean)")
            destroyed.get()
            return native_getChildFolderList(nativeRef, isRef, parentUuid, recursive)
        }

        /**
         * dialogFilter is non-null here but is widened to a nullable parameter for the external
         * call. The same widening applies to the other object arguments in this class.
         */
        override fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.getFolderByUuid(java.util.UUID,ru.gardetra.sbis.communicator.generated.DialogFilter)")
            destroyed.get()
            return native_getFolderByUuid(nativeRef, isRef, folderUuid, dialogFilter)
        }

        override fun getRootFolder(): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.getRootFolder()")
            destroyed.get()
            return native_getRootFolder(nativeRef, isRef)
        }

        /**
         * Returns the whole folder list rather than the moved folder, so callers get the ordering
         * that results from the one-step move.
         */
        override fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.move(java.util.UUID,ru.gardetra.sbis.common.generated.MoveDirection)")
            destroyed.get()
            return native_move(nativeRef, isRef, folderUuid, direction)
        }

        /**
         * A null targetFolderUuid is forwarded as null. Any special meaning it has is decided
         * natively.
         */
        override fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.moveToFolder(java.util.UUID,java.util.UUID)")
            destroyed.get()
            return native_moveToFolder(nativeRef, isRef, folderUuid, targetFolderUuid)
        }

        override fun rename(folderUuid: UUID, newName: String): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.rename(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_rename(nativeRef, isRef, folderUuid, newName)
        }

        /**
         * list and refresh take the same filter and return the same result type. They differ only
         * in which native function they call.
         */
        @Throws(SbisException::class)
        override fun list(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String?, String?>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.DialogFolderFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        /**
         * This is the only CRUD method whose result may be null, mirroring the nullable return of
         * native_read.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): DialogFolder? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }

        @Throws(SbisException::class)
        override fun refresh(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String?, String?>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.DialogFolderFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        /**
         * The folder returned by native code is the result of the update. Callers should use it
         * rather than assume m was changed in place.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: DialogFolder): DialogFolder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DialogFolderController\$CppProxy.update(ru.gardetra.sbis.communicator.generated.DialogFolder)")
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }

        /**
         * Implemented in native code through JNI. Each external function takes the handle and
         * isRef first, then the Kotlin arguments in the same order as the public method.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): DialogFolder
        private external fun native_createFolder(_nativeRef: Long, _isRef: Boolean, parentFolderUuid: UUID?, title: String?): FolderResult
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedDialogFolderControllerEvent
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID?): Boolean
        private external fun native_deleteFolder(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?): CommandStatus
        private external fun native_getChildFolderList(_nativeRef: Long, _isRef: Boolean, parentUuid: UUID?, recursive: Boolean): FolderListResult
        private external fun native_getFolderByUuid(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?, dialogFilter: DialogFilter?): FolderResult
        private external fun native_getRootFolder(_nativeRef: Long, _isRef: Boolean): FolderResult
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DialogFolderFilter?): ListResult<DialogFolder, HashMap<String?, String?>>
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?, direction: MoveDirection?): FolderListResult
        private external fun native_moveToFolder(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?, targetFolderUuid: UUID?): FolderResult
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID?): DialogFolder?
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DialogFolderFilter?): ListResult<DialogFolder, HashMap<String?, String?>>
        private external fun native_rename(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?, newName: String?): FolderResult
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: DialogFolder?): DialogFolder
    }

    /**
     * Lets the native factory be called without an instance.
     */
    companion object {
        /**
         * JvmStatic makes instance a static method on DialogFolderController itself, so Java
         * callers and native binding see DialogFolderController.instance() rather than a method on
         * the companion object.
         */
        @JvmStatic
        external fun instance(): DialogFolderController
    }

    /**
     * Adapts the Crud create that takes a creation parameter. With Unit there is nothing to pass
     * on, so it calls the parameterless create, and exceptions propagate unchanged.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): DialogFolder {
        return create()
    }

    /**
     * Creating empty dialog folder for adding, without saving to storage. Changes of dialog folder are applied with [DialogFolderController.update] method only
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DialogFolder

    /**
     * Create folder with specified title.
     * @param parentFolderUuid zero uuid - create in root folder, nullptr - create based on selected folder
     */
    abstract fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult

    /**
     * Delete folder by the specified UUID. You cannot delete the CFDialogsData folder, special folders and folders containing a child or "hatuts" dialog
     * @return status of operation
     */
    abstract fun deleteFolder(folderUuid: UUID): CommandStatus

    /**
     * Get list of children for folder with specified UUID
     * @param parentUuid folder UUID (if this parameter is omit children for root folder will be receive)
     * @param recursive include not only direct descendants of the folder, but also all children
     * @return list of folders
     */
    abstract fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult

    /**
     * Get folder by the specified UUID
     * @param dialogFilter is in use with recursive flag to determine status of parent folder for showing in tree
     */
    abstract fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult

    /**
     * Get root folder.
     */
    abstract fun getRootFolder(): FolderResult

    /**
     * Move folder inside folder list by one position to the top or bottom according to requested move direction
     * @return list of folders
     */
    abstract fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult

    /**
     * Move folder to another folder by specified UUID
     * @return result of operation
     */
    abstract fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult

    /**
     * Rename folder. You cannot rename CFDialogsData folder
     * @return result of operation
     */
    abstract fun rename(folderUuid: UUID, newName: String): FolderResult
}
