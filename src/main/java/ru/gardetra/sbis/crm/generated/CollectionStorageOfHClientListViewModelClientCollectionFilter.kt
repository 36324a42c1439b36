/*
 * Binds CollectionStorage to HClientListViewModel items whose keys are tuples of two UUIDs, with
 * ClientCollectionFilter as the filter type, and implements it through CppProxy over a native
 * object. CppProxy keeps a native handle, an isRef flag passed along with it on every call, and an
 * atomic destroyed flag. Each public override first calls Instrumentator.invokeSteps with a string
 * naming the proxy method and its parameter types, then forwards the handle, the flag and its
 * arguments to a same-named external function and returns that function's HierarchyCollection
 * unchanged. The proxy must be built with a nonzero handle, and the native teardown through
 * nativeDestroy runs at most once, from destroy or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
public abstract class CollectionStorageOfHClientListViewModelClientCollectionFilter :
        CollectionStorage<HClientListViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {
    /**
     * Forwards every call to the native object behind [nativeRef].
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfHClientListViewModelClientCollectionFilter() {
        /**
         * Flips from false to true the first time destroy runs and guards only the nativeDestroy
         * call; the forwarding methods do not branch on it.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle fails with RuntimeException before any forwarding method can be reached.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        /**
         * Forwards to native_commitPrev with no arguments beyond the handle and flag, and returns
         * nothing.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.commitPrev()")
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * The atomic getAndSet makes two racing callers, such as user code and the finalizer
         * thread, agree on a single winner: the one that reads false calls nativeDestroy, and any
         * later caller reads true and skips it.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Goes to its own native entry point, native_dispose, and does not touch the destroyed
         * flag, so it is separate from the one-time teardown in destroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Called by the garbage collector before reclaiming the proxy; delegating to destroy frees
         * the native object if the owner never did.
         */
        public fun finalize() {
            destroy()
        }

        /**
         * Each call goes to native code again and returns a collection of HClientListViewModel
         * items keyed by two-UUID tuples.
         */
        override fun get(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.get()")
            destroyed.get()
            return native_get(nativeRef, isRef)
        }

        /**
         * Settings and its SelectionData are typed on the same two-UUID key as the collection and
         * reach native_getWithSettings unchanged.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            destroyed.get()
            return native_getWithSettings(nativeRef, isRef, params)
        }

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.hibernate()")
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            destroyed.get()
            return native_move(nativeRef, isRef, path)
        }

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.rollbackPrev()")
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }

        override fun showMarked(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.showMarked()")
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }

        /**
         * The ClientCollectionFilter is forwarded unchanged, and the returned collection is
         * whatever native_changeFilter produces for it.
         */
        override fun changeFilter(filter: ClientCollectionFilter): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.crm.generated.ClientCollectionFilter)")
            destroyed.get()
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /**
         * A null folder is allowed here and passed through to native_createPrev without
         * substitution.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_createPrev(nativeRef, isRef, folder)
        }

        /**
         * view is a required two-UUID key and folder an optional one, forwarded in that order to
         * native_next.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_next(nativeRef, isRef, view, folder)
        }

        /**
         * With a folder argument this overload reaches the three-argument native_prev, which is a
         * distinct native entry point from the no-argument form.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }

        /**
         * Without arguments this reaches the two-argument native_prev overload, which gets only
         * the handle and flag.
         */
        override fun prev(): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfHClientListViewModelClientCollectionFilter\$CppProxy.prev()")
            destroyed.get()
            return native_prev(nativeRef, isRef)
        }

        /**
         * The native library supplies these bodies, and every one takes the handle and isRef
         * first, then the same parameters as its public Kotlin counterpart.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: ClientCollectionFilter): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        /**
         * JNI distinguishes this overload from the one above by a mangled symbol that carries the
         * parameter signature, so the native side needs two separately named functions.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
    }
}
