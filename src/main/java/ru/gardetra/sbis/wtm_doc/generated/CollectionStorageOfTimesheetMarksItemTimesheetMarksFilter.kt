/*
 * Wraps a native collection storage of TimesheetMarksItem records, keyed by ParcelableTuple1<Long>
 * and filtered by TimesheetMarksFilter, behind the CollectionStorage interface. The nested
 * CppProxy holds a native handle and an isRef flag. Each interface method follows the same path:
 * it reports its own signature to Instrumentator.invokeSteps, asserts the proxy is not destroyed,
 * then hands the handle, the flag and its arguments to a JNI external function. Every call must
 * come before destroy, which releases the native object exactly once, either when called
 * explicitly or from finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Keep stops code shrinking from removing or renaming this class, and JNI binds the external
 * functions below by names built from the package, class and method names.
 */
@Keep
abstract class CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter : CollectionStorage<TimesheetMarksItem, ParcelableTuple1<Long>, TimesheetMarksFilter> {
    /**
     * nativeRef is the handle to the native object and is never zero once construction succeeds.
     * isRef is passed unchanged to every native call, and neither value is reassigned inside this
     * class.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter() {
        /**
         * Becomes true only in destroy. It is atomic so that an explicit destroy and the
         * finalizer, possibly on different threads, cannot both reach nativeDestroy.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        override fun commitPrev() {
            // The backslash stops Kotlin string templating, so the reported text holds a literal
            // $CppProxy, the JVM binary name of this nested class.
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.commitPrev()"
            )
            // Kotlin's assert checks only when JVM assertions are enabled. Without them, this line
            // does nothing and the call goes straight to native code.
            assert(!destroyed.get())
            native_commitPrev(nativeRef, this.isRef)
        }

        /**
         * dispose only forwards to native_dispose and leaves the destroyed flag unset, so the
         * asserts still pass afterwards and destroy will still call nativeDestroy later.
         */
        override fun dispose() {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.dispose()"
            )
            assert(!destroyed.get())
            native_dispose(nativeRef, this.isRef)
        }


        /**
         * The returned HierarchyCollection is produced entirely on the native side from the stored
         * state. No Kotlin-side caching happens here.
         */
        override fun get(): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.get()"
            )
            assert(!destroyed.get())
            return native_get(
                nativeRef, this.isRef
            )
        }

        /**
         * The filter object crosses JNI as is, and the collection built with it comes back as the
         * result.
         */
        override fun changeFilter(
            filter: TimesheetMarksFilter
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.changeFilter(ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksFilter)"
            )
            assert(!destroyed.get())
            return native_changeFilter(
                nativeRef, this.isRef, filter
            )
        }

        /**
         * Kotlin has no checked exceptions. Throws puts InvalidRootException and SbisException
         * into the JVM method signature so Java callers can catch them.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            assert(!destroyed.get())
            return native_createPrev(
                nativeRef, this.isRef, folder
            )
        }

        override fun getWithSettings(
            params: Settings<ParcelableTuple1<Long>, SelectionData<ParcelableTuple1<Long>>>
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)"
            )
            assert(!destroyed.get())
            return native_getWithSettings(
                nativeRef, this.isRef, params
            )
        }

        override fun hibernate() {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.hibernate()"
            )
            assert(!destroyed.get())
            native_hibernate(nativeRef, this.isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(
            path: PathModel<ParcelableTuple1<Long>, HashMap<String, String>>
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)"
            )
            assert(!destroyed.get())
            return native_move(
                nativeRef, this.isRef, path
            )
        }

        /**
         * view must be non-null, while folder may be null, and both are forwarded in that order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(
            view: ParcelableTuple1<Long>,
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            assert(!destroyed.get())
            return native_next(
                nativeRef, this.isRef, view, folder
            )
        }

        /**
         * This overload and the no-argument prev below map to two native_prev overloads. JNI tells
         * overloaded externals apart by argument signature, so each reaches its own native entry
         * point.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            assert(!destroyed.get())
            return native_prev(
                nativeRef, this.isRef, folder
            )
        }

        override fun prev(): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.prev()"
            )
            assert(!destroyed.get())
            return native_prev(nativeRef, this.isRef)
        }

        override fun rollbackPrev() {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.rollbackPrev()"
            )
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef, this.isRef)
        }

        override fun showMarked(): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps(
                "ru.gardetra.sbis.wtm_doc.generated.CollectionStorageOfTimesheetMarksItemTimesheetMarksFilter\$CppProxy.showMarked()"
            )
            assert(!destroyed.get())
            return native_showMarked(
                nativeRef, this.isRef
            )
        }

        /**
         * A plain public fun named finalize overrides Object.finalize, so the garbage collector
         * runs destroy for a proxy that was never destroyed explicitly. If destroy already ran,
         * this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and releases
            // the native object. For example, destroy() followed later by finalize() calls
            // nativeDestroy once, because the second call reads true.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, this.isRef)
            }
        }

        /**
         * The init block runs when the proxy is constructed, after nativeRef is stored. A zero
         * handle makes construction throw, so no proxy ever wraps a null native pointer.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }


        /**
         * External functions are implemented in a native library loaded elsewhere. Each takes the
         * handle and the isRef flag first, then the Kotlin method's own arguments.
         */
        private external fun native_changeFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: TimesheetMarksFilter
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createPrev(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_getWithSettings(
            _nativeRef: Long,
            _isRef: Boolean,
            params: Settings<ParcelableTuple1<Long>, SelectionData<ParcelableTuple1<Long>>>
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_move(
            _nativeRef: Long,
            _isRef: Boolean,
            path: PathModel<ParcelableTuple1<Long>, HashMap<String, String>>
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_next(
            _nativeRef: Long,
            _isRef: Boolean,
            view: ParcelableTuple1<Long>,
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_prev(
            _nativeRef: Long,
            _isRef: Boolean,
            folder: ParcelableTuple1<Long>?
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_showMarked(
            _nativeRef: Long,
            _isRef: Boolean
        ): HierarchyCollection<TimesheetMarksItem, ParcelableTuple1<Long>>

        /**
         * Called only from destroy, under the destroyed flag, so it runs at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
