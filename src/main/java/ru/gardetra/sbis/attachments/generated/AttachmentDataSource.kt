/*
 * Wraps a native attachment data source behind the generic DataSource interface. The companion's
 * native instance() supplies the object, and each CppProxy method forwards its call, with the
 * stored nativeRef and isRef, to a matching external function. list and refresh take an
 * AttachmentFilter and return FileInfo items with string maps. dataRefreshed returns the refresh
 * event object, and destroy releases the native object at most once.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class AttachmentDataSource : DataSource<FileInfo, AttachmentFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedAttachmentDataSourceEvent> {
    /**
     * CppProxy holds a handle to a native object; init rejects a zero handle, so every constructed
     * proxy carries a nonzero nativeRef.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AttachmentDataSource() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        @Throws(SbisException::class)
        override fun list(f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: AttachmentFilter): ListResult<FileInfo, HashMap<String, String>>

        /**
         * Unlike list and refresh, this method forwards straight to native code without first
         * reporting the call to Instrumentator.
         */
        override fun dataRefreshed(): DataRefreshedAttachmentDataSourceEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedAttachmentDataSourceEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * getAndSet flips the flag atomically, so only the first of repeated or concurrent calls
         * reaches nativeDestroy; every later call returns without effect.
         */
        fun destroy() {
            val destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs destroy when the proxy is garbage-collected; if destroy was already called
         * explicitly, the flag makes this a no-op.
         */
        fun finalize() {
            destroy()
        }
    }

    companion object {

        /**
         * Implemented in native code; returns the data source typed as AttachmentDataSource.
         */
        @JvmStatic
        external fun instance(): AttachmentDataSource
    }
}
