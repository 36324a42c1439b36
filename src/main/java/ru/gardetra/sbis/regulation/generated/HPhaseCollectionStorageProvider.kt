/*
 * Declares a provider of filtered, paged collections of HPhaseViewModel items, keyed by
 * one-element tuples of HPhaseKey, together with filter-string conversion and a phase count. The
 * nested CppProxy holds a native handle and forwards each call to a JNI external function, passing
 * along the handle and the isRef flag. Callers obtain a provider through the static instance().
 * Each proxy method first passes its Java signature string to Instrumentator.invokeSteps and then
 * calls native code. The handle is released once through destroy(), called either explicitly or
 * from finalize and guarded by an atomic flag.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class HPhaseCollectionStorageProvider : CollectionStorageProvider<HPhaseViewModel,ParcelableTuple1<HPhaseKey>,HPhaseFilter,HPhaseAnchor> {
    /**
     * The result is nullable, so callers must handle a string that yields no filter;
     * convertToString goes the other way.
     */
    abstract fun convertFromString(filterStr: String): HPhaseFilter?

    abstract fun convertToString(filter: HPhaseFilter): String

    abstract fun getPhasesCount(filter: HPhaseFilter): Int

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : HPhaseCollectionStorageProvider() {
        /**
         * This block runs before the destroyed field below is initialized, because Kotlin runs
         * initializers in declaration order, so it reads only the constructor parameter. Rejecting
         * a zero handle here means every later native call gets a nonzero nativeRef.
         */
        init {
            val nativeRefObj = nativeRef
            if (nativeRefObj == 0.toLong()) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun convertFromString(filterStr: String): HPhaseFilter? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider${'$'}CppProxy.convertFromString(java.lang.String)")
            destroyed.get()

            return native_convertFromString(
                this.nativeRef,
                this.isRef,
                filterStr)
        }

        override fun convertToString(filter: HPhaseFilter): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider${'$'}CppProxy.convertToString(ru.gardetra.sbis.regulation.generated.HPhaseFilter)")
            destroyed.get()

            return native_convertToString(
                this.nativeRef,
                this.isRef,
                filter)
        }

        /**
         * Lets garbage collection release the native handle when destroy() was never called; if it
         * already was, the flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun getPhasesCount(filter: HPhaseFilter): Int {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider${'$'}CppProxy.getPhasesCount(ru.gardetra.sbis.regulation.generated.HPhaseFilter)")
            destroyed.get()

            return native_getPhasesCount(
                this.nativeRef,
                this.isRef,
                filter)
        }

        /**
         * Returns the collection storage for filter f and pagination p; both are handed to native
         * code unchanged along with the handle.
         */
        override fun get(
            f: HPhaseFilter,
            p: HierarchyPagination<ParcelableTuple1<HPhaseKey>,HPhaseAnchor>,
        ): CollectionStorage<HPhaseViewModel,ParcelableTuple1<HPhaseKey>,HPhaseFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.HPhaseCollectionStorageProvider${'$'}CppProxy.get(ru.gardetra.sbis.regulation.generated.HPhaseFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            destroyed.get()

            return native_get(
                this.nativeRef,
                this.isRef,
                f,
                p)
        }

        /**
         * Becomes true once the native handle has been released and never goes back to false.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet checks and sets in one atomic step, so with repeated or concurrent calls,
            // for example destroy() followed by finalize, only the first caller sees false and
            // reaches nativeDestroy.
            val destroyedFlag = destroyed.getAndSet(true)
            if (!destroyedFlag) {
                nativeDestroy(
                    nativeRef,
                    isRef)
            }
        }

        /**
         * Each native function takes the handle and isRef first, then the arguments of the
         * matching public method.
         */
        private external fun native_convertFromString(
            _nativeRef: Long,
            _isRef: Boolean,
            filterStr: String,
        ): HPhaseFilter?

        private external fun native_convertToString(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: HPhaseFilter,
        ): String

        private external fun native_getPhasesCount(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: HPhaseFilter,
        ): Int

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: HPhaseFilter,
            p: HierarchyPagination<ParcelableTuple1<HPhaseKey>,HPhaseAnchor>,
        ): CollectionStorage<HPhaseViewModel,ParcelableTuple1<HPhaseKey>,HPhaseFilter>

        private external fun nativeDestroy(_nativeRef: Long, _isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): HPhaseCollectionStorageProvider
    }
}
