/*
 * Describes a source of DocFace records filtered by FacesHistoryFilter, adding pullSync, update
 * and buildFullName to the DataSource operations, and backs it with CppProxy, a wrapper around a
 * native handle. The static instance() supplies an implementation. Each proxy method passes its
 * qualified signature to Instrumentator.invokeSteps, asserts the proxy is not destroyed, then
 * calls its external counterpart with nativeRef and isRef. The destroyed flag is shared state:
 * once destroy or finalize sets it, nativeDestroy has run and no method should be called again.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IFacesHistory : DataSource<DocFace, FacesHistoryFilter, HashMap<String, String>, FacesHistoryEventPayload, DataRefreshedIFacesHistoryEvent> {
    abstract fun pullSync(
            f: FacesHistoryFilter
    )

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(
            uf: FacesHistoryUpdateFilter
    )

    /**
     * The proxy leaves the joining of the three name parts entirely to native code.
     */
    abstract fun buildFullName(
            firstName: String,
            secondName: String,
            patronymic: String
    ): String

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : IFacesHistory() {
        /**
         * Shared by every proxy method and by destroy; AtomicBoolean lets an explicit destroy and
         * the finalizer thread agree on one caller that releases the handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected up front, so every later native call gets a nonzero
            // nativeRef.
            if (java.lang.Long.valueOf(nativeRef) == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        override fun pullSync(f: FacesHistoryFilter) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.pullSync(ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter)")
            // Kotlin's assert runs only when JVM assertions are enabled; otherwise a call after
            // destroy still reaches native code, so callers must not use the proxy once it is
            // destroyed.
            assert(!destroyed.get())
            native_pullSync(this.nativeRef, isRef, f)
        }

        private external fun native_pullSync(_nativeRef: Long, _isRef: Boolean, f: FacesHistoryFilter)

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(uf: FacesHistoryUpdateFilter) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.update(ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryUpdateFilter)")
            assert(!destroyed.get())
            native_update(this.nativeRef, isRef, uf)
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, uf: FacesHistoryUpdateFilter)

        override fun dataRefreshed(): DataRefreshedIFacesHistoryEvent {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.dataRefreshed()")
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, isRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedIFacesHistoryEvent

        /**
         * Reports failure through SbisException; list and refresh share the filter and result
         * types but call separate native functions.
         */
        @Throws(SbisException::class)
        override fun list(f: FacesHistoryFilter): ListResult<DocFace, HashMap<String, String>> {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.list(ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter)")
            assert(!destroyed.get())
            return native_list(this.nativeRef, isRef, f)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: FacesHistoryFilter): ListResult<DocFace, HashMap<String, String>>

        @Throws(SbisException::class)
        override fun refresh(f: FacesHistoryFilter): ListResult<DocFace, HashMap<String, String>> {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.refresh(ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: FacesHistoryFilter): ListResult<DocFace, HashMap<String, String>>

        override fun buildFullName(
                firstName: String,
                secondName: String,
                patronymic: String
        ): String {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory\$CppProxy.buildFullName(java.lang.String,java.lang.String,java.lang.String)")
            assert(!destroyed.get())
            return native_buildFullName(this.nativeRef, isRef, firstName, secondName, patronymic)
        }

        private external fun native_buildFullName(_nativeRef: Long, _isRef: Boolean, firstName: String, secondName: String, patronymic: String): String

        /**
         * Runs when the garbage collector reclaims the proxy, so the native handle is released
         * even if destroy was never called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * getAndSet returns the old flag: the first call sees false and runs nativeDestroy, and
         * later calls from destroy or finalize see true and do nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * Native factory exposed as a static method of IFacesHistory on the JVM; it is where an
         * implementation comes from, rather than constructing CppProxy directly.
         */
        @JvmStatic
        external fun instance(): IFacesHistory
    }
}
