/*
 * Wraps a native storage object that hands out hierarchical collections of
 * CallSettingsItemViewModel items, keyed by ParcelableTuple2<UUID, Boolean> and filtered by
 * CallSettingsCollectionFilter. The nested CppProxy holds only a native handle, an isRef flag and
 * a destroyed flag. Each interface method passes a fixed method string to
 * Instrumentator.invokeSteps, asserts the proxy is still live, then forwards the handle and its
 * arguments to a matching external function and returns that result. The handle must be non-zero
 * at construction. destroy, called directly or from finalize, releases it once, and no method may
 * be called afterwards.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
public abstract class CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter : CollectionStorage<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>, CallSettingsCollectionFilter> {
    /**
     * nativeRef and isRef are never reassigned despite being var, and this class reads neither
     * itself. Both are handed unchanged to every external call.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter() {
        /**
         * Uses AtomicBoolean so concurrent or repeated destroy and finalize calls agree on a
         * single caller that frees the native object.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so every later native call receives a non-zero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /** Finalizer magic - ensure we clean up native stuff properly */
        public fun finalize() {
            // Lets the garbage collector free the native side if nobody called destroy. After an
            // explicit destroy, the flag is already set and this call does nothing.
            destroy()
        }

        /** We need explicitly deallocate C++ heap, or we'll starve */
        public fun destroy() {
            // getAndSet returns the old value. The first destroy() sees false, stores true and
            // calls nativeDestroy. A later destroy() or finalize() sees true and skips the call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * dispose is forwarded to native but leaves destroyed untouched, so destroy is still
         * needed afterwards to release the handle.
         */
        override fun dispose() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.dispose()")
            // Calling any method after destroy breaks this precondition. Kotlin's assert evaluates
            // the check only when JVM assertions are enabled.
            assert(!destroyed.get())
            this.native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(nativeRef: Long, is_ref: Boolean)

        /**
         * The no-argument prev. Kotlin picks the native_prev overload by parameter list, so it
         * stays separate from prev(folder) below.
         */
        override fun prev(): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return this.native_prev(nativeRef, isRef)
        }
        private external fun native_prev(nativeRef: Long, is_ref: Boolean): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            // No collection is kept on this side, so each call returns whatever the native side
            // builds for this path.
            return this.native_move(nativeRef, isRef, path)
        }
        private external fun native_move(nativeRef: Long, is_ref: Boolean, path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        /**
         * Unlike move, prev(folder), next and createPrev, this method declares no checked
         * exceptions for Java callers.
         */
        override fun changeFilter(filter: CallSettingsCollectionFilter): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.call_settings.generated.CallSettingsCollectionFilter)")
            assert(!destroyed.get())
            return this.native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(nativeRef: Long, is_ref: Boolean, filter: CallSettingsCollectionFilter): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            // folder is nullable, and null goes to native_prev as is. This overload has one more
            // parameter than prev(), which keeps the two native bindings distinct.
            return this.native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(nativeRef: Long, is_ref: Boolean, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            // view must be non-null while folder may be null. Both reach native_next in the order
            // received.
            return this.native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(nativeRef: Long, is_ref: Boolean, view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        /**
         * Returns nothing and leaves destroyed unset, so the proxy can still be called after
         * hibernate.
         */
        override fun hibernate() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            this.native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(nativeRef: Long, is_ref: Boolean)

        /**
         * params pairs the ParcelableTuple2 key type with SelectionData over the same keys. It is
         * passed to native without inspection.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return this.native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(nativeRef: Long, is_ref: Boolean, params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        /**
         * rollbackPrev, createPrev and commitPrev each forward to their own native function. Any
         * required order between them is enforced natively, since this proxy keeps no state
         * besides the handle and the flag.
         */
        override fun rollbackPrev() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            this.native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(nativeRef: Long, is_ref: Boolean)

        override fun get(): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return this.native_get(nativeRef, isRef)
        }
        private external fun native_get(nativeRef: Long, is_ref: Boolean): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        /**
         * folder may be null and is forwarded unchanged. The native side may raise
         * InvalidRootException or SbisException.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!destroyed.get())
            return this.native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(nativeRef: Long, is_ref: Boolean, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>

        override fun commitPrev() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            this.native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(nativeRef: Long, is_ref: Boolean)

        /**
         * Like get, this returns a new result from native on every call.
         */
        override fun showMarked(): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated.CollectionStorageOfCallSettingsItemViewModelCallSettingsCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return this.native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(nativeRef: Long, is_ref: Boolean): HierarchyCollection<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>>
    }

}
