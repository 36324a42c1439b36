/*
 * Exposes a native store of milestone collections to Kotlin through the CollectionStorage
 * interface. Items are MilestonesModel values, node keys are single-UUID tuples, and the filter is
 * a MilestonesCollectionFilter. CppProxy forwards every method to an external function with the
 * stored handle, after reporting the call to Instrumentator and asserting the proxy is live. The
 * navigation calls (get, next, both prev overloads, move, createPrev, getWithSettings,
 * changeFilter, showMarked) each return a HierarchyCollection built by native code; the proxy
 * stores none of them. The native object is released once, by destroy or the finalizer.
 */
package ru.gardetra.sbis.mobile.milestones.generated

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
 * The abstract class adds no members of its own; it only fixes CollectionStorage's type arguments,
 * and CppProxy supplies the implementations.
 */
@Keep
public abstract class CollectionStorageOfMilestonesModelMilestonesCollectionFilter : CollectionStorage<MilestonesModel, ParcelableTuple1<UUID>, MilestonesCollectionFilter> {
    /**
     * Holds nativeRef and isRef, which are passed back on every native call. The proxy keeps no
     * collection state, so each result comes fresh from native code.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : CollectionStorageOfMilestonesModelMilestonesCollectionFilter() {
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * Set once by destroy. After that, calls fail the assertion when assertions are on, and
         * nativeDestroy is not repeated.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Lets garbage collection release the native object when destroy was never called; after
         * an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Parameterless prev. Its overload taking a folder comes later, and the two map to
         * separate external functions both named native_prev, told apart by their parameter lists.
         */
        override fun prev(): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        override fun showMarked(): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(nativeRef, isRef)
        }

        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, isRef, path)
        }

        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * The Settings value is handed over whole; the proxy neither inspects nor validates it.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(nativeRef, isRef, params)
        }

        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * The new filter takes effect through the returned collection; the proxy keeps no filter
         * or collection of its own to update.
         */
        override fun changeFilter(filter: MilestonesCollectionFilter): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.milestones.generated.MilestonesCollectionFilter)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(nativeRef, isRef, filter)
        }

        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: MilestonesCollectionFilter): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * Same throws contract as move. folder may be null, and null is passed to native code
         * unchanged.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(nativeRef, isRef, folder)
        }

        private external fun native_createPrev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * The proxy enforces no order among createPrev, commitPrev and rollbackPrev; each is
         * forwarded as soon as it is called.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(nativeRef, isRef)
        }

        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)
        /**
         * Forwards only. Unlike destroy, it leaves destroyed false, so the proxy stays callable
         * from Kotlin afterwards.
         */
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_hibernate(nativeRef, isRef)
        }

        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)
        /**
         * dispose forwards to native code but leaves destroyed false and the handle held. Calls
         * made after it still pass the assertion, and releasing the handle still needs destroy or
         * finalization.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        override fun get(): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef)
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * view is required while folder may be null; both are passed unchanged, and the same
         * exceptions as move can reach the caller.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_next(nativeRef, isRef, view, folder)
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * Folder-taking prev, with the same throws contract as move; a null folder is forwarded as
         * null.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.milestones.generated.CollectionStorageOfMilestonesModelMilestonesCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(nativeRef, isRef, folder)
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<MilestonesModel, ParcelableTuple1<UUID>>
        /**
         * The atomic getAndSet lets exactly one of any repeated or concurrent calls, the finalizer
         * included, reach nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        /**
         * A zero handle is rejected with RuntimeException, so every constructed proxy holds a
         * nonzero nativeRef.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
