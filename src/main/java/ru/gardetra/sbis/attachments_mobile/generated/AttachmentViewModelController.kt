/*
 * Exposes an attachment controller whose work happens in native code, which Kotlin callers reach
 * through the CppProxy subclass. CppProxy holds one native handle with its isRef flag and forwards
 * every operation (creating folders, binding, deleting, moving, reading, renaming) to a matching
 * external function, passing the handle first. Each public call follows the same order: pass its
 * full JVM signature to Instrumentator.invokeSteps, assert the proxy is not destroyed, then return
 * the native result unchanged. The handle is released at most once, by destroy or by finalize. The
 * companion's external functions obtain the controller and its data source from native code.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.AttachmentViewModelDataSource
import ru.gardetra.sbis.attachments.generated.CommandResult
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoExt
import ru.gardetra.sbis.attachments.generated.FileInfoRec

@Keep
public abstract class AttachmentViewModelController: AttachmentControllerTmpl<UUID, FileInfoExt> {
    /**
     * To add an operation here, declare a native_ external function with the handle and isRef
     * first, then add an override that takes the same three steps as the others.
     */
    public class CppProxy: AttachmentViewModelController {
        /**
         * Each native_ function is looked up through JNI by its name and parameter types, so
         * renaming one or changing its parameters makes the call fail with UnsatisfiedLinkError.
         */
        private external fun native_createFolder(nativeRef: Long, isRef: Boolean,
                blObject: String,
                parentId: UUID,
                folderName: String): CommandResult<UUID, FileInfoExt>

        private external fun native_bindAttachments(nativeRef: Long, isRef: Boolean,
                attachments: ArrayList<FileInfoRec>,
                params: BindParams): CommandResults<UUID>

        /**
         * Unlike move and rename, delete accepts a null blObject and null flags, and both are
         * passed to native code as they are.
         */
        private external fun native_delete(nativeRef: Long, isRef: Boolean,
                blObject: String?,
                attachIds: ArrayList<UUID>,
                params: EnumFlags<DeleteParamsFlags>?): CommandResults<UUID>

        private external fun native_move(nativeRef: Long, isRef: Boolean, blObject: String,
                attachIds: ArrayList<UUID>,
                to: UUID): CommandResults<UUID>

        private external fun native_read(nativeRef: Long, isRef: Boolean,
                attachId: UUID,
                redactionId: UUID?): CommandResult<UUID, FileInfoExt>

        /**
         * The redaction id here is a nullable String, while read and readCloud take a nullable
         * UUID.
         */
        private external fun native_readByDiskIdAsync(nativeRef: Long, isRef: Boolean,
                fileId: UUID,
                redactionId: String?): CommandResult<UUID, FileInfoExt>

        private external fun native_readByUrl(nativeRef: Long, isRef: Boolean,
                url: String): CommandResult<UUID, FileInfoExt>

        private external fun native_readByUrlAsync(nativeRef: Long, isRef: Boolean,
                url: String): CommandResult<UUID, FileInfoExt>

        private external fun native_readCloud(nativeRef: Long, isRef: Boolean,
                attachId: UUID,
                redactionId: UUID?,
                async: Boolean): CommandResult<UUID, FileInfoExt>

        private external fun native_rename(nativeRef: Long, isRef: Boolean, blObject: String,
                attachId: UUID,
                newName: String): CommandResult<UUID, FileInfoExt>

        private external fun native_restartBind(nativeRef: Long, isRef: Boolean,
                attachId: UUID): CommandResult<UUID, FileInfoExt>

        private external fun native_createFolderAsync(nativeRef: Long, isRef: Boolean,
                folder: FileInfoRec): CommandResult<UUID, FileInfoExt>

        /**
         * Starts false and only ever becomes true. It is atomic so an explicit destroy and the
         * finalizer thread cannot both read false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        public constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected before any field is set, because every later call hands
            // nativeRef to native code as the object to act on.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * The garbage collector's finalize calls destroy, so a proxy that is never destroyed
         * explicitly still frees its native side. After an explicit destroy, the flag makes this
         * call do nothing.
         */
        public fun finalize() = destroy()

        public override fun createFolder(
            blObject: String,
            parentId: UUID,
            folderName: String
        ): CommandResult<UUID, FileInfoExt> {
            // The instrumentation call comes before the destroyed check, so it runs even for a
            // call on an already destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.createFolder(java.lang.String,java.util.UUID,java.lang.String)")
            // Kotlin's assert is evaluated only when JVM assertions are enabled, so this guard is
            // active only in such runs.
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_createFolder(nativeRef, isRef, blObject, parentId, folderName)
        }
        public override fun bindAttachments(attachments: ArrayList<FileInfoRec>, params: BindParams):
                CommandResults<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.bindAttachments(java.util.ArrayList,ru.gardetra.sbis.attachments_mobile.generated.BindParams)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_bindAttachments(nativeRef, isRef, attachments, params)
        }
        public override fun delete(
            blObject: String?,
            attachIds: ArrayList<UUID>,
            params: EnumFlags<DeleteParamsFlags>?
        ): CommandResults<UUID> {
            // params is either null or an EnumFlags mask built from DeleteParamsFlags bits, for
            // example MARK_ARCHIVE with SILENT_MODE gives 3.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.delete(java.lang.String,java.util.ArrayList,ru.gardetra.sbis.CXX.EnumFlags)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_delete(nativeRef, isRef, blObject, attachIds, params)
        }
        public override fun move(
            blObject: String,
            attachIds: ArrayList<UUID>,
            to: UUID
        ): CommandResults<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.move(java.lang.String,java.util.ArrayList,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_move(nativeRef, isRef, blObject, attachIds, to)
        }
        public override fun read(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.read(java.util.UUID,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_read(nativeRef, isRef, attachId, redactionId)
        }
        public override fun readCloud(
            attachId: UUID,
            redactionId: UUID?,
            async: Boolean
        ): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.readCloud(java.util.UUID,java.util.UUID,boolean)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_readCloud(nativeRef, isRef, attachId, redactionId, async)
        }
        public override fun rename(
            blObject: String,
            attachId: UUID,
            newName: String
        ): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.rename(java.lang.String,java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_rename(nativeRef, isRef, blObject, attachId, newName)
        }
        public override fun restartBind(attachId: UUID): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.restartBind(java.util.UUID)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_restartBind(nativeRef, isRef, attachId)
        }
        public override fun createFolderAsync(folder: FileInfoRec): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.createFolderAsync(ru.gardetra.sbis.attachments.generated.FileInfoRec)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_createFolderAsync(nativeRef, isRef, folder)
        }
        public override fun readByUrl(url: String): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.readByUrl(java.lang.String)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_readByUrl(nativeRef, isRef, url)
        }
        public override fun readByUrlAsync(url: String): CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.readByUrlAsync(java.lang.String)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_readByUrlAsync(nativeRef, isRef, url)
        }
        public override fun readByDiskIdAsync(fileId: UUID, redactionId: String?):
                CommandResult<UUID, FileInfoExt> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentViewModelController\$CppProxy.readByDiskIdAsync(java.util.UUID,java.lang.String)")
            assert(!destroyed.get()) { "trying to use destroyed object" }
            return native_readByDiskIdAsync(nativeRef, isRef, fileId, redactionId)
        }
        public fun destroy() {
            // getAndSet returns the old value and stores true in one step. The first call sees
            // false and frees the native object; a second call, such as finalize after destroy,
            // sees true and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * Receives the same handle and isRef that the operations use, and must run only once per
         * handle.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Set once in the constructor and never changed, so every native call on this proxy uses
         * the same handle.
         */
        private val nativeRef: Long
        /**
         * Passed unchanged to every native call and to nativeDestroy, alongside nativeRef.
         */
        private val isRef: Boolean
    }
    public companion object {
        @JvmStatic
        public external fun instance(): AttachmentViewModelController

        /**
         * Like instance, the data source comes straight from native code, and nothing in this file
         * caches it.
         */
        @JvmStatic
        public external fun dataSource(): AttachmentViewModelDataSource
    }
}
