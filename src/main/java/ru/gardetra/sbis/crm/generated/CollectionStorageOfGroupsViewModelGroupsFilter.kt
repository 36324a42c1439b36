/*
 * Binds the generic CollectionStorage contract to GroupsViewModel items keyed by single-UUID
 * tuples and filtered by GroupsFilter, and supplies CppProxy as its implementation over a native
 * object. CppProxy holds a native handle and an isRef flag, and each override calls
 * Instrumentator.invokeSteps with its own qualified signature, then hands the handle, the flag and
 * the caller's arguments to a matching external function. Every returned HierarchyCollection comes
 * straight from native code. The handle must be nonzero at construction, and release goes through
 * destroy, which the destroyed flag lets run the native teardown at most once, whether it is
 * called directly or from finalize.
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

/**
 * Keeps the shrinker from removing or renaming this type, since the JNI side looks up the class
 * and its native methods by their exact names.
 */
@Keep
public abstract class CollectionStorageOfGroupsViewModelGroupsFilter :
        CollectionStorage<GroupsViewModel, ParcelableTuple1<UUID>, GroupsFilter> {
    /**
     * Forwards every call to the native object behind [nativeRef].
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfGroupsViewModelGroupsFilter() {
        /**
         * Set once by destroy and never cleared, so it records whether nativeDestroy has already
         * been issued for this handle.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * Rejects a zero handle at construction, so that no proxy exists whose forwarded calls
         * would carry a null native pointer.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.commitPrev()")
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * getAndSet returns the previous value atomically, so only the first caller sees false;
         * for example, an explicit destroy followed by finalize calls nativeDestroy once, and the
         * second call finds true and does nothing.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Forwards to native_dispose and leaves the destroyed flag unchanged, so a later destroy
         * or finalize still issues nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Runs when the garbage collector finalizes the proxy, which releases the native object
         * even if no caller invoked destroy.
         */
        public fun finalize() {
            destroy()
        }

        /**
         * Returns whatever collection native_get builds for the current state of the native
         * storage, with no caching on this side.
         */
        override fun get(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.get()")
            destroyed.get()
            return native_get(nativeRef, isRef)
        }

        /**
         * The Settings object is passed through unchanged, so any interpretation of its selection
         * data happens in native code.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            destroyed.get()
            return native_getWithSettings(nativeRef, isRef, params)
        }

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.hibernate()")
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            destroyed.get()
            return native_move(nativeRef, isRef, path)
        }

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.rollbackPrev()")
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }

        override fun showMarked(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.showMarked()")
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }

        /**
         * The GroupsFilter argument goes to native code as is, and the collection it returns is
         * the result for that filter.
         */
        override fun changeFilter(filter: GroupsFilter): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.changeFilter(ru.gardetra.sbis.crm.generated.GroupsFilter)")
            destroyed.get()
            return native_changeFilter(nativeRef, isRef, filter)
        }

        /**
         * folder is nullable and is forwarded even when null, leaving native code to decide what a
         * missing folder means.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_createPrev(nativeRef, isRef, folder)
        }

        /**
         * view must be non-null while folder may be null; both go to native_next in that order.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_next(nativeRef, isRef, view, folder)
        }

        /**
         * Kotlin overload resolution picks this method when a folder argument is given, and it is
         * routed to the three-argument native_prev.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }

        /**
         * The no-argument form goes to the two-argument native_prev, a separate native entry point
         * from the folder form.
         */
        override fun prev(): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfGroupsViewModelGroupsFilter\$CppProxy.prev()")
            destroyed.get()
            return native_prev(nativeRef, isRef)
        }

        /**
         * Each external function is implemented in the native library and receives the handle and
         * isRef flag first, followed by the same arguments as its Kotlin caller.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: GroupsFilter): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        /**
         * Because native_prev is overloaded, JNI tells the two entry points apart by appending the
         * argument signature to the native symbol name.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<GroupsViewModel, ParcelableTuple1<UUID>>
    }
}
