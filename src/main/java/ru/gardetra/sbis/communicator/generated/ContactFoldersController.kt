/*
 * Declares a contact-folder controller contract on top of a DataSource of ContactFolder items,
 * plus a native-backed proxy that forwards every call over JNI. The companion's external
 * instance() hands out a controller. CppProxy holds a native handle pair (nativeRef, isRef) and
 * passes both to each native_ function. Every overridden proxy method first reports its JVM
 * signature to Instrumentator.invokeSteps, then asserts the proxy is not destroyed, then
 * delegates. destroy() flips an AtomicBoolean so the native release runs at most once, whether it
 * is called directly or through finalize().
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.MoveDirection
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
@Suppress("KotlinJniMissingFunction", "PARAMETER_NAME_CHANGED_ON_OVERRIDE")
abstract class ContactFoldersController : DataSource<ContactFolder, ContactFoldersFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedContactFoldersControllerEvent> {

    /**
     * Unlike the other folder mutations, this returns a ContactFolderResult rather than a
     * CommandStatus.
     */
    abstract fun createFolder(parentUuid: UUID?, folderName: String): ContactFolderResult

    abstract fun deleteFolder(folderUuid: UUID): CommandStatus

    abstract fun haveContactFolders(needSync: Boolean): Boolean

    abstract fun moveFolder(folderUuid: UUID, direction: MoveDirection): CommandStatus

    /**
     * Unlike moveFolder, which takes a MoveDirection, this takes a target parent, and that parent
     * may be null.
     */
    abstract fun moveFolderTo(folderUuid: UUID, newParentUuid: UUID?): CommandStatus

    abstract fun renameFolder(folderUuid: UUID, newName: String): CommandStatus

    companion object {

        @JvmStatic
        external fun instance(

        ): ContactFoldersController
    }

    internal class CppProxy : ContactFoldersController {

        /**
         * Starts false and becomes true on the first destroy(), and it is never reset.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Passed unchanged to every native call, and the constructor rejects 0.
         */
        private val nativeRef: Long

        /**
         * Forwarded together with nativeRef on every native call, and it is read only on the
         * native side.
         */
        private val isRef: Boolean

        internal constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle throws a RuntimeException, so no proxy exists whose native calls would
            // receive 0.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun createFolder(parentUuid: UUID?, folderName: String): ContactFolderResult {
            // The $ is escaped so Kotlin does not read CppProxy as a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.createFolder(java.util.UUID,java.lang.String)")
            // Kotlin's assert checks only when JVM assertions are enabled, and without them a call
            // after destroy() still reaches native code with the same handle.
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_createFolder(nativeRef, isRef, 
                parentUuid, folderName)
        }

        /**
         * Implements the DataSource member and returns the controller-specific refresh event
         * object built natively.
         */
        override fun dataRefreshed(): DataRefreshedContactFoldersControllerEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_dataRefreshed(nativeRef, isRef)
        }

        override fun deleteFolder(folderUuid: UUID): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.deleteFolder(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_deleteFolder(nativeRef, isRef, 
                folderUuid)
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // triggers nativeDestroy. Later or concurrent calls, including a finalize after an
            // explicit destroy, do nothing.
            if(!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * This has Object.finalize's JVM signature, so the garbage collector calls it and releases
         * the native object even if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }

        override fun haveContactFolders(needSync: Boolean): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.haveContactFolders(boolean)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_haveContactFolders(nativeRef, isRef, 
                needSync)
        }

        override fun moveFolder(folderUuid: UUID, direction: MoveDirection): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.moveFolder(java.util.UUID,ru.gardetra.sbis.common.generated.MoveDirection)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_moveFolder(nativeRef, isRef, 
                folderUuid, direction)
        }

        override fun moveFolderTo(folderUuid: UUID, newParentUuid: UUID?): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.moveFolderTo(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_moveFolderTo(nativeRef, isRef, 
                folderUuid, newParentUuid)
        }

        override fun renameFolder(folderUuid: UUID, newName: String): CommandStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.renameFolder(java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_renameFolder(nativeRef, isRef, 
                folderUuid, newName)
        }

        @Throws(SbisException::class)
        override fun list(f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>> {
            // Two signatures are recorded on each call: the erased Object form of the generic
            // DataSource method and the concrete filter form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.list(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.list(ru.gardetra.sbis.communicator.generated.ContactFoldersFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_list(nativeRef, isRef, 
                f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>> {
            // Records the same erased-plus-concrete signature pair as list.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.refresh(java.lang.Object)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ContactFoldersController\$CppProxy.refresh(ru.gardetra.sbis.communicator.generated.ContactFoldersFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_refresh(nativeRef, isRef, 
                f)
        }

        /**
         * Each external function binds through JNI to a native symbol derived from CppProxy's
         * class and method name, and nativeDestroy is reached only from destroy().
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_createFolder(nativeRef: Long, isRef: Boolean, parentUuid: UUID?, folderName: String): ContactFolderResult
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedContactFoldersControllerEvent
        private external fun native_deleteFolder(nativeRef: Long, isRef: Boolean, folderUuid: UUID): CommandStatus
        private external fun native_haveContactFolders(nativeRef: Long, isRef: Boolean, needSync: Boolean): Boolean
        private external fun native_list(nativeRef: Long, isRef: Boolean, f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>>
        private external fun native_moveFolder(nativeRef: Long, isRef: Boolean, folderUuid: UUID, direction: MoveDirection): CommandStatus
        private external fun native_moveFolderTo(nativeRef: Long, isRef: Boolean, folderUuid: UUID, newParentUuid: UUID?): CommandStatus
        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: ContactFoldersFilter): ListResult<ContactFolder, HashMap<String, String>>
        private external fun native_renameFolder(nativeRef: Long, isRef: Boolean, folderUuid: UUID, newName: String): CommandStatus
    }
}
