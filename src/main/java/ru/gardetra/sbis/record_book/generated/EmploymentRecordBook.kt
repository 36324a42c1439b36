/*
 * Declares a record-book service whose lookups, access checks and event getters all take or return
 * plain data types, with CppProxy as the one shown implementation. CppProxy holds a native handle
 * plus an isRef flag, and every override follows the same path: report a step to Instrumentator,
 * assert the proxy is not destroyed, then hand both values to a matching external function. The
 * companion instance() obtains an implementation from native code. Destruction is one-way and runs
 * at most once, whether through destroy() or finalization.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class EmploymentRecordBook {

    @Keep
    abstract fun list(filter: RecordBookFilter): ArrayList<CompanyRecord>

    @Keep
    abstract fun refresh(filter: RecordBookFilter): ArrayList<CompanyRecord>

    @Keep
    abstract fun hasAccess(filter: RecordBookFilter): Boolean

    @Keep
    abstract fun hasAccessRefresh(filter: RecordBookFilter): Boolean

    @Keep
    abstract fun dataError(): DataErrorEvent

    @Keep
    abstract fun dataRefreshed(): DataRefreshedEvent

    /**
     * Checks in its init block that nativeRef is non-zero, and passes isRef unchanged beside the
     * handle into every native call and into nativeDestroy.
     */
    @Keep
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EmploymentRecordBook() {
        /**
         * The assert is only evaluated when JVM assertions are enabled, so without them a call on
         * a destroyed proxy still reaches native_list.
         */
        override fun list(filter: RecordBookFilter): ArrayList<CompanyRecord> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.list(ru.gardetra.sbis.record_book.generated.RecordBookFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, isRef, filter)
        }
        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: RecordBookFilter
        ): ArrayList<CompanyRecord>

        /**
         * Same sequence as list; only the native entry point differs.
         */
        override fun refresh(filter: RecordBookFilter): ArrayList<CompanyRecord> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.refresh(ru.gardetra.sbis.record_book.generated.RecordBookFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, isRef, filter)
        }
        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: RecordBookFilter
        ): ArrayList<CompanyRecord>

        /**
         * Result comes straight from native_hasAccess; no caching on this side.
         */
        override fun hasAccess(filter: RecordBookFilter): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.hasAccess(ru.gardetra.sbis.record_book.generated.RecordBookFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasAccess(nativeRef, isRef, filter)
        }
        private external fun native_hasAccess(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: RecordBookFilter
        ): Boolean

        override fun hasAccessRefresh(filter: RecordBookFilter): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.hasAccessRefresh(ru.gardetra.sbis.record_book.generated.RecordBookFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasAccessRefresh(nativeRef, isRef, filter)
        }
        private external fun native_hasAccessRefresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: RecordBookFilter
        ): Boolean

        /**
         * Takes no filter, so only the handle and isRef cross to native code.
         */
        override fun dataError(): DataErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.dataError()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataError(nativeRef, isRef)
        }
        private external fun native_dataError(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataErrorEvent

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.record_book.generated.EmploymentRecordBook\$CppProxy.dataRefreshed()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef, isRef)
        }
        private external fun native_dataRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): DataRefreshedEvent

        /**
         * Fails construction early, for example CppProxy(0L, true) throws before any native call
         * can receive a zero handle.
         */
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Shared by every override's assert and by destroy; it starts false and is only ever set
         * to true.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet returns the previous value atomically, so only the first caller sees
            // false; a racing second thread or a later finalize gets true and skips nativeDestroy.
            val destroy = this.destroyed.getAndSet(true)
            if (!destroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Releases the native side when the proxy is collected without an explicit destroy; after
         * an explicit destroy this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(
            nativeRef: Long,
            isRef: Boolean
        )
    }

    @Keep
    companion object {

        /**
         * The declared return type is abstract, so callers only use the methods above.
         */
        @Keep
        @JvmStatic
        external fun instance(): EmploymentRecordBook

    }
}
