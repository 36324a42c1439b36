/*
 * Exposes mail folder operations (create, rename, move, delete, list and read folders, and move
 * mails or chains between folders) through an abstract controller whose concrete form is a proxy
 * over a native object. The companion's external instance() returns a controller from native code.
 * Each CppProxy method records its fully qualified signature with Instrumentator, asserts that the
 * proxy is not destroyed, and then forwards its arguments to a matching external function along
 * with the stored handle and the isRef flag. Every call shares that handle until destroy releases
 * it, either explicitly or through finalize, and only the first of those releases reaches native
 * code.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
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
 * Implements Crud and DataSource for DialogFolder, with Unit as the creation parameter, and adds
 * folder operations that return FolderResult, FolderListResult, DialogListResult or CommandStatus
 * instead of plain folders.
 */
@Keep
abstract class MailFolderController : Crud<DialogFolder, Unit>, DataSource<DialogFolder, DialogFolderFilter, HashMap<String, String>, Unit, DataRefreshedMailFolderControllerEvent> {


    /**
     * Satisfies Crud's parameterized create; the Unit argument carries no data, so the call goes
     * straight to the no-argument create that subclasses implement.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): DialogFolder = create()

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): DialogFolder

    abstract fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult

    abstract fun deleteFolder(folderUuid: UUID): CommandStatus

    /**
     * The recursive flag and a possibly null parentUuid are the only inputs; the returned list's
     * shape is decided by the implementation.
     */
    abstract fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult

    abstract fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult

    abstract fun getRootFolder(): FolderResult

    /**
     * Moving a folder in a direction returns a whole FolderListResult rather than a single
     * FolderResult as moveToFolder does.
     */
    abstract fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult

    /**
     * The target folder may be null, while the chain list itself may not.
     */
    abstract fun moveChainsToFolder(chainUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult

    abstract fun moveMailsToFolder(mailUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult

    abstract fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult

    abstract fun rename(folderUuid: UUID, newName: String): FolderResult

    /**
     * Forwards every controller call to native code through nativeRef. The proxy never reads isRef
     * itself; it passes the flag unchanged to each native call and to nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : MailFolderController() {
    /**
     * Starts false and is flipped only by destroy, so it controls both the single native release
     * and the per-call assertions.
     */
    private val destroyed = AtomicBoolean(false)

        init {
        // A zero handle is refused at construction, so no method ever sends zero to native code.
        if (nativeRef == 0L) {
            throw RuntimeException("nativeRef is zero")
        }
        }


        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): DialogFolder {
            // The ${'$'} template emits a literal dollar sign, so the recorded string reads
            // MailFolderController$CppProxy.create(), the JVM name of this inner class plus the
            // method signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.create()");
            // Kotlin's assert checks its condition only when JVM assertions are enabled; otherwise
            // the call proceeds straight to native code.
            assert (!destroyed.get())
            return native_create(nativeRef, isRef)
        }

        override fun createFolder(parentFolderUuid: UUID?, title: String): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.createFolder(java.util.UUID,java.lang.String)");
            assert (!destroyed.get())
            return native_createFolder(nativeRef, isRef, parentFolderUuid, title)
        }

        /**
         * The return type matches the last type argument given to DataSource, and the value comes
         * directly from native code.
         */
        override fun dataRefreshed(): DataRefreshedMailFolderControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.dataRefreshed()");
            assert (!destroyed.get())
            return native_dataRefreshed(nativeRef, isRef)
        }

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.delete(java.util.UUID)");
            assert (!destroyed.get())
            return native_delete(nativeRef, isRef, id)
        }

        override fun deleteFolder(folderUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.deleteFolder(java.util.UUID)");
            assert (!destroyed.get())
            return native_deleteFolder(nativeRef, isRef, folderUuid)
        }

        /**
         * getAndSet returns the previous value, so only the first caller sees false and releases
         * the native object, whether it calls explicitly or through finalize and from any thread.
         * Every later call does nothing.
         */
        fun destroy() {
            val _willDestroy = !destroyed.getAndSet(true)
            if (_willDestroy) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Lets the garbage collector release the native object when the proxy was never destroyed
         * explicitly; after an explicit destroy, this call changes nothing.
         */
        fun finalize() {
        destroy()
        }
        override fun getChildFolderList(parentUuid: UUID?, recursive: Boolean): FolderListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.getChildFolderList(java.util.UUID,boolean)");
            assert (!destroyed.get())
            return native_getChildFolderList(nativeRef, isRef, parentUuid, recursive)
        }

        /**
         * The dialog filter travels to native code together with the folder id, and both are
         * passed exactly as given.
         */
        override fun getFolderByUuid(folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.getFolderByUuid(java.util.UUID,ru.gardetra.sbis.communicator.generated.DialogFilter)");
            assert (!destroyed.get())
            return native_getFolderByUuid(nativeRef, isRef, folderUuid, dialogFilter)
        }

        override fun getRootFolder(): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.getRootFolder()");
            assert (!destroyed.get())
            return native_getRootFolder(nativeRef, isRef)
        }

        override fun move(folderUuid: UUID, direction: MoveDirection): FolderListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.move(java.util.UUID,ru.gardetra.sbis.common.generated.MoveDirection)");
            assert (!destroyed.get())
            return native_move(nativeRef, isRef, folderUuid, direction)
        }

        /**
         * The ArrayList reference is handed to native code as is, with a target that may be null.
         */
        override fun moveChainsToFolder(chainUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.moveChainsToFolder(java.util.ArrayList,java.util.UUID)");
            assert (!destroyed.get())
            return native_moveChainsToFolder(nativeRef, isRef, chainUuidList, targetFolderUuid)
        }

        override fun moveMailsToFolder(mailUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.moveMailsToFolder(java.util.ArrayList,java.util.UUID)");
            assert (!destroyed.get())
            return native_moveMailsToFolder(nativeRef, isRef, mailUuidList, targetFolderUuid)
        }

        override fun moveToFolder(folderUuid: UUID, targetFolderUuid: UUID?): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.moveToFolder(java.util.UUID,java.util.UUID)");
            assert (!destroyed.get())
            return native_moveToFolder(nativeRef, isRef, folderUuid, targetFolderUuid)
        }

        /**
         * Unlike create, delete, read and update, this method declares only CrudException.
         */
        @Throws(CrudException::class)
        override fun rename(folderUuid: UUID, newName: String): FolderResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.rename(java.util.UUID,java.lang.String)");
            assert (!destroyed.get())
            return native_rename(nativeRef, isRef, folderUuid, newName)
        }

        /**
         * list and refresh take the same filter and return the same ListResult shape, pairing
         * DialogFolder items with string-to-string map metadata.
         */
        @Throws(SbisException::class)
        override fun list(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.list(ru.gardetra.sbis.communicator.generated.DialogFolderFilter)");
            assert (!destroyed.get())
            return native_list(nativeRef, isRef, f)
        }
        /**
         * Unlike create and update, this returns a nullable folder, so callers must handle a null
         * result from native_read.
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): DialogFolder? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.read(java.util.UUID)");
            assert (!destroyed.get())
            return native_read(nativeRef, isRef, id)
        }
        @Throws(SbisException::class)
        override fun refresh(f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.refresh(ru.gardetra.sbis.communicator.generated.DialogFolderFilter)");
            assert (!destroyed.get())
            return native_refresh(nativeRef, isRef, f)
        }
        /**
         * Returns the DialogFolder produced by native code, which is not necessarily the instance
         * that was passed in.
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: DialogFolder): DialogFolder {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.MailFolderController${'$'}CppProxy.update(ru.gardetra.sbis.communicator.generated.DialogFolder)");
            assert (!destroyed.get())
            return native_update(nativeRef, isRef, m)
        }
        /**
         * Each external function takes the handle and isRef first, followed by the same arguments
         * as its Kotlin caller, and JNI binds it to native code by class and method name.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): DialogFolder
        private external fun native_createFolder(_nativeRef: Long, _isRef: Boolean, parentFolderUuid: UUID?, title: String): FolderResult
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedMailFolderControllerEvent
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean
        private external fun native_deleteFolder(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID): CommandStatus
        /**
         * Called only from destroy, and guarded there so the handle is released once.
         */
        private external fun nativeDestroy(nativeRef: Long,  isRef: Boolean)
        private external fun native_getChildFolderList(_nativeRef: Long, _isRef: Boolean, parentUuid: UUID?, recursive: Boolean): FolderListResult
        private external fun native_getFolderByUuid(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID?, dialogFilter: DialogFilter): FolderResult
        private external fun native_getRootFolder(_nativeRef: Long, _isRef: Boolean): FolderResult
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>>
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID, direction: MoveDirection): FolderListResult
        private external fun native_moveChainsToFolder(_nativeRef: Long, _isRef: Boolean, chainUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult
        private external fun native_moveMailsToFolder(_nativeRef: Long, _isRef: Boolean, mailUuidList: ArrayList<UUID>, targetFolderUuid: UUID?): DialogListResult
        private external fun native_moveToFolder(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID, targetFolderUuid: UUID?): FolderResult
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): DialogFolder?
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: DialogFolderFilter): ListResult<DialogFolder, HashMap<String, String>>
        private external fun native_rename(_nativeRef: Long, _isRef: Boolean, folderUuid: UUID, newName: String): FolderResult
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: DialogFolder): DialogFolder
    }


    /**
     * Gives callers a way to obtain a controller without constructing a proxy or holding a native
     * handle themselves.
     */
    companion object {

        @JvmStatic
        external fun instance(): MailFolderController
    }
}
