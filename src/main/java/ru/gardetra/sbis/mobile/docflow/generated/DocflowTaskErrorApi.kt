/*
 * Exposes transport error events: docflowTaskError returns a DocflowTaskErrorEvent, and the proxy
 * forwards that call to native code with its handle. Instances come from two native factories, one
 * without arguments and one taking a database name.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.concurrent.atomic.AtomicBoolean

/**
 * API для получения событий об ошибках в транспорте
 */
@Keep
abstract class DocflowTaskErrorApi {

    abstract fun docflowTaskError(): DocflowTaskErrorEvent

    /**
     * This proxy follows the same handle rules as the others: the handle must be nonzero at
     * construction and is released once, by destroy or finalize.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DocflowTaskErrorApi() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun docflowTaskError(): DocflowTaskErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorApi\$CppProxy.docflowTaskError()")
            assert(!destroyed.get())
            return native_docflowTaskError(nativeRef, isRef)
        }

        private external fun native_docflowTaskError(nativeRef: Long, isRef: Boolean): DocflowTaskErrorEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs at most once.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }
    }

    /**
     * The two instance overloads are separate native entry points, and dbName is passed to native
     * code as given.
     */
    companion object {
        @JvmStatic
        external fun instance(): DocflowTaskErrorApi

        @JvmStatic
        external fun instance(dbName: String): DocflowTaskErrorApi
    }
}
