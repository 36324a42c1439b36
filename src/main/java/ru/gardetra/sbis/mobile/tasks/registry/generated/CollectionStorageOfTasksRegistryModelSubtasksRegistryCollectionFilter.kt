/*
 * Connects the CollectionStorage interface to an object that lives in native code. Here the
 * interface is specialised to TasksRegistryModel items, keyed by ParcelableTuple1<UUID> and
 * filtered by SubtasksRegistryCollectionFilter. The abstract class only fixes these type
 * parameters. CppProxy holds a native handle and turns each interface call into an external
 * function that receives the handle, the isRef flag and the call's own arguments. Every forwarding
 * method first passes its fully qualified signature string to Instrumentator.invokeSteps, then
 * checks the destroyed flag, then returns whatever native code produces. So navigation, filtering
 * and lifecycle calls all act on the same native state until destroy or finalize releases the
 * handle.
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
 * Collection storage of tasks registry models filtered by subtasks registry filter.
 *
 * Implementation is provided by native code through [CppProxy].
 */
@Keep
abstract class CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter: CollectionStorage<TasksRegistryModel, ParcelableTuple1<UUID>, SubtasksRegistryCollectionFilter> {

    /**
     * Proxy whose constructor takes the native handle and the isRef flag. It keeps no Java-side
     * data besides these and the destroyed flag, so all results come from the native side.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean): CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter() {
        /**
         * The handle handed to every external call, including nativeDestroy; it is never
         * reassigned in this class.
         */
        private var nativeRef: Long = nativeRef
        /**
         * This class never reads the flag itself and only forwards it, unchanged, beside nativeRef
         * on each native call.
         */
        private var isRef: Boolean = isRef
        /**
         * Shared by destroy, finalize and all forwarding methods. It is atomic so that the native
         * release happens once even when destroy and the finalizer run on different threads.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected when the proxy is built, so the forwarding methods pass
            // nativeRef on without checking it again.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Called only from destroy, behind the destroyed flag, so the native object is released at
         * most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Passes view and folder on as they are; a null folder reaches native code unchanged.
         * InvalidRootException or SbisException may come back from native code, as declared.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            // Guards against use after destroy. Kotlin's assert only runs when JVM assertions are
            // enabled, so without them the call goes straight on to native code.
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>?, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Same pattern as next: trace, check, then forward the nullable folder, with the same two
         * declared exceptions.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The native function returns nothing, so return just hands Unit back; createPrev,
         * commitPrev and rollbackPrev are plain separate calls on the same handle.
         */
        override fun commitPrev() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            return native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Forwarded like commitPrev; any state it affects lives in the native object shared by all
         * methods.
         */
        override fun rollbackPrev() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            return native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Takes a non-null filter. It declares no checked exceptions, unlike next, move and
         * prev(folder).
         */
        override fun changeFilter(filter: SubtasksRegistryCollectionFilter): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryCollectionFilter)")
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: SubtasksRegistryCollectionFilter?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The path carries ParcelableTuple1<UUID> keys and a HashMap<String, String>, passed to
         * native code as one object.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Overloaded with prev(folder). The two external native_prev functions differ only by the
         * folder parameter, and JNI tells such overloads apart by their argument signature.
         */
        override fun prev(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * The one-argument prev declares InvalidRootException and SbisException, while the
         * no-argument form declares none.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Settings bundles the key type with SelectionData of the same key; it goes to native code
         * as a single argument.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Only forwards the call; the destroyed flag is untouched, so the proxy stays usable from
         * the Java side afterwards.
         */
        override fun hibernate() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            return native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        /**
         * dispose is an ordinary forwarded call and does not set destroyed. Only destroy releases
         * the native handle.
         */
        override fun dispose() {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            return native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Returns a new HierarchyCollection built by native code, the same result type as get and
         * the navigation methods.
         */
        override fun showMarked(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Takes no arguments; the result depends only on the native state left by earlier calls
         * such as changeFilter or move.
         */
        override fun get(): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>> {
           Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.CollectionStorageOfTasksRegistryModelSubtasksRegistryCollectionFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<TasksRegistryModel, ParcelableTuple1<UUID>>
        /**
         * Idempotent: getAndSet(true) returns the previous value. The first caller sees false and
         * calls nativeDestroy, and every later call sees true and does nothing. Example: an
         * explicit destroy() followed by finalize() releases the native object once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        /**
         * The JVM may call this before reclaiming the proxy, so the native object is released even
         * when destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }
    }

}
