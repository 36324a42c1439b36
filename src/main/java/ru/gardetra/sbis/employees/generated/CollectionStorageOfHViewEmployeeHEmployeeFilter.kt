/*
 * Declares an abstract storage for a hierarchical employee collection, keyed by single-UUID tuples
 * and filtered by HEmployeeFilter, with a nested CppProxy that forwards every operation to native
 * code through JNI external functions. CppProxy holds a native handle and a flag, and passes both
 * unchanged as the first two arguments of every native call. Each public proxy method first
 * reports its own signature to Instrumentator.invokeSteps, then calls the matching native_
 * function and returns its result. Teardown goes through destroy, which releases the native side
 * at most once, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Хранилище иерархической коллекции сотрудников.
 */
@Keep
abstract class CollectionStorageOfHViewEmployeeHEmployeeFilter : CollectionStorage<HViewEmployee, ParcelableTuple1<UUID>, HEmployeeFilter> {

    /**
     * Wraps one native object; nativeRef is its handle and isRef a flag, and this pair is what
     * every native_ function and nativeDestroy receives.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfHViewEmployeeHEmployeeFilter() {

        init {
            // Rejecting a zero handle at construction means no native call in this class ever
            // receives nativeRef equal to zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Records whether the native side has been released; only destroy sets it, and nothing
         * resets it to false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet atomically returns the previous value, so if destroy and finalize, or two
            // threads, race, only the first caller sees false and runs nativeDestroy, and every
            // later call does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            // Lets garbage collection release the native side when destroy was never called; after
            // an explicit destroy this call does nothing because of the flag.
            destroy()
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            // Each proxy method starts by passing its own fully qualified name and parameter
            // types, with the escaped $ marking the nested class, to Instrumentator.invokeSteps
            // before any native work.
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            // folder is nullable and goes through without a check, so a null folder reaches the
            // native side as null.
            return native_createPrev(nativeRef, isRef, folder)
        }

        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.commitPrev()")
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.rollbackPrev()")
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(
            view: ParcelableTuple1<UUID>,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            // view must be non-null, while folder may be null, matching the parameter types of
            // native_next.
            return native_next(nativeRef, isRef, view, folder)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }

        override fun prev(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.prev()")
            destroyed.get()
            // The no-argument prev calls the two-argument native_prev overload; both overloads
            // share a name and differ only in parameters.
            return native_prev(nativeRef, isRef)
        }

        override fun get(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.get()")
            destroyed.get()
            return native_get(nativeRef, isRef)
        }

        override fun getWithSettings(
            params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            destroyed.get()
            // The Settings object, with its SelectionData, is handed over whole; this class
            // neither reads nor changes it.
            return native_getWithSettings(nativeRef, isRef, params)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(
            path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            destroyed.get()
            // The path model, including its string-to-string map, is passed to native_move
            // unchanged and the new collection comes back from it.
            return native_move(nativeRef, isRef, path)
        }

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.hibernate()")
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }

        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.dispose()")
            destroyed.get()
            // dispose is a separate native call from destroy: it neither sets the destroyed flag
            // nor calls nativeDestroy, so destroy or finalize still has to run afterwards to
            // release the handle.
            native_dispose(nativeRef, isRef)
        }

        override fun showMarked(): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.showMarked()")
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }

        override fun changeFilter(filter: HEmployeeFilter): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CollectionStorageOfHViewEmployeeHEmployeeFilter\$CppProxy.changeFilter(ru.gardetra.sbis.employees.generated.HEmployeeFilter)")
            destroyed.get()
            // The new filter goes straight to native_changeFilter, and the collection it returns
            // is what the caller receives.
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /**
         * These external functions have no Kotlin body; they are bound through JNI, and each takes
         * the handle and flag first, then the same arguments as its public counterpart.
         */
        private external fun native_createPrev(
            nativeRef: Long, isRef: Boolean,
            folder: ParcelableTuple1<UUID>?
        ): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>

        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: HEmployeeFilter): HierarchyCollection<HViewEmployee, ParcelableTuple1<UUID>>
        /**
         * Reached only from destroy, whose flag ensures this class calls it at most once per
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
