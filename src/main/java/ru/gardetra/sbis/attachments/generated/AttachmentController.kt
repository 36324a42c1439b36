/*
 * Exposes attachment operations (binding, reading, downloading, renaming, moving, listing,
 * refreshing, folder creation and deletion) as an abstract API whose only implementation here is a
 * thin wrapper over native code. `CppProxy` holds a native handle and forwards every call to a
 * matching private `external` method, passing that handle as the first argument. Calls on a proxy
 * are valid only until `destroy` runs; `destroy` is called explicitly or from `finalize` and frees
 * the native object at most once, guarded by a shared atomic flag. Callers get an instance through
 * the native static `instance()`.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

/**
 * The public interface of an attachment manager providing services for displaying and configuring attachments in the application interface.
 */
abstract class AttachmentController {
    abstract fun bind(attachments: ArrayList<FileInfoExt>, params: BindParams): BindResult

    /**
     * The `nativeRef` parameter here is a separate handle supplied by the caller, not the
     * controller's own handle.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun restartBind(nativeRef: Long)

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun read(attachId: UUID): FileInfoExt?

    /** Read attach by its ID asynchronously */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readAsync(attachId: UUID): FileInfoExt?

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByUrlAsync(url: String): FileInfoExt

    @Throws(AttachmentException::class, SbisException::class)
    abstract fun download(params: DownloadParams)

    abstract fun setOption(name: String, value: String)

    abstract fun rename(blObject: String, attachId: UUID, newName: String): CommandErrorDetails?

    abstract fun move(blObject: String, attachIds: ArrayList<UUID>, to: UUID): ArrayList<CommandErrorDetails>

    /**
     * `list` and `refresh` take the same filter type and return the same result type.
     */
    abstract fun list(f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString

    abstract fun refresh(f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString

    /** Data has been refreshed event */
    abstract fun dataRefreshed(): DataRefreshedAttachmentControllerEvent

    /** Create the folder synchronously */
    abstract fun createFolder(blObject: String, parentId: UUID, folderName: String): CommandErrorDetails?

    /** Create the folder asynchronously */
    abstract fun createFolderAsync(folder: FileInfo): CommandResult<UUID, FileInfo>

    /** Delete the attachments */
    abstract fun delete(blObject: String, attachIds: ArrayList<UUID>): ArrayList<CommandErrorDetails>

    /**
     * `instance()` has no Kotlin body; the controller comes from native code.
     */
    companion object {
        // `@JvmStatic` makes `instance()` a real static method on `AttachmentController`, so the
        // native side can bind to it without going through the companion object.
        @JvmStatic
        external fun instance(): AttachmentController
    }

    /**
     * Every override below follows one pattern: check the destroyed flag, then pass `nativeRef`
     * and the untouched arguments to the matching `native_` method and return its result
     * unchanged.
     */
    class CppProxy(nativeRef: Long) : AttachmentController() {
        /**
         * This handle is fixed for the proxy's lifetime and is the first argument of every native
         * call, including `nativeDestroy`.
         */
        private val nativeRef: Long
        /**
         * The flag is atomic because `destroy` can be reached both from the caller's thread and
         * from the finalizer. Sharing one `AtomicBoolean` lets only one of them free the handle.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            this.nativeRef = nativeRef
            // A zero handle is rejected at construction, so `new CppProxy(0L)` throws before any
            // native method can receive it.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public override fun bind(attachments: ArrayList<FileInfoExt>, params: BindParams): BindResult {
            // An `assert` statement is evaluated only when JVM assertions are enabled, so this
            // guard and its copies in every method below do nothing in a run without assertions.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_bind(this.nativeRef, attachments, params)
        }

        private external fun native_bind(nativeRef: Long, attachments: ArrayList<FileInfoExt>, params: BindParams): BindResult

        public override fun restartBind(nativeRef: Long) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Inside this method `nativeRef` alone names the parameter, so `this.nativeRef` is
            // required to pass the proxy's own handle. The parameter's value goes second.
            native_restartBind(this.nativeRef, nativeRef)
        }

        /**
         * The second parameter is named `nativeRef_` so it does not collide with the proxy's
         * handle parameter.
         */
        private external fun native_restartBind(nativeRef: Long, nativeRef_: Long)

        public override fun read(attachId: UUID): FileInfoExt? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, attachId)
        }

        private external fun native_read(nativeRef: Long, attachId: UUID): FileInfoExt?

        public override fun readAsync(attachId: UUID): FileInfoExt? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readAsync(this.nativeRef, attachId)
        }

        private external fun native_readAsync(nativeRef: Long, attachId: UUID): FileInfoExt?

        public override fun readByUrlAsync(url: String): FileInfoExt {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUrlAsync(this.nativeRef, url)
        }

        private external fun native_readByUrlAsync(nativeRef: Long, url: String): FileInfoExt

        override fun download(params: DownloadParams) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_download(nativeRef, params)
        }

        private external fun native_download(nativeRef: Long, params: DownloadParams)

        public override fun setOption(name: String, value: String) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setOption(this.nativeRef, name, value)
        }

        private external fun native_setOption(nativeRef: Long, name: String, value: String)

        public override fun rename(blObject: String, attachId: UUID, newName: String): CommandErrorDetails? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_rename(this.nativeRef, blObject, attachId, newName)
        }

        private external fun native_rename(nativeRef: Long, blObject: String, attachId: UUID, newName: String): CommandErrorDetails?

        public override fun move(blObject: String, attachIds: ArrayList<UUID>, to: UUID): ArrayList<CommandErrorDetails> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef, blObject, attachIds, to)
        }

        private external fun native_move(nativeRef: Long, blObject: String, attachIds: ArrayList<UUID>, to: UUID): ArrayList<CommandErrorDetails>

        public override fun list(f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString

        public override fun refresh(f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, f: AttachmentFilter): ListResultOfFileInfoViewModelMapOfStringString

        public override fun dataRefreshed(): DataRefreshedAttachmentControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedAttachmentControllerEvent

        public override fun createFolder(blObject: String, parentId: UUID, folderName: String): CommandErrorDetails? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createFolder(this.nativeRef, blObject, parentId, folderName)
        }

        private external fun native_createFolder(nativeRef: Long, blObject: String, parentId: UUID, folderName: String): CommandErrorDetails?

        public override fun createFolderAsync(folder: FileInfo): CommandResult<UUID, FileInfo> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createFolderAsync(this.nativeRef, folder)
        }

        private external fun native_createFolderAsync(nativeRef: Long, folder: FileInfo): CommandResult<UUID, FileInfo>

        public override fun delete(blObject: String, attachIds: ArrayList<UUID>): ArrayList<CommandErrorDetails> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, blObject, attachIds)
        }

        private external fun native_delete(nativeRef: Long, blObject: String, attachIds: ArrayList<UUID>): ArrayList<CommandErrorDetails>

        /**
         * When the garbage collector finalizes the proxy, this routes to `destroy`, so the native
         * object is freed even if no caller released it.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // `getAndSet(true)` returns the previous value. On the first call it returns false and
            // `nativeDestroy` runs; any later call, from either thread, returns true and skips the
            // release.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * This receives the stored handle and is reached only through `destroy`, once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
