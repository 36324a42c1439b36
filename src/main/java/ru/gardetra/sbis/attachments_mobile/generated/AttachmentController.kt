/*
 * Exposes attachment controller operations to Kotlin through an abstract class whose concrete
 * form, CppProxy, forwards every call to a native object over JNI. Native code supplies the
 * objects through the static instance() and dataSource() functions. A proxy wraps a nonzero native
 * pointer and passes that pointer and its isRef flag to the external function matching each
 * method, then returns that function's result unchanged. Before each forwarding call, the proxy
 * reports the method's JVM signature to Instrumentator.invokeSteps. The native object is released
 * at most once, either by an explicit destroy() or later by finalization.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Fixes the template's key type to Long and value type to FileInfo, so every overridden operation
 * below takes Long attachment ids and returns results keyed by Long.
 */
@Keep
@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST")
abstract class AttachmentController : AttachmentControllerTmpl<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
    /**
     * Both functions are external and marked JvmStatic, so their bodies live in the native library
     * and are reached as static methods on AttachmentController.
     */
    companion object {
        @JvmStatic
        external fun dataSource(): ru.gardetra.sbis.attachments.generated.AttachmentDataSource

        @JvmStatic
        external fun instance(): AttachmentController
    }

    /**
     * Declared here rather than inherited because it works with UUID keys: it takes a UUID id and
     * an optional UUID redaction and returns a result keyed by UUID instead of the template's
     * Long.
     */
    abstract fun readByGuid(attachId: java.util.UUID, redId: java.util.UUID?): ru.gardetra.sbis.attachments.generated.CommandResult<java.util.UUID, ru.gardetra.sbis.attachments.generated.FileInfo>

    /**
     * The only concrete controller shown; native code constructs it with a pointer to the native
     * object and an isRef flag, both of which it hands back on every call.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : AttachmentController() {
        // The native pointer is fixed for the proxy's lifetime; each external call below receives
        // it as its first argument.
        private val nativeRef: Long = nativeRef
        // A zero pointer fails construction with a RuntimeException, so any proxy that exists
        // holds a nonzero nativeRef.
        init {
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        // Passed through untouched to nativeDestroy and every native_ function; only native code
        // interprets it.
        private val isRef: Boolean = isRef
        // Starts false and flips to true on the first destroy(), which is what limits the release
        // to a single call.
        private val destroyed: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
        // getAndSet returns the previous value atomically, so only the first caller sees false and
        // calls nativeDestroy. A second call from another thread, or the later finalize(), sees
        // true and does nothing. The native object is gone after this, so destroy belongs after
        // the last forwarded call.
        fun destroy() {
            val ok = destroyed.getAndSet(true)
            if (!ok) { nativeDestroy(this.nativeRef, this.isRef) }
        }
        // Acts as a fallback release when the garbage collector finalizes a proxy that was never
        // destroyed explicitly; the atomic flag keeps it from releasing twice.
        fun finalize() { destroy() }
        // The string passed to invokeSteps spells the JVM signature, with Long parentId written as
        // long, and should be updated whenever the parameters change. Each override below follows
        // the same sequence: report, then forward nativeRef, isRef and the arguments to the
        // matching external function.
        override fun createFolder(blObject: String, parentId: Long, folderName: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.createFolder(java.lang.String,long,java.lang.String)")
            destroyed.get()
            val r = native_createFolder(this.nativeRef, this.isRef, blObject, parentId, folderName)
            return r
        }
        // Takes a whole FileInfoRec instead of separate name and parent fields, and forwards it
        // unchanged.
        override fun createFolderAsync(folder: ru.gardetra.sbis.attachments.generated.FileInfoRec): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.createFolderAsync(ru.gardetra.sbis.attachments.generated.FileInfoRec)")
            destroyed.get()
            val r = native_createFolderAsync(this.nativeRef, this.isRef, folder)
            return r
        }
        // Both blObject and params may be null and are forwarded as-is. The result is a
        // CommandResults keyed by Long, covering the list of ids passed in.
        override fun delete(blObject: String?, attachIds: java.util.ArrayList<Long>, params: ru.gardetra.sbis.CXX.EnumFlags<DeleteParamsFlags>?): ru.gardetra.sbis.attachments.generated.CommandResults<Long> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.delete(java.lang.String,java.util.ArrayList,ru.gardetra.sbis.CXX.EnumFlags)")
            destroyed.get()
            val r = native_delete(this.nativeRef, this.isRef, blObject, attachIds, params)
            return r
        }
        // Takes a non-null blObject, unlike delete, and forwards the id list and the target id to
        // native code unchanged.
        override fun move(blObject: String, attachIds: java.util.ArrayList<Long>, to: Long): ru.gardetra.sbis.attachments.generated.CommandResults<Long> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.move(java.lang.String,java.util.ArrayList,long)")
            destroyed.get()
            val r = native_move(this.nativeRef, this.isRef, blObject, attachIds, to)
            return r
        }
        // redactionId is nullable, so the JVM signature string lists it as java.lang.Long while
        // attachId, a plain Long, appears as long.
        override fun read(attachId: Long, redactionId: Long?): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.read(long,java.lang.Long)")
            destroyed.get()
            val r = native_read(this.nativeRef, this.isRef, attachId, redactionId)
            return r
        }
        // Looks up by a UUID file id with an optional String redaction, yet the result is still
        // keyed by Long like the other template reads.
        override fun readByDiskIdAsync(fileId: java.util.UUID, redactionId: String?): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.readByDiskIdAsync(java.util.UUID,java.lang.String)")
            destroyed.get()
            val r = native_readByDiskIdAsync(this.nativeRef, this.isRef, fileId, redactionId)
            return r
        }
        // BindParams is non-null here, while the attachment list goes to native code as the same
        // ArrayList the caller passed in.
        override fun bindAttachments(attachments: java.util.ArrayList<ru.gardetra.sbis.attachments.generated.FileInfoRec>, params: BindParams): ru.gardetra.sbis.attachments.generated.CommandResults<Long> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.bindAttachments(java.util.ArrayList,ru.gardetra.sbis.attachments_mobile.generated.BindParams)")
            destroyed.get()
            val r = native_bindAttachments(this.nativeRef, this.isRef, attachments, params)
            return r
        }
        // Passing null for redId reaches native code as a null UUID.
        override fun readByGuid(attachId: java.util.UUID, redId: java.util.UUID?): ru.gardetra.sbis.attachments.generated.CommandResult<java.util.UUID, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.readByGuid(java.util.UUID,java.util.UUID)")
            destroyed.get()
            val r = native_readByGuid(this.nativeRef, this.isRef, attachId, redId)
            return r
        }
        // Has the same parameters and result type as readByUrlAsync; the two differ only in which
        // native function receives the call.
        override fun readByUrl(url: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.readByUrl(java.lang.String)")
            destroyed.get()
            val r = native_readByUrl(this.nativeRef, this.isRef, url)
            return r
        }
        override fun readByUrlAsync(url: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.readByUrlAsync(java.lang.String)")
            destroyed.get()
            val r = native_readByUrlAsync(this.nativeRef, this.isRef, url)
            return r
        }
        // Chooses synchronous or asynchronous behaviour through the async flag instead of a
        // separate method; the flag is handed to native code unchanged.
        override fun readCloud(attachId: Long, redactionId: Long?, async: Boolean): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.readCloud(long,java.lang.Long,boolean)")
            destroyed.get()
            val r = native_readCloud(this.nativeRef, this.isRef, attachId, redactionId, async)
            return r
        }
        // Takes blObject, the attachment id and the new name, and returns the native result typed
        // by Long keys and FileInfo values.
        override fun rename(blObject: String, attachId: Long, newName: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.rename(java.lang.String,long,java.lang.String)")
            destroyed.get()
            val r = native_rename(this.nativeRef, this.isRef, blObject, attachId, newName)
            return r
        }
        // Takes only the attachment id; native code decides what restarting involves.
        override fun restartBind(attachId: Long): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.attachments_mobile.generated.AttachmentController\$CppProxy.restartBind(long)")
            destroyed.get()
            val r = native_restartBind(this.nativeRef, this.isRef, attachId)
            return r
        }
        // Each external declaration maps to a JNI symbol derived from the nested class name and
        // the function name, so renaming one of these functions or changing its parameter types
        // needs a matching change in the native library.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // Every native_ function takes the pointer and the isRef flag as its first two arguments,
        // followed by the public method's arguments in the same order.
        private external fun native_createFolder(_nativeRef: Long, _isRef: Boolean, blObject: String, parentId: Long, folderName: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_createFolderAsync(_nativeRef: Long, _isRef: Boolean, folder: ru.gardetra.sbis.attachments.generated.FileInfoRec): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, blObject: String?, attachIds: java.util.ArrayList<Long>, params: ru.gardetra.sbis.CXX.EnumFlags<DeleteParamsFlags>?): ru.gardetra.sbis.attachments.generated.CommandResults<Long>
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, blObject: String, attachIds: java.util.ArrayList<Long>, to: Long): ru.gardetra.sbis.attachments.generated.CommandResults<Long>
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, attachId: Long, redactionId: Long?): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_readByDiskIdAsync(_nativeRef: Long, _isRef: Boolean, fileId: java.util.UUID, redactionId: String?): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_bindAttachments(_nativeRef: Long, _isRef: Boolean, attachments: java.util.ArrayList<ru.gardetra.sbis.attachments.generated.FileInfoRec>, params: BindParams): ru.gardetra.sbis.attachments.generated.CommandResults<Long>
        private external fun native_readByGuid(_nativeRef: Long, _isRef: Boolean, attachId: java.util.UUID, redId: java.util.UUID?): ru.gardetra.sbis.attachments.generated.CommandResult<java.util.UUID, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_readByUrl(_nativeRef: Long, _isRef: Boolean, url: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_readByUrlAsync(_nativeRef: Long, _isRef: Boolean, url: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_readCloud(_nativeRef: Long, _isRef: Boolean, attachId: Long, redactionId: Long?, async: Boolean): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_rename(_nativeRef: Long, _isRef: Boolean, blObject: String, attachId: Long, newName: String): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
        private external fun native_restartBind(_nativeRef: Long, _isRef: Boolean, attachId: Long): ru.gardetra.sbis.attachments.generated.CommandResult<Long, ru.gardetra.sbis.attachments.generated.FileInfo>
    }
}
