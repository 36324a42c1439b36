/*
 * Provides the native-backed CollectionStorage for TasksRegistryModel items keyed by
 * ParcelableTuple1<UUID> and filtered by TasksRegistryCollectionFilter. Only the filter type
 * differs from the subtasks variant. CppProxy wraps a non-zero native handle, and each interface
 * method follows the same three steps: report its signature string to Instrumentator.invokeSteps,
 * assert the proxy is not destroyed, and return the result of the matching external function. All
 * calls share one native object, so results of get, prev or showMarked reflect earlier calls like
 * changeFilter, move or createPrev. destroy, called directly or from finalize, ends the proxy's
 * use by releasing that object exactly once.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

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
 * Collection storage of tasks registry models filtered by tasks registry filter.
 *
 * Implementation is provided by native code through [CppProxy].
 */
@Keep
abstract class CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter: CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, TasksRegistryCollectionFilter> {

    /**
     * Holds only the native handle, the isRef flag and the destroyed flag; every collection is
     * produced by native code.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter() {
        /**
         * Set from the constructor and never reassigned here; every external function receives it
         * as its first argument.
         */
        private var nativeRef: Long = nativeRef
        /**
         * Forwarded untouched next to nativeRef, including to nativeDestroy; this class does not
         * branch on it.
         */
        private var isRef: Boolean = isRef
        /**
         * Set to true once, in destroy. The atomic type keeps that single transition correct when
         * the finalizer thread and an app thread race.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // Building a proxy with 0L throws RuntimeException, so no working proxy ever carries a
            // zero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Reached only through destroy, so it runs at most once for each proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * view is non-null here while folder may be null. Both go to native code as given, and
         * InvalidRootException or SbisException can surface, as declared.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // Use-after-destroy check; it takes effect only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>?, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Forwards the nullable folder to native code and declares the same exceptions as next and
         * move.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * A no-result native call on the shared handle; return only hands back Unit.
         */
        override fun commitPrev() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            return native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Forwarded exactly like commitPrev, with no Java-side state change.
         */
        override fun rollbackPrev() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            return native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * The filter is non-null on this side, and no checked exceptions are declared.
         */
        override fun changeFilter(filter: TasksRegistryCollectionFilter): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.tasks.registry.generated.TasksRegistryCollectionFilter)")
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: TasksRegistryCollectionFilter?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Passes the whole PathModel, with its UUID-tuple keys and String map, to native code in
         * one argument.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The no-argument overload; its external twin differs from the folder version only by
         * parameter list.
         */
        override fun prev(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Unlike prev(), this form declares InvalidRootException and SbisException.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The Settings object carries SelectionData over the same key type and is forwarded
         * unchanged.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Forwards without touching destroyed, so later calls still pass the assert.
         */
        override fun hibernate() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            return native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        /**
         * Despite its name this does not mark the proxy destroyed. Calls after it still reach
         * native code, and only destroy frees the handle.
         */
        override fun dispose() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            return native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Returns a native-built HierarchyCollection of the same type as get.
         */
        override fun showMarked(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The result depends on the native state left by earlier calls on this proxy.
         */
        override fun get(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelTasksRegistryCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * getAndSet returns the old value. If destroy is called twice, the first call sees false
         * and releases the handle, and the second sees true and skips nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * Lets garbage collection release the native object when no explicit destroy happened;
         * after an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }
    }

}
