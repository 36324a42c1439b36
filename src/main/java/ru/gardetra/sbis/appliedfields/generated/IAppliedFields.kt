/*
 * Applied-fields data source whose list and refresh take a VMListFilter and return a ListResult of
 * VMListItem with string maps. Its dataRefreshed returns a DataRefreshedEvent for change
 * notification. Beyond the DataSource contract, it returns a nullable set of AddFieldType and
 * checks or removes old database records for a given day count. The companion's instance() obtains
 * an IAppliedFields from native code. CppProxy forwards each call to JNI with its handle and isRef
 * flag, after passing the method signature to Instrumentator.invokeSteps.
 */
package ru.gardetra.sbis.appliedfields.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class IAppliedFields : DataSource<VMListItem, VMListFilter, HashMap<String, String>, EventPayload,
        DataRefreshedEvent> {
    /**
     * Nullable, so callers must handle a null result as well as an empty set.
     */
    abstract fun getTypesWithFoldersAsFieldValue(): HashSet<AddFieldType>?

    abstract fun hasOldDBRecords(days: Int): Boolean

    /**
     * Returns nothing; hasOldDBRecords with the same day count reports beforehand whether such
     * records exist.
     */
    abstract fun removeOldDBRecords(days: Int)

    /**
     * Same proxy pattern as DataRefreshedEvent.CppProxy: one native handle, released once, with
     * every method forwarded to JNI.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : IAppliedFields() {

        // Set by the first destroy; it keeps nativeDestroy from releasing the handle a second
        // time.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle throws RuntimeException here, so no constructed proxy holds a zero
            // native reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Returns the event through which DataRefreshedCallback listeners are subscribed to this
        // source.
        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.dataRefreshed()")
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }

        // Safe to call repeatedly: the atomic flag lets only the first call, whether explicit or
        // from finalize, reach nativeDestroy.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getTypesWithFoldersAsFieldValue(): HashSet<AddFieldType>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.getTypesWithFoldersAsFieldValue()")
            destroyed.get()
            return native_getTypesWithFoldersAsFieldValue(nativeRef, isRef)
        }

        override fun hasOldDBRecords(days: Int): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.hasOldDBRecords(int)")
            destroyed.get()
            return native_hasOldDBRecords(nativeRef, isRef, days)
        }

        // Declared to throw SbisException so Java callers must handle it; refresh below has the
        // same signature and declaration.
        @Throws(SbisException::class)
        override fun list(f: VMListFilter): ListResult<VMListItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.list(ru.gardetra.sbis.appliedfields.generated.VMListFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }

        @Throws(SbisException::class)
        override fun refresh(f: VMListFilter): ListResult<VMListItem, HashMap<String, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.refresh(ru.gardetra.sbis.appliedfields.generated.VMListFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }

        override fun removeOldDBRecords(days: Int) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.appliedfields.generated.IAppliedFields\$CppProxy.removeOldDBRecords(int)")
            destroyed.get()
            native_removeOldDBRecords(nativeRef, isRef, days)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent
        private external fun native_getTypesWithFoldersAsFieldValue(_nativeRef: Long, _isRef: Boolean):
                HashSet<AddFieldType>?

        private external fun native_hasOldDBRecords(_nativeRef: Long, _isRef: Boolean, days: Int): Boolean
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: VMListFilter):
                ListResult<VMListItem, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: VMListFilter):
                ListResult<VMListItem, HashMap<String, String>>

        private external fun native_removeOldDBRecords(_nativeRef: Long, _isRef: Boolean, days: Int)
    }

    companion object {
        @JvmStatic
        external fun instance(): IAppliedFields
    }
}
