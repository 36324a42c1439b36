/*
 * Declares the smart buffer data source over FileInfoViewModel, with link, attachment and delete
 * commands on top of filtered list and refresh and a DataRefreshedEvent for change notice. The
 * companion's instance() obtains the object from native code. CppProxy stores a native handle with
 * its isRef flag and passes both to a private external counterpart for each call. Every forwarding
 * method first reports its own signature to Instrumentator, then asserts the proxy is not
 * destroyed, so destroy must be the last call made on a proxy.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoRec
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Smart buffer API
 */
@Keep
abstract class BufferController: DataSource<FileInfoViewModel, BufferFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedEvent> {
    /**
     * This is the only command here whose result is nullable; the proxy returns whatever native
     * code gives without a null check.
     */
    abstract fun addLink(link: String): CommandErrorDetails?

    abstract fun bindAttachments(attachments: ArrayList<FileInfoRec>): CommandResults<Long>

    abstract fun delete(fileIds: ArrayList<UUID>): CommandResults<UUID>

    companion object {
        @JvmStatic
        external fun instance(): BufferController
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : BufferController() {

        init {
            // A zero handle is rejected at construction, so no proxy is ever built around an empty
            // native reference.
            if (nativeRef == 0.toLong()) {
                 throw RuntimeException("nativeRef is zero");
            }
        }

        override fun addLink(link: String): CommandErrorDetails? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.addLink(java.lang.String)");
            // The destroyed check is an assert, so it is evaluated only when JVM assertions are
            // enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_addLink(nativeRef, isRef, link)
            return _ret
        }
        private external fun native_addLink(_nativeRef: Long, _isRef: Boolean, link: String): CommandErrorDetails?

        override fun bindAttachments(attachments: ArrayList<FileInfoRec>): CommandResults<Long> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.bindAttachments(java.util.ArrayList)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_bindAttachments(nativeRef, isRef, attachments)
            // !! throws NullPointerException if native code returns null, so callers always get a
            // non-null CommandResults.
            return _ret!!
        }
        private external fun native_bindAttachments(_nativeRef: Long, _isRef: Boolean, attachments: ArrayList<FileInfoRec>): CommandResults<Long>

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.dataRefreshed()");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_dataRefreshed(nativeRef, isRef)
            return _ret
        }
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        override fun delete(fileIds: ArrayList<UUID>): CommandResults<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.delete(java.util.ArrayList)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_delete(nativeRef, isRef, fileIds)
            return _ret!!
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, fileIds: ArrayList<UUID>): CommandResults<UUID>

        /**
         * This is initialized during construction, before any method can run, even though it is
         * declared after them. It records whether nativeDestroy has already been called.
         */
        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // Example: the first destroy reads false, stores true and frees the handle; a second
            // call reads true and does nothing, so the handle is freed only once.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * The garbage collector may call this, so a proxy that was never destroyed explicitly
         * still frees its handle; the flag stops a double free after an explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.list(ru.gardetra.sbis.smartbuffer.generated.BufferFilter)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The non-null filter goes to a native parameter typed as nullable; a null result from
            // native code becomes a NullPointerException through !!.
            val _ret = native_list(nativeRef, isRef, f)
            return _ret!!
        }
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter?): ListResult<FileInfoViewModel, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter): ListResult<FileInfoViewModel, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferController\$CppProxy.refresh(ru.gardetra.sbis.smartbuffer.generated.BufferFilter)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_refresh(nativeRef, isRef, f)
            return _ret!!
        }
        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter?): ListResult<FileInfoViewModel, HashMap<String, String>>
    }
}
