/*
 * Exposes a native DataSource that lists FileInfo items for a RedactionFilter, with
 * String-to-String maps as its extra type arguments. It also supplies a
 * DataRefreshedRedactionDataSourceEvent for refresh notifications. instance() yields the native
 * implementation. CppProxy forwards list, refresh and dataRefreshed through its held handle after
 * an Instrumentator step, and frees that handle once via destroy or finalize.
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
abstract class RedactionDataSource : DataSource<FileInfo, RedactionFilter, HashMap<String, String>, HashMap<String, String>, DataRefreshedRedactionDataSourceEvent> {

    companion object {
        @JvmStatic
        external fun instance(): RedactionDataSource
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : RedactionDataSource() {
        /**
         * Guards against a second release of the native handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction time.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Because of the atomic getAndSet, only the first call reaches nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * list and refresh take the same filter and return the same ListResult type, and the
         * native side decides how they differ. Both may throw SbisException.
         */
        @Throws(SbisException::class)
        override fun list(f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        /**
         * Returns the event object for refresh notifications instead of list data.
         */
        override fun dataRefreshed(): DataRefreshedRedactionDataSourceEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: RedactionFilter): ListResult<FileInfo, HashMap<String, String>>

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedRedactionDataSourceEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * This is a fallback for proxies that are never destroyed explicitly. The flag keeps it
         * from double-freeing after an explicit destroy.
         */
        fun finalize() {
            destroy()
        }
    }
}
