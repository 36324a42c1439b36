/*
 * Wraps a native collection storage of FoldersViewModel items, keyed by a single UUID held in a
 * ParcelableTuple1 and filtered by a FoldersFilter, behind the CollectionStorage interface.
 * CppProxy owns a non-zero native handle plus an isRef flag, and each of its overrides sends them
 * to a private external function together with the caller's arguments. Every override first
 * reports its fully qualified signature to Instrumentator.invokeSteps and then returns the native
 * result unchanged. Releasing the native object goes through destroy, where an AtomicBoolean
 * ensures that nativeDestroy runs once across explicit calls and finalization.
 */
package ru.gardetra.sbis.crm.generated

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

@Keep
abstract class CollectionStorageOfFoldersViewModelFoldersFilter : CollectionStorage<FoldersViewModel, ParcelableTuple1<UUID>, FoldersFilter> {

    /**
     * Both constructor values stay private and fixed for the proxy's lifetime. They are forwarded
     * verbatim to every native function and never read in Kotlin.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CollectionStorageOfFoldersViewModelFoldersFilter()
    {
        /**
         * Flips from false to true exactly once, inside destroy; no other method writes it.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Construction fails with a RuntimeException when the handle is 0L, so no proxy ever
            // forwards a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        /**
         * The FoldersFilter is handed to native_changeFilter, and the collection that native code
         * returns is passed back directly.
         */
        override fun changeFilter(filter: FoldersFilter): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            // The signature string lists the outer class with $CppProxy, the method, and its
            // parameter types, in the same form as in every other method of this proxy.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.changeFilter(ru.gardetra.sbis.crm.generated.FoldersFilter)"
            )
            destroyed.get()
            return native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: FoldersFilter): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * Returns nothing, so the commit's effect is visible only through later calls on this
         * storage.
         */
        override fun commitPrev()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.commitPrev()"
            )
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            destroyed.get()
            return native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * Calling dispose leaves destroyed false, so destroy or the finalizer still reaches
         * nativeDestroy afterwards.
         */
        override fun dispose()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.dispose()"
            )
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Reads the current collection for this handle through native_get, without any arguments
         * from the caller.
         */
        override fun get(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.get()"
            )
            destroyed.get()
            return native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * The Settings value is typed on the single-UUID key and on SelectionData of that key, and
         * it is forwarded whole.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)"
            )
            destroyed.get()
            return native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * Returns Unit and leaves the destroyed flag unchanged, just as dispose and rollbackPrev
         * do.
         */
        override fun hibernate()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.hibernate()"
            )
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        /**
         * The path pairs single-UUID keys with String-to-String HashMaps and is forwarded whole.
         * Java callers must handle the two declared exceptions.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)"
            )
            destroyed.get()
            return native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * view is non-null and folder is nullable. native_next receives them after the handle and
         * flag, in that order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            destroyed.get()
            return native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * Two external functions named native_prev exist: this one takes a nullable folder, and
         * the next one takes nothing extra.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)"
            )
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        override fun prev(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.prev()"
            )
            destroyed.get()
            return native_prev(nativeRef, isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        /**
         * Returns nothing; only the handle and flag are passed.
         */
        override fun rollbackPrev()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.rollbackPrev()"
            )
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Takes nothing from the caller and returns the collection built by native_showMarked.
         */
        override fun showMarked(): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfFoldersViewModelFoldersFilter\$CppProxy.showMarked()"
            )
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<FoldersViewModel, ParcelableTuple1<UUID>>

        /**
         * Kotlin treats this undeclared-override function as the JVM finalizer, so garbage
         * collection of an undestroyed proxy still routes through destroy.
         */
        fun finalize()
        {
            destroy()
        }

        // Releases the native object only once
        fun destroy() {
            // Only the call that changes the flag from false to true invokes nativeDestroy;
            // repeated or concurrent calls return without doing anything.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }
        /**
         * The handle field keeps its value after release; only destroyed marks that nativeDestroy
         * has already run.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
