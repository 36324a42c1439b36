/*
 * Gives access to redaction view models whose work is done in native code. instance() returns a
 * native-backed data source, and CppProxy forwards list, refresh and dataRefreshed to external
 * functions. Each proxy method first passes its own signature string to
 * Instrumentator.invokeSteps, then calls the matching native function with the stored nativeRef
 * and isRef. The native object is released once, either by an explicit destroy() or when the proxy
 * is finalized.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс фасада доступа к данным для ревизии.
 */
@Keep
abstract class RedactionViewModelDataSource : DataSource<RedactionViewModel, RedactionFilter, HashMap<kotlin.String,
    kotlin.String>, HashMap<kotlin.String, kotlin.String>, DataRefreshedRedactionViewModelDataSourceEvent> {

    companion object {

        /**
         * Implemented in native code, which decides which implementation is returned.
         */
        @JvmStatic
        external fun instance(): RedactionViewModelDataSource
    }

    /**
     * Wraps a handle to a native object; every override forwards to an external function, passing
     * that handle together with isRef.
     */
    class CppProxy : RedactionViewModelDataSource {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected with RuntimeException, so every constructed proxy holds a
         * non-zero nativeRef.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        override fun dataRefreshed(): DataRefreshedRedactionViewModelDataSourceEvent {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.RedactionViewModelDataSource\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * getAndSet(true) lets only the first caller reach nativeDestroy, so repeated destroy()
         * calls, or destroy() followed by finalize(), free the native object once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Calls destroy() when the garbage collector finalizes the proxy, so the native object is
         * released even if its owner never destroys it.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun list(f: RedactionFilter): ListResult<RedactionViewModel, HashMap<kotlin.String, kotlin.String>> {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.RedactionViewModelDataSource\$CppProxy.list(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        /**
         * The SbisException declared here can come from the native refresh call.
         */
        @Throws(SbisException::class)
        override fun refresh(f: RedactionFilter): ListResult<RedactionViewModel, HashMap<kotlin.String, kotlin.String>> {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.RedactionViewModelDataSource\$CppProxy.refresh(ru.gardetra.sbis.attachments.generated.RedactionFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dataRefreshed(_nativeRef: Long,
                                                  _isRef: Boolean): DataRefreshedRedactionViewModelDataSourceEvent

        private external fun native_list(_nativeRef: Long, _isRef: Boolean,
                                         f: RedactionFilter): ListResult<RedactionViewModel, HashMap<kotlin.String, kotlin.String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean,
                                            f: RedactionFilter): ListResult<RedactionViewModel, HashMap<kotlin.String, kotlin.String>>

    }
}
