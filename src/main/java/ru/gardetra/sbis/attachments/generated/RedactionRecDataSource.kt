/*
 * Works like RedactionDataSource but yields FileInfoRec records and a
 * DataRefreshedRedactionRecDataSourceEvent, keeping the same RedactionFilter and String-to-String
 * map type arguments. instance() returns the native implementation. CppProxy holds a nonzero
 * native handle and routes list, refresh and dataRefreshed to natives after an Instrumentator
 * step. The handle is freed at most once, either by an explicit destroy or by finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class RedactionRecDataSource : DataSource<FileInfoRec, RedactionFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedRedactionRecDataSourceEvent> {

    companion object {
        @JvmStatic
        external fun instance(): RedactionRecDataSource
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : RedactionRecDataSource() {
        /**
         * Set once by destroy and never reset, which makes a second destroy do nothing.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle would be passed to every native call, so it is rejected here.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet makes the test and the marking atomic, so concurrent callers cannot both free
         * the handle.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Forwards the filter unchanged. The ListResult holds FileInfoRec items plus a String map,
         * and SbisException may propagate.
         */
        @Throws(SbisException::class)
        override fun list(f: RedactionFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionRecDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        /**
         * Has the same signature as list, and the native side defines how refreshing differs.
         */
        @Throws(SbisException::class)
        override fun refresh(f: RedactionFilter): ListResult<FileInfoRec, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionRecDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        /**
         * The event object used to signal refreshed data, typed for this record source.
         */
        override fun dataRefreshed(): DataRefreshedRedactionRecDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionRecDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: RedactionFilter): ListResult<FileInfoRec, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: RedactionFilter): ListResult<FileInfoRec, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedRedactionRecDataSourceEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Releases the handle during garbage collection when destroy was skipped.
         */
        fun finalize() {
            destroy()
        }
    }
}
